/*
 * A String-to-String map of settings that can be written to a file as key=value lines or turned
 * into java.util.Properties.
 */
package it.prisadex.alm

class AlmProperties extends HashMap<String, String> {
  AlmProperties(Map<String, String> aMap) {
    super()
    this.putAll(aMap)
  }

  AlmProperties(int initialCapacity) {
    super(initialCapacity)
  }

  AlmProperties() {}

  AlmProperties(int initialCapacity, float loadFactor) {
    super(initialCapacity, loadFactor)
  }

  def dumpToFile(File fd) {
    // Deleting first lets createNewFile succeed, so the file is rewritten rather than appended to;
    // if the delete fails, nothing is written.
    if (fd.exists()) {
      fd.delete()
    }
    if (fd.createNewFile()) {
      // writes one key=value line per entry, ordered by key
      this.sort().keySet().each {
        fd << "${it}=${this[it]}\n"
      }
    }
  }

  Properties toProperties() {
    this as Properties
  }
}
