// Stand-in for the colour draw block: fills its draw scope with the colour.
package callbacks

import draw.DrawScope

class ColorDrawLambda(@JvmField val color: Long, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as DrawScope).drawRect(color)
    }
}
