// Stand-in for the serialization helpers: f hashes a descriptor with its type parameters (kotlinx's hashCodeImpl, internal to Kotlin callers).
package ea;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class P_2 {
    private P_2() {
    }

    public static int f(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
