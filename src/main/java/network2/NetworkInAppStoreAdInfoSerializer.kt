/*
 * Converts NetworkInAppStoreAdInfo to and from a structured encoding with three optional elements:
 * a canReceive flag, an enableTime instant and a rewards list. The instant uses InstantSerializer,
 * and the list uses the serializer stored at index 2 of NetworkInAppStoreAdInfo.childSerializers,
 * which serialize, deserialize and childSerializers all share. Encoding writes an element unless
 * the format skips defaults and the value equals false, the epoch instant or an empty list.
 * Decoding fills locals in whatever order the elements arrive and records each one in a bit mask
 * for the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.BooleanSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkInAppStoreAdInfoSerializer : GeneratedSerializer<NetworkInAppStoreAdInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInAppStoreAdInfo", this, 3).apply {
            addElement("canReceive", true)
            // The key enableTime maps to the property enableDateTime.
            addElement("enableTime", true)
            addElement("rewards", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkInAppStoreAdInfo) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.canReceive) {
            output.encodeBooleanElement(descriptor, 0, value.canReceive)
        }
        // The default instant is epoch millisecond 0, so any other instant is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.enableDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.enableDateTime)
        }
        // rewards is compared by equality with an empty list, so a list with one reward is written
        // while an empty one is skipped when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.rewards != emptyList<NetworkAdReward>()) {
            output.encodeSerializableElement(descriptor, 2, NetworkInAppStoreAdInfo.childSerializers[2], value.rewards)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkInAppStoreAdInfo {
        val saverHelper = NetworkInAppStoreAdInfo.childSerializers
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var canReceive = false
        var enableDateTime: DateTime? = null
        var rewards: List<NetworkAdReward>? = null

        var readAll = true
        var seenBitStreamValue = 0
        while (readAll) {
            val index = input.decodeElementIndex(descriptor)

            when (index) {
                -1 -> readAll = false
                0 -> {
                    canReceive = input.decodeBooleanElement(descriptor, 0)
                    seenBitStreamValue = seenBitStreamValue or 0x00000001
                }
                1 -> {
                    // The earlier value, which is null on the first read, is passed as the
                    // previous value for this element.
                    enableDateTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer, enableDateTime)
                    seenBitStreamValue = seenBitStreamValue or 0x00000002
                }
                2 -> {
                    // The cast turns the stored serializer's untyped result into the list type the
                    // local holds.
                    rewards = input.decodeSerializableElement(descriptor, 2, saverHelper[2], rewards) as List<NetworkAdReward>?

                    seenBitStreamValue = seenBitStreamValue or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The bit mask tells the constructor which elements were present
        return NetworkInAppStoreAdInfo(seenBitStreamValue, canReceive, enableDateTime, rewards, )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer, InstantSerializer, NetworkInAppStoreAdInfo.childSerializers[2])

}
