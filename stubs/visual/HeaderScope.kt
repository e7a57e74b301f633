// Stand-in for a header's receiver scope.
package visual

interface HeaderScope
