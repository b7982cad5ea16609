package it.prisadex.alm.svn.adapter

class SvnAccessInfo {
	// the folder that holds the svn program
	String commandPath
}
