// Stand-in for the polymorphic kinds: b is kotlinx's OPEN kind.
package ca

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField val b: SerialKind = PolymorphicKind.OPEN
}
