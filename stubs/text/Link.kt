// Stand-in for text links: a URL link or a clickable one, each with an optional click listener.
package text

sealed class Link {
    fun interface Listener {
        fun onClick(link: Link)
    }
}

class UrlLink(@JvmField val url: String, @JvmField val listener: Link.Listener?) : Link()

class ClickableLink(@JvmField val tag: String, @JvmField val listener: Link.Listener?) : Link()
