/*
 * Checks that a slurper built from a properties file replaces ${...} placeholders, dotted keys
 * included, with the file's values.
 */
package it.prisadex.text

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ParameterSlurperFactoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder()

    @Test
    void fillsDottedPlaceholdersFromAFile() {
        File f = tmp.newFile()
        f.text = 'db.host=dbserver\ndb.port=5432\nname=app\n'
        ParameterSlurper ps = ParameterSlurperFactory.createParameterSlurper(f)
        assert ps.slurp('${name}@${db.host}:${db.port}') == 'app@dbserver:5432'
    }
}
