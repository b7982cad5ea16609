/*
 * Builds a ParameterSlurper from a properties file or a Properties object; the file route loads
 * the file, then delegates to the Properties overload.
 */
package it.prisadex.text

class ParameterSlurperFactory {

    static ParameterSlurper createParameterSlurper(File pf) {
        Properties props = new Properties()
        pf.withInputStream {
            props.load(it)
        }
        createParameterSlurper(props)
    }

    static ParameterSlurper createParameterSlurper(Properties props) {
        ConfigObject config = new ConfigSlurper().parse(props)
        // Uses the no-argument constructor, then assigns config by name.
        new ParameterSlurper(config: config)
    }
}
