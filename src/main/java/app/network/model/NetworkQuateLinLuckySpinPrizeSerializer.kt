/*
 * Hand-written serializer for NetworkQuateLinLuckySpinPrize with four optional elements:
 * viewOrder, rank, image and a rewards list. The first three use built-in serializers, while the
 * rewards serializer is taken from the model's own childSerializers array. Decoding fills defaults
 * for anything absent and turns a missing rewards list into an empty one; encoding omits values
 * equal to those defaults unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import network.model.NetworkUserReward
import serialization.cast

@OptIn(InternalSerializationApi::class)
object NetworkQuateLinLuckySpinPrizeSerializer : GeneratedSerializer<NetworkQuateLinLuckySpinPrize> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinLuckySpinPrize") {
        element<Long>("viewOrder", isOptional = true)
        element<Long>("rank", isOptional = true)
        element<String>("image", isOptional = true)
        // The rewards descriptor comes from slot 3 of childSerializers, the slot that deserialize and
        // serialize also read.
        element("rewards", childSerializers()[3].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 3 of the model's array is used; the !! throws NullPointerException if that
        // slot is null, and value unwraps the serializer it holds.
        val s = NetworkQuateLinLuckySpinPrize.childSerializers
        return arrayOf(
            Long.serializer(),
            Long.serializer(),
            String.serializer(),
            s[3]!!.value
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinLuckySpinPrize {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Fetched once, so every rewards element in this decode uses the same array.
        val s = childSerializers()

        var seen = 0
        var viewOrder = 0L
        var rank = 0L
        // The Kotlin property is imageUrl while the serial key is image; both refer to index 2.
        var imageUrl = ""
        // Null means no rewards element has been read yet; it becomes an empty list at
        // construction.
        var rewards: List<NetworkUserReward>? = null

        var readAll = true
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    viewOrder = input.decodeLongElement(descriptor, 0)
                    seen = seen or 0b0001
                }
                1 -> {
                    rank = input.decodeLongElement(descriptor, 1)
                    seen = seen or 0b0010
                }
                2 -> {
                    imageUrl = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0b0100
                }
                3 -> {
                    // The running value is passed as the previous one, so the first read starts
                    // from null.
                    rewards = input.decodeSerializableElement(descriptor, 3, s[3].cast(), rewards)
                    seen = seen or 0b1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Constructor order is viewOrder, rank, imageUrl, rewards, matching indices 0 to 3.
        return NetworkQuateLinLuckySpinPrize(viewOrder, rank, imageUrl, rewards ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinLuckySpinPrize) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        if (output.shouldEncodeElementDefault(desc, 0) || value.viewOrder != 0L) {
            output.encodeLongElement(desc, 0, value.viewOrder)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.rank != 0L) {
            output.encodeLongElement(desc, 1, value.rank)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.imageUrl != "") {
            output.encodeStringElement(desc, 2, value.imageUrl)
        }
        // List equality is by content, so any empty rewards list is omitted unless defaults are
        // requested, and a non-empty one is written with the slot 3 serializer.
        if (output.shouldEncodeElementDefault(desc, 3) || value.rewards != emptyList<NetworkUserReward>()) {
            output.encodeSerializableElement(desc, 3, childSerializers()[3].cast(), value.rewards)
        }
        output.endStructure(desc)
    }

    /**
     * There are no type arguments, so the interface default stands.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
