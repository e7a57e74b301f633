// Stand-in for the serialization helpers: d makes an enum serializer (kotlinx's), f hashes a descriptor with its type parameters.
package ea;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class P_2 {
    private P_2() {
    }

    public static <T extends Enum<T>> KSerializer<T> d(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static int f(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
