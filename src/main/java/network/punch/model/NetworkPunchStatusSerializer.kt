/*
 * Converts NetworkPunchStatus to and from a three-element structure of canOrderConfirmCount,
 * hasNewAlarm and integrationUserId through the kotlinx.serialization composite encoder and
 * decoder. The descriptor, childSerializers and the indices in deserialize and serialize share the
 * order 0, 1, 2 and must be changed together. Decoding collects the values and a bit mask of which
 * ones arrived, then passes both to the NetworkPunchStatus constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkPunchStatusSerializer : GeneratedSerializer<NetworkPunchStatus> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchStatus", this, 3).also {
            it.addElement("canOrderConfirmCount", true)
            it.addElement("hasNewAlarm", true)
            it.addElement("integrationUserId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            Boolean.serializer(),
            Long.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkPunchStatus {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // The locals start at 0, false and 0, so an element that never arrives reaches the
        // constructor as that value with its mask bit left clear. Input holding only hasNewAlarm
        // true ends with seenMask 0x2.
        var seenMask = 0
        var hasNewAlarm = false
        var integrationUserId = 0L
        var canOrderConfirmCount = 0L
        var hasMore = true
        while (hasMore) {
            // DECODE_DONE ends the loop and elements may come in any order. An index other than 0,
            // 1 or 2 throws UnknownFieldException.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> {
                    hasMore = false
                }

                0 -> {
                    canOrderConfirmCount = composite.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }

                1 -> {
                    hasNewAlarm = composite.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }

                2 -> {
                    integrationUserId = composite.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Arguments are passed by position, not by name, so this order has to match the
        // constructor's parameter order, seenMask included.
        return NetworkPunchStatus(canOrderConfirmCount, seenMask, integrationUserId, hasNewAlarm)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchStatus) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Each element is written when the format asks for defaults or the value differs from the
        // one checked here. A count of 0, a false flag and an integrationUserId of -1 are left
        // out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.canOrderConfirmCount != 0L) {
            composite.encodeLongElement(descriptor, 0, value.canOrderConfirmCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.hasNewAlarm) {
            composite.encodeBooleanElement(descriptor, 1, value.hasNewAlarm)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.integrationUserId != -1L) {
            composite.encodeLongElement(descriptor, 2, value.integrationUserId)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
