// Stand-in for the URI opener: openUri opens a URI (IllegalArgumentException when it cannot).
package platform

fun interface UriOpener {
    fun openUri(uri: String)
}
