package it.prisadex.alm.svn.adapter

import groovy.util.logging.Slf4j

@Slf4j
class SvnPropGetCommandImpl implements SvnPropGetCommand, CommandExecutor{
    SvnAccessInfo info

    @Override
	def String propertyGet(String prop, String uri){

        def svnCmd="${info.commandPath}/svn propget ${prop} ${uri}"
		log.info "Executing: " + svnCmd
		this.executeRetValue(svnCmd)
	}

    @Override
    def Map<String,String> getOrigin(String uri){
    	def props=["almProjectName","almProjectStreamBuildPrefix","almProjectStreamBuildSuffix"]
    	props.inject([:]) {
    		result,prop->
    			def o=this.propertyGet(prop, uri)
    			result[prop]=o
                result
    	}
    }
}
