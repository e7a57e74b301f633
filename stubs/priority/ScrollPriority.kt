// Stand-in for the scroll mutation priorities.
package priority

enum class ScrollPriority {
    Default
}
