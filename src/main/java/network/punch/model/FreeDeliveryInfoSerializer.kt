/*
 * Serializes NetworkPunchProjectFreeDeliveryInfo as a two-element structure, amount and type, in
 * the same shape as plugin-generated serializers. The descriptor fixes each element's index.
 * childSerializers lists the matching serializers in that order. Both deserialize and serialize
 * address fields by those indices, so all three must change together. The file-level opt-ins and
 * suppressions allow use of the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FreeDeliveryInfoSerializer : GeneratedSerializer<NetworkPunchProjectFreeDeliveryInfo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectFreeDeliveryInfo",
        generatedSerializer = this,
        elementsCount = 2
    ).also { descriptor ->
        descriptor.addElement(name = "amount", isOptional = true)
        // Both elements are optional, so input may omit either one without a missing-field error.
        descriptor.addElement(name = "type", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        /* [0] = */ Long.serializer(),
        /* [1] = */ PunchProjectFreeDeliveryTypeSerializer
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectFreeDeliveryInfo {
        val root: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loop = true
        index = 0
        // These starting values equal the defaults that serialize checks against, so a field left
        // out on encode decodes back to the same value.
        var type: AmountType = AmountType.Quantity
        var amount: Long = 0
        while (loop) {
            // Each pass returns the index of the next element present in the input, or
            // DECODE_DONE; absent elements keep their starting values.
            when (root.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }

                0 -> {
                    amount = root.decodeLongElement(descriptor = descriptor, index = 0)
                }

                1 -> {
                    type = root.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = PunchProjectFreeDeliveryTypeSerializer,
                        previousValue = type
                    )
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        root.endStructure(descriptor)
        return NetworkPunchProjectFreeDeliveryInfo(3, amount, type)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectFreeDeliveryInfo) {
        val root = encoder.beginStructure(descriptor)
        // An element is written when the format asks for defaults or the value differs from its
        // default; for example, under default Json settings, amount 0 with type Quantity encodes
        // as an empty object.
        if (root.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            root.encodeLongElement(descriptor = descriptor, index = 0, value = value.amount)
        }
        if (root.shouldEncodeElementDefault(descriptor, 1) || value.type != AmountType.Quantity) {
            root.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = PunchProjectFreeDeliveryTypeSerializer,
                value = value.type
            )
        }
        root.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

}
