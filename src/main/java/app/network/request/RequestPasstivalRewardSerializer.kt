/*
 * Reads and writes RequestPasstivalReward as a two-field structure of Long ids through the
 * internal kotlinx serializer API, which the file-level suppression makes reachable. deserialize
 * accepts the fields in any order, records which ones it saw in a bitmask and passes that mask to
 * the constructor. serialize leaves out zero ids unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for RequestPasstivalReward (a Java class, which the plugin cannot generate for); both ids default to 0.
// The keys are the event pass reward body's (eventPassId, passRewardId), as POST event-pass/rewards reads them.
@OptIn(InternalSerializationApi::class)
object RequestPasstivalRewardSerializer : GeneratedSerializer<RequestPasstivalReward> {
    /**
     * Element order here fixes the indices 0 and 1 that deserialize, serialize and
     * childSerializers rely on; the count 2 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.request.RequestPasstivalReward",
            this,
            2,
        ).apply {
            // true marks the element optional, matching deserialize, which keeps 0 when the key is
            // absent.
            addElement("eventPassId", true)
            addElement("passRewardId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): RequestPasstivalReward {
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 records eventPassId and bit 2 records passRewardId; for example, input with only
        // passRewardId yields seen = 2.
        var seen = 0
        var passtivalId = 0L
        var rewardId = 0L
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { passtivalId = composite.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { rewardId = composite.decodeLongElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return RequestPasstivalReward(seen, passtivalId, rewardId)
    }

    override fun serialize(encoder: Encoder, value: RequestPasstivalReward) {
        val composite = encoder.beginStructure(descriptor)
        // A zero id is skipped unless the encoder requests defaults, so ids 5 and 0 encode as just
        // eventPassId 5.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.passtivalId != 0L) {
            composite.encodeLongElement(descriptor, 0, value.passtivalId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.rewardId != 0L) {
            composite.encodeLongElement(descriptor, 1, value.rewardId)
        }
        composite.endStructure(descriptor)
    }
}
