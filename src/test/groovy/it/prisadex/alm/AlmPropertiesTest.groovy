/*
 * Checks that dumpToFile replaces earlier file content with key=value lines sorted by key, and
 * that toProperties keeps the values.
 */
package it.prisadex.alm

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class AlmPropertiesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder()

    @Test
    void dumpsSortedLinesOverAnOldFileAndConvertsToProperties() {
        File f = tmp.newFile()
        f.text = 'old=1\n'
        AlmProperties ap = new AlmProperties([b: '2', a: '1'])
        ap.dumpToFile(f)
        assert f.text == 'a=1\nb=2\n'
        Properties p = ap.toProperties()
        assert p.getProperty('b') == '2'
    }
}
