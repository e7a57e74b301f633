// Stand-in for a box's receiver scope: the content lambdas' receiver.
package layout

interface BoxedScope
