// Stand-in for the fixed sharing strategies: kotlinx's SharingStarted.Eagerly and Lazily.
package flow

object SharingModes {
    @JvmField
    val EAGERLY: SharingStarted = kotlinx.coroutines.flow.SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = kotlinx.coroutines.flow.SharingStarted.Lazily
}
