/*
 * Converts NetworkPunchProjectErrorReward to and from a structure of three optional elements:
 * amount and id as longs, and options as a list handled by ErrorRewardOptionSerializer. The
 * descriptor fixes the element names and indices, and deserialize and serialize both address
 * elements by those indices. Decoding starts each field at the value that encoding treats as its
 * default, so a field left out on writing comes back unchanged on reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import serialization.cast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkPunchProjectErrorRewardSerializer : GeneratedSerializer<NetworkPunchProjectErrorReward> {
    /**
     * Each element is added as optional, so input may omit any of them; the index order here (0
     * amount, 1 id, 2 options) is the one both methods use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectErrorReward", this, 3).apply {
        addElement("amount", true)
        addElement("id", true)
        addElement("options", true)
    }

    /**
     * Element 2 takes the serializer at index 2 of childSerializers(). The
     * same lookup is used in decode and encode, so changing that entry changes both.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        ListSerializer(ErrorRewardOptionSerializer)
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectErrorReward {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var option0: Long = 0
        var option1: Long = -1
        var option2: List<NetworkPunchProjectErrorRewardOption> = emptyList()
        run {
            // Reads element indices until the decoder reports -1; elements may arrive in any
            // order, and an index outside 0..2 raises UnknownFieldException.
            mutables@ while (true) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        break@mutables
                    }
                    0 -> {
                        option0 = decoder.decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        option1 = decoder.decodeLongElement(descriptor, 1)
                    }
                    2 -> {
                        option2 = decoder.decodeSerializableElement(descriptor, 2, childSerializers()[2].cast(), option2)
                    }
                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
        }
        decoder.endStructure(descriptor)
        // The constructor is called positionally, so option0..option2 must stay in the order of
        // its parameters.
        return NetworkPunchProjectErrorReward(option0, option1, option2)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectErrorReward) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // An element is written only when the format asks for defaults or the value differs from
        // its default; for example, amount 0 with defaults off is skipped, and reading it back
        // yields 0 again.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L)
            encoder.encodeLongElement(descriptor, 0, value.amount)
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L)
            encoder.encodeLongElement(descriptor, 1, value.id)
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.options != emptyList<NetworkPunchProjectErrorRewardOption>())
            encoder.encodeSerializableElement(descriptor, 2, childSerializers()[2].cast(), value.options)
        encoder.endStructure(descriptor)
    }
}
