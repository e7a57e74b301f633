// Stand-in for a state holding a list: keeps the list it is given.
package runtime

class ListState(value: List<*>) : ValueState(value)
