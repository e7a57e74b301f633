// Stand-in for the file provider helper: authority is the package name followed by the provider suffix.
package share

object FileProviderHelper {
    fun authority(packageName: String, suffix: String): String = packageName + suffix
}
