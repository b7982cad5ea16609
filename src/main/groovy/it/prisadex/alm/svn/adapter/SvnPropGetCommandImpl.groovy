/*
 * Reads Subversion properties by building an `svn propget` command line and returning what
 * executeRetValue yields for it, and gathers three fixed properties of one URI into a map.
 */
package it.prisadex.alm.svn.adapter

import groovy.util.logging.Slf4j

@Slf4j
class SvnPropGetCommandImpl implements SvnPropGetCommand, CommandExecutor{
    SvnAccessInfo info

    @Override
	String propertyGet(String prop, String uri){

        // The svn binary is resolved under info.commandPath, so info must be set before any call.
        def svnCmd="${info.commandPath}/svn propget ${prop} ${uri}"
		log.info "Executing: " + svnCmd
		this.executeRetValue(svnCmd)
	}

    @Override
    Map<String,String> getOrigin(String uri){
    	def props=["almProjectName","almProjectStreamBuildPrefix","almProjectStreamBuildSuffix"]
    	// Starting from an empty map, each property triggers its own svn call and is stored under
    	// its own name.
    	props.inject([:]) {
    		result,prop->
    			result[prop]=this.propertyGet(prop, uri)
                result
    	}
    }
}
