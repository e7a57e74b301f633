// Stand-in for a navigation back-stack entry under this name: it is BackStackEntry.
package navigation

typealias NavEntry = BackStackEntry
