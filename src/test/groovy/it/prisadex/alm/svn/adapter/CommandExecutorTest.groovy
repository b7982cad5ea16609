/*
 * Runs real commands: success yields exit value 0 and trimmed stdout, and a nonzero exit raises
 * GroovyException.
 */
package it.prisadex.alm.svn.adapter

import org.codehaus.groovy.GroovyException
import org.junit.Test

class CommandExecutorTest {
	SvnmuccCommandExecutor executor = new SvnmuccCommandExecutor()

	@Test
	void returnsExitValueAndTrimmedOutput() {
		assert executor.execute('echo ok') == 0
		assert executor.executeRetValue('echo  hello ') == 'hello'
	}

	@Test(expected = GroovyException)
	void failingCommandRaises() {
		executor.executeRetValue('ls /no/such/path')
	}
}
