// Stand-in for a back stack entry under this name: it is BackStackEntry.
package navigation

typealias StackEntry = BackStackEntry
