/*
 * Runs a command string as a process, waits for it, and treats any nonzero exit value as failure
 * by logging the exit value, stdout and stderr and throwing GroovyException. execute returns the
 * exit value, 0 on success; executeRetValue returns trimmed stdout. Both rely on a log property
 * from the implementing class.
 */
package it.prisadex.alm.svn.adapter

import org.codehaus.groovy.GroovyException

trait CommandExecutor {
	
	def execute(String cmd) {
		def commandProcessor = cmd.execute()
		commandProcessor.waitFor()
		def exitValue = commandProcessor.exitValue()
		if (exitValue) {
			log.error("Got exitValue ${exitValue} while executing ${cmd}")
			log.error(commandProcessor.in.text)
			log.error(commandProcessor.err.text)
			throw new GroovyException("Got exitValue ${exitValue} while executing ${cmd}")
		} else {
			// The success message leaves out the first 20 characters of the command.
			log.info(cmd.drop(20) + "...successfully executed: " + commandProcessor.text)
		}
		return exitValue
	}
	
	String executeRetValue(String cmd) {
		def commandProcessor = cmd.execute()
		commandProcessor.waitFor()
		def exitValue = commandProcessor.exitValue()
		def res = commandProcessor.in.text.trim()
		if (exitValue) {
			log.error("Got exitValue ${exitValue} while executing ${cmd}")
			log.error(res)
			log.error(commandProcessor.err.text)
			throw new GroovyException("Got exitValue ${exitValue} while executing ${cmd}")
		}
		return res
	}
	
}
