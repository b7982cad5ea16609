/*
 * Builds a throwaway local Subversion repository before each test and checks SvnPropGetCommandImpl
 * against it, so svnadmin, svnmucc and svn must be on the PATH. The origin must come back as the
 * three alm properties, and asking for a property that is not set must raise.
 */
package it.prisadex.alm.svn.adapter

import org.codehaus.groovy.GroovyException
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SvnPropGetCommandImplTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder()
	SvnPropGetCommandImpl svn
	String uri

	static void run(List cmd) {
		def p = cmd.execute()
		assert p.waitFor() == 0 : p.err.text
	}

	@Before
	void makeRepository() {
		File repo = tmp.newFolder('repo')
		run(['svnadmin', 'create', repo.path])
		File f = tmp.newFile('app.jar')
		String url = "file://${repo.path}"
		// A single svnmucc commit adds the empty jar and sets the three properties the origin map
		// should hold.
		run(['svnmucc', '-U', url, '-m', 'add', 'put', f.path, 'app.jar',
				'propset', 'almProjectName', 'prj', 'app.jar',
				'propset', 'almProjectStreamBuildPrefix', 'b1', 'app.jar',
				'propset', 'almProjectStreamBuildSuffix', 'rc', 'app.jar'])
		uri = "${url}/app.jar"
		// commandPath is the folder holding svn, found with which.
		String svnDir = new File('which svn'.execute().text.trim()).parent
		svn = new SvnPropGetCommandImpl(info: new SvnAccessInfo(commandPath: svnDir))
	}

	@Test
	void readsTheOrigin() {
		assert svn.getOrigin(uri) == [almProjectName: 'prj', almProjectStreamBuildPrefix: 'b1',
				almProjectStreamBuildSuffix: 'rc']
	}

	@Test(expected = GroovyException)
	void missingPropertyRaises() {
		svn.propertyGet('noSuchProp', uri)
	}
}
