/*
 * Stores svnmucc user, password and install directory for command execution.
 */
package it.prisadex.alm.svn.adapter

import groovy.util.logging.Slf4j

@Slf4j
class SvnmuccCommandExecutor implements CommandExecutor {
	
	String user
	String password
	String commandPath
}
