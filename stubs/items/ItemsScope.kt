// Stand-in for a lazy list's receiver scope.
package items

interface ItemsScope
