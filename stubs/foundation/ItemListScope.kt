// Stand-in for a lazy list item's receiver scope.
package foundation

interface ItemListScope
