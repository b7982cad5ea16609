/*
 * Turns a non-empty list of pairs into one space-joined svnmucc command line that commits all
 * uploads at once, logging a copy with the password masked.
 */
package it.prisadex.alm.svn.adapter

import groovy.util.logging.Slf4j

@Slf4j
class SvnmuccCmdFactory {
	
	String commandPath
	String baseUrl
	String user
	String password
	String projectName
	String buildPrefix
	
	def makeUpdateCmd(pairList, String message) {
		assert pairList.size() > 0 : "Empty list of updates"
		// The executable path is wrapped in quotes, and -U makes every later path relative to
		// baseUrl.
		def svnmuccCmd = ['"'+commandPath+'/svnmucc"', '-U', baseUrl]
		pairList.each {pair ->
			svnmuccCmd.addAll(['put', pair.first, pair.second])
		}
		svnmuccCmd.addAll(['-u', user, '-p', password, '--no-auth-cache', '-m', '"'+message+'"'])
		// hide the password in the log
		def loggedCmd = svnmuccCmd.collect()
		// lastIndexOf picks the last '-p', which is always the credentials flag appended just
		// above.
		loggedCmd[loggedCmd.lastIndexOf('-p') + 1] = '****'
		log.info("svnmuccCmd: " + loggedCmd.join(' '))
		svnmuccCmd.join(' ')
	}
	
	def makeUpdateRelaseCmd(pairList, String message) {
		assert pairList.size() > 0 : "Empty list of updates"
		def svnmuccCmd = ['"'+commandPath+'/svnmucc"', '-U', baseUrl]
		pairList.each {pair ->
			svnmuccCmd.addAll(['put', pair.first, pair.second])
			//Add SVN props
			svnmuccCmd.addAll(['propset', 'projectName', projectName, pair.second])
			svnmuccCmd.addAll(['propset', 'projectStream', buildPrefix, pair.second])
			svnmuccCmd.addAll(['propset', 'originUri', baseUrl+pair.third, pair.second])
		}
		svnmuccCmd.addAll(['-u', user, '-p', password, '--no-auth-cache', '-m', '"'+message+'"'])
		// hide the password in the log
		def loggedCmd = svnmuccCmd.collect()
		loggedCmd[loggedCmd.lastIndexOf('-p') + 1] = '****'
		log.info("svnmuccCmd: " + loggedCmd.join(' '))
		svnmuccCmd.join(' ')
	}
}
