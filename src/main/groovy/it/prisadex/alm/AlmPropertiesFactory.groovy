/*
 * Builds an AlmProperties map by merging Java properties files from a project directory and a base
 * directory. collectAlmProps() loads the required projectDir/gradle.properties, then optional
 * files named after projectName and levelName, then each .properties file in projectDir/resources,
 * so a later file overrides keys set by an earlier one. collectFile() builds a similar file list
 * that the collection overload merges in iteration order. The fields must be set before any method
 * runs.
 */
package it.prisadex.alm

import groovy.io.FileType
import org.codehaus.groovy.GroovyException

class AlmPropertiesFactory {
    def dirBase
    def projectName
    def levelName
    def projectDir

    /**
     * Absolute paths of the files loaded by collectAlmProps() are appended here and never cleared,
     * so a repeated call adds the same paths again.
     */
    List<File> fc = []

    AlmProperties create() {
        AlmProperties ap = new AlmProperties()
        ap.putAll(collectPropsFromFile(new File("${this.projectDir}/gradle.properties"), true))
        return ap
    }

    /**
     * The parameter shadows the field fc, and each file's keys overwrite any equal keys from
     * earlier files.
     */
    AlmProperties collectAlmProps(Collection<File> fc) {
        AlmProperties ap = new AlmProperties()

        fc.each {
            ap.putAll(collectPropsFromFile(it))
        }
        ap
    }

    List<File> collectFile(){
        List lf = []
        lf.push(new File("${this.projectDir}/gradle.properties"))
        File projectProps = new File("${this.dirBase}/system/projectResources/${this.projectName}.properties")
        if(projectProps.exists()){
            lf.push(projectProps)
        }
        File levelProps = new File("${this.dirBase}/system/levelResources/${this.levelName}.properties")
        if(levelProps.exists()){
            lf.push(levelProps)
        }
        File resourcesDir = new File("${this.dirBase}/resources")
        if(resourcesDir.exists()){
            // Only direct children of dirBase/resources whose names end in .properties are added,
            // with no recursion into subdirectories.
            resourcesDir.eachFileMatch FileType.FILES, ~/.*\.properties/,
                    {lf << it }
        }
        lf
    }

    AlmProperties collectAlmProps() {
        AlmProperties ap = new AlmProperties()
        File gradleProps = new File("${this.projectDir}/gradle.properties")
        ap.putAll(collectPropsFromFile(gradleProps, true))
        fc << gradleProps.absolutePath

        File projectProps = new File("${this.dirBase}/system/projectResources/${this.projectName}.properties")
        if(projectProps.exists()){
            println "Info: loading ${projectProps.absolutePath}"
            ap.putAll(collectPropsFromFile(projectProps))
            fc << projectProps.absolutePath
        }
        else {
            println "Info: project properties file not found at ${projectProps.absolutePath}"
        }
        File levelProps = new File("${this.dirBase}/system/levelResources/${this.levelName}.properties")
        if(levelProps.exists()){
            println "Info: loading ${levelProps.absolutePath}"
            ap.putAll(collectPropsFromFile(levelProps))
            fc << levelProps.absolutePath
        }
        else {
            println "Info: level properties file not found at ${levelProps.absolutePath}"
        }

        File resourcesDir = new File("${this.projectDir}/resources")
        if(resourcesDir.exists()){
            println "Looking for properties file under ${resourcesDir.absolutePath}"
            resourcesDir.eachFileMatch FileType.FILES, ~/.*\.properties/, {
                println "Loading ${it.absolutePath}"
                ap.putAll(collectPropsFromFile(it))
                fc << it.absolutePath
            }
        }
        else {
            println "Info: no ${resourcesDir.absolutePath}/*.properties found"
        }

        ap
    }

    Properties collectPropsFromFile(File ff, Boolean failNotExists = false){
        // A missing file raises GroovyException only when failNotExists is true.
        if(!ff.exists() && failNotExists){
            throw new GroovyException("File ${ff.absolutePath} does not exists")
        }
        Properties props = new Properties()
        // withInputStream closes the stream after the properties are loaded, even if load throws.
        ff.withInputStream {
            props.load(it)
        }
        props
    }
}
