// Stand-in for a row's receiver scope: the content lambdas' receiver.
package layout

interface LineScope
