/*
 * Encodes and decodes NetworkPunchProjectNotificationInfo as a two-element structure, a Long count
 * followed by a Boolean flag, through kotlinx.serialization's internal GeneratedSerializer API.
 * deserialize takes the elements in any order the decoder yields them and records each one read in
 * a bit mask. It then builds the value from the count, the mask and the flag. serialize writes an
 * element only when it differs from its default or when the format encodes defaults.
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

/**
 * The serializer that NotificationInfoCompanion hands out, under the serial keys alarmUserCount and
 * isAlarmSet; both optional, absent ones give 0 and false.
 */
object NetworkPunchProjectNotificationInfoSerializer : GeneratedSerializer<NetworkPunchProjectNotificationInfo> {
    /**
     * Element indices 0 and 1 follow the addElement order below, and serialize and deserialize
     * must use the same indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectNotificationInfo", this, 2
    ).apply {
        addElement("alarmUserCount", true)
        addElement("isAlarmSet", true)
    }

    /**
     * Long then Boolean, matching element indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): NetworkPunchProjectNotificationInfo {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 marks the count as read and bit 1 the flag, so a payload with both keys gives 3.
        var seen = 0
        var userCount = 0L
        var isNotificationOn = false
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { userCount = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { isNotificationOn = input.decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Here the mask is the middle argument, between the count and the flag, not the first as
        // in NetworkButtonInfoSerializer.
        return NetworkPunchProjectNotificationInfo(userCount, seen, isNotificationOn)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectNotificationInfo) {
        val output = encoder.beginStructure(descriptor)
        // For example, a count of 0 with the flag false and defaults off writes an empty
        // structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.userCount != 0L) output.encodeLongElement(descriptor, 0, value.userCount)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.isNotificationOn) output.encodeBooleanElement(descriptor, 1, value.isNotificationOn)
        output.endStructure(descriptor)
    }
}
