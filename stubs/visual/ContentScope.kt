// Stand-in for an animated content's receiver scope.
package visual

interface ContentScope
