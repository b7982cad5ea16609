/*
 * Fills ${...} placeholders in a string from properties, which ConfigSlurper nests so that a key
 * like db.host resolves as ${db.host}.
 */
package it.prisadex.text

import groovy.text.SimpleTemplateEngine

class ParameterSlurper {

    private ConfigObject config

    ParameterSlurper(File pf) {
        Properties props = new Properties()
        pf.withInputStream {
            props.load(it)
        }
        config = new ConfigSlurper().parse(props)
    }

    ParameterSlurper(Properties props) {
        config = new ConfigSlurper().parse(props)
    }

    ParameterSlurper() {
    }

    def slurp(paramStr) {
        // Compiles paramStr anew on each call and renders it with config as the binding.
        new SimpleTemplateEngine().createTemplate(paramStr).make(config).toString()
    }
}
