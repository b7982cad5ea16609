/*
 * Checks the svnmucc command strings built from a list of file triples: each triple becomes a put,
 * the credentials and message come last, and an empty list is rejected.
 */
package it.prisadex.alm.svn.adapter

import org.junit.Test

class SvnmuccCmdFactoryTest {
	SvnmuccCmdFactory factory = new SvnmuccCmdFactory(commandPath: '/opt/svn', baseUrl: 'file:///repo',
			user: 'bob', password: 'secret', projectName: 'prj', buildPrefix: 'b1')
	/**
	 * first is the local file, second the repository path, and third a path appended to baseUrl to
	 * form originUri.
	 */
	def pairs = [[first: 'a.jar', second: 'rel/a.jar', third: '/src/a'],
			[first: 'b.jar', second: 'rel/b.jar', third: '/src/b']]

	@Test
	void updateCmdPutsEachPair() {
		assert factory.makeUpdateCmd(pairs, 'up') == '"/opt/svn/svnmucc" -U file:///repo put a.jar rel/a.jar ' +
				'put b.jar rel/b.jar -u bob -p secret --no-auth-cache -m "up"'
	}

	@Test
	void releaseCmdSetsTheProperties() {
		String cmd = factory.makeUpdateRelaseCmd(pairs, 'rel')
		assert cmd.contains('put b.jar rel/b.jar propset projectName prj rel/b.jar ' +
				'propset projectStream b1 rel/b.jar propset originUri file:///repo/src/b rel/b.jar ')
		assert cmd.contains('propset originUri file:///repo/src/a rel/a.jar')
		assert cmd.endsWith('-p secret --no-auth-cache -m "rel"')
	}

	@Test(expected = AssertionError)
	void emptyListFails() {
		factory.makeUpdateCmd([], 'none')
	}
}
