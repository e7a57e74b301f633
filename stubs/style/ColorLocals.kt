// Stand-in for the colour composition locals: localColorStyle must be provided.
package style

import d0.C_2

object ColorLocals {
    @JvmField
    val localColorStyle = C_2 { throw IllegalStateException("CompositionLocal localColorStyle not present") }
}
