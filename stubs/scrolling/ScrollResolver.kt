// Stand-in for the scroll resolver: a source resolves to itself unless it is a ScrollSource, which resolves to its own source.
package scrolling

object ScrollResolver {
    fun resolve(source: Any?): Any? = if (source is ScrollSource) resolve(source.source()) else source
}
