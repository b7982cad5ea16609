/*
 * Contract for reading svn properties of a URI, singly or as an origin map.
 */
package it.prisadex.alm.svn.adapter

interface SvnPropGetCommand {
	String propertyGet(String prop, String uri)

	Map<String,String> getOrigin(String uri)
}
