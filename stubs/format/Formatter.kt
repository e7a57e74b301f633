// Stand-in for a formatter: format fills its pattern with its arguments.
package format

class Formatter(private val pattern: String, private vararg val arguments: Any?) {
    fun format(): String = String.format(pattern, *arguments)
}
