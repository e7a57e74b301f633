// Stand-in for a column's receiver scope: the content lambdas' receiver.
package layout

interface StackScope
