// Stand-in for a placement block: places its placeable at the origin.
package layout

import measure.Placeable

class PlacementLambda(@JvmField val placeable: Placeable, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        placeable.placeAt(0, 0)
    }
}
