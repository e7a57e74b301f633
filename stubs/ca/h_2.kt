// Stand-in for a generated class descriptor: a descriptor with its type parameters (k).
package ca

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class, ExperimentalSerializationApi::class)
class h_2(original: SerialDescriptor, @JvmField val k: Array<SerialDescriptor>) : SerialDescriptor by original
