// Stand-in for the polymorphic descriptor builder: adds the "type" and "value" elements for the serializer's base class.
package selection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class BuilderLambda(@JvmField val serializer: PolymorphicSerializer<*>, @JvmField val id: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * Unlike kotlinx.serialization's PolymorphicSerializer, this stub copies no annotations onto
     * the builder, and it ignores id.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
    }
}
