/*
 * Checks that AlmPropertiesFactory reads gradle.properties, then the project file, then the level
 * file, then the resources folder, with later files overriding earlier keys. It also checks that
 * the factory fails when gradle.properties is missing.
 */
package it.prisadex.alm

import org.codehaus.groovy.GroovyException
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class AlmPropertiesFactoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder()

    File write(String path, String text) {
        File f = new File(tmp.root, path)
        f.parentFile.mkdirs()
        f.text = text
        f
    }

    AlmPropertiesFactory factory() {
        new AlmPropertiesFactory(dirBase: "${tmp.root}/base", projectName: 'prj', levelName: 'dev',
                projectDir: "${tmp.root}/proj")
    }

    @Test
    void laterFilesOverrideEarlierOnes() {
        def files = [write('proj/gradle.properties', 'k=gradle\ng=1\n'),
                     write('base/system/projectResources/prj.properties', 'k=project\n'),
                     write('base/system/levelResources/dev.properties', 'k=level\n')]
        File res = write('proj/resources/r.properties', 'k=res\n')
        def f = factory()
        AlmProperties ap = f.collectAlmProps()
        assert ap == [k: 'res', g: '1']
        // fc records the absolute path of each file read, in read order.
        assert f.fc == (files + res)*.absolutePath
        // collectFile lists only the three fixed files and not the resources folder, so merging
        // just those ends at the level value.
        assert f.collectFile() == files
        assert f.collectAlmProps(f.collectFile()) == [k: 'level', g: '1']
        // create reads gradle.properties alone.
        assert f.create() == [k: 'gradle', g: '1']
    }

    @Test(expected = GroovyException)
    void missingGradlePropertiesFails() {
        factory().collectAlmProps()
    }
}
