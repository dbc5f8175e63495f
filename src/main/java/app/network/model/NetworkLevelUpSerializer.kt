/*
 * Maps NetworkLevelUp to a four-element structure: afterLevel and beforeLevel as longs,
 * canBuyNewIapItem as a boolean, and rewards as a list of NetworkUserReward. Decoding starts each
 * field at its default, overwrites whichever elements the format reports in whatever order they
 * arrive, and builds the object once DECODE_DONE ends the loop. Encoding writes each element only
 * when it differs from that default or the format wants defaults written. Every element is
 * optional, so an empty structure decodes to levels 0, false and no rewards.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import serialization.cast
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkLevelUpSerializer : GeneratedSerializer<NetworkLevelUp> {
    /**
     * The element order here fixes the indices 0 to 3 used by every branch in deserialize and
     * serialize, so reordering one side without the others would send values into the wrong
     * fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkLevelUp",
            this,
            4,
        ).apply {
            addElement("afterLevel", true)
            addElement("beforeLevel", true)
            addElement("canBuyNewIapItem", true)
            addElement("rewards", true)
        }

    /**
     * Only rewards takes its serializer from childSerializers(), at the same index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            ListSerializer(NetworkUserReward.serializer()),
        )

    override fun deserialize(decoder: Decoder): NetworkLevelUp {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The array is built fresh on each call, so each decode creates a new list serializer for
        // rewards.
        val childDecodingStrategies = childSerializers()

        var decodedFlags = 0

        var afterLevel = 0L
        var beforeLevel = 0L
        var canBuyNewIapItem = false
        var rewards = emptyList<NetworkUserReward>()

        do {
            // Each pass asks the format for the next element index. An index outside 0 to 3 raises
            // UnknownFieldException, and a repeated scalar index overwrites the earlier value.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    afterLevel = compositeDecoder.decodeLongElement(descriptor, 0)
                    decodedFlags = decodedFlags or (1 shl 0)
                }

                1 -> {
                    beforeLevel = compositeDecoder.decodeLongElement(descriptor, 1)
                    decodedFlags = decodedFlags or (1 shl 1)
                }

                2 -> {
                    canBuyNewIapItem = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    decodedFlags = decodedFlags or (1 shl 2)
                }

                3 -> {
                    // previousValue passes the rewards decoded so far, so a format can merge a
                    // repeated rewards element into that list.
                    rewards = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = childDecodingStrategies[3].cast(),
                        previousValue = rewards,
                    )
                    decodedFlags = decodedFlags or (1 shl 3)
                }

                else -> throw UnknownFieldException(index)
            }
        } while (true)

        // endStructure must follow the loop so the format can finish the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(descriptor)

        return NetworkLevelUp(
            afterLevel = afterLevel,
            beforeLevel = beforeLevel,
            canBuyNewIapItem = canBuyNewIapItem,
            rewards = rewards,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkLevelUp) {
        val childSerializers = childSerializers()
        val compositeEncoder = encoder.beginStructure(descriptor)

        // When defaults are not encoded, a level of 0 is omitted and a level of 5 is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.afterLevel != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.afterLevel)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.beforeLevel != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 1, value.beforeLevel)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.canBuyNewIapItem) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.canBuyNewIapItem)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.rewards != emptyList<NetworkUserReward>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                3,
                childSerializers[3].cast(),
                value.rewards,
            )
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * NetworkLevelUp has no type parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
