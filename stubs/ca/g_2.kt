// Stand-in for the serial descriptor: kotlinx's SerialDescriptor.
package ca

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
