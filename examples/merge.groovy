// Merges the properties of the folder given as first argument and fills a ${...} template from them.
import it.prisadex.alm.AlmPropertiesFactory
import it.prisadex.text.ParameterSlurper

def dir = args[0]
def props = new AlmPropertiesFactory(dirBase: dir, projectName: 'demo', levelName: 'test', projectDir: dir).collectAlmProps()
props.sort().each { k, v -> println "${k}=${v}" }
println new ParameterSlurper(props.toProperties()).slurp('Deploying ${app.name} to ${db.host}:${db.port}')
