/*
 * Converts NetworkPasstivalMission to and from three wire keys, id, level and rewards, which map
 * to missionId, level and missionRewards. The long and int elements use kotlinx serializers. The
 * rewards list serializer is taken from entry 2 of NetworkPasstivalMission.serializers and cast to
 * the needed type. deserialize accepts the keys in any order, starting from 0, 0 and null, and
 * turns an absent rewards key into an empty list. serialize skips values equal to those defaults
 * unless the format requests defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkPasstivalMissionSerializer : GeneratedSerializer<NetworkPasstivalMission> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalMission", this, 3).apply {
        addElement("id", true)
        addElement("level", true)
        addElement("rewards", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 2 must be non-null, or !! throws before any decoding starts.
        return arrayOf(LongSerializer, IntSerializer, NetworkPasstivalMission.serializers[2]!!.value)
    }

    override fun deserialize(decoder: Decoder): NetworkPasstivalMission {
        // The array is built once here and reused for the rewards element during this call.
        val serializers = childSerializers()

        decoder.beginStructure(descriptor).run {
            var b = true
            var i = 0
            var missionId = 0L
            var level = 0
            var missionRewards: List<NetworkPasstivalMissionReward>? = null

            while (b) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> b = false
                    0 -> {
                        missionId = decodeLongElement(descriptor, 0)
                        i = i or 1
                    }
                    1 -> {
                        level = decodeIntElement(descriptor, 1)
                        i = i or 2
                    }
                    2 -> {
                        // The current list is passed as the previous value, which the decoder may
                        // use if the rewards key appears more than once.
                        missionRewards = decodeSerializableElement(descriptor, 2, serializers[2].cast(), missionRewards)
                        i = i or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)
            return NetworkPasstivalMission(
                missionId = missionId,
                level = level,
                missionRewards = missionRewards ?: emptyList()
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkPasstivalMission) {
        encoder.beginStructure(descriptor).apply {
            // For example, missionId 0L is left out, and on reading, the missing id falls back to
            // 0L, so the value round-trips unchanged.
            if ((shouldEncodeElementDefault(descriptor, 0)) || (value.missionId != 0L)) {
                encodeLongElement(descriptor, 0, value.missionId)
            }

            if ((shouldEncodeElementDefault(descriptor, 1)) || (value.level != 0)) {
                encodeIntElement(descriptor, 1, value.level)
            }

            // This uses list equality, so any empty missionRewards list counts as the default and
            // is skipped.
            if ((this@apply.shouldEncodeElementDefault(descriptor, 2)) || (value.missionRewards != emptyList<Any>())) {
                // childSerializers() builds a fresh array on each call to serialize.
                encodeSerializableElement(descriptor, 2, childSerializers()[2].cast(), value.missionRewards)
            }

            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
