/*
 * Converts NetworkPasstivalSpecialReward to and from any kotlinx.serialization format by hand,
 * through the GeneratedSerializer interface. The descriptor built in init names three optional
 * elements, and childSerializers gives one serializer per element in the same index order, which
 * deserialize and serialize rely on. deserialize loops over decodeElementIndex, keeps each element
 * it meets in a local and fills gaps with defaults when it builds the model. serialize writes only
 * the elements that differ from those defaults, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkPasstivalSpecialRewardSerializer :
    GeneratedSerializer<NetworkPasstivalSpecialReward> {

    /**
     * Assigned once in init, and object initialization finishes before any method can read it.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            LongSerializer,
            ListSerializer(NetworkUserReward.serializer())
        )
    }

    override fun deserialize(decoder: Decoder): NetworkPasstivalSpecialReward {
        val composite = decoder.beginStructure(descriptor)
        // Bit n of index is set once element n has been read. For example, if only id and rewards
        // arrive, index is 0b101 = 5.
        var rewardId = 0L
        var achievementCount = 0L
        var rewards: List<NetworkUserReward>? = null
        var hasNextElement = true
        var index = 0
        val s = childSerializers()
        while (hasNextElement) {
            when (val idx = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    rewardId = composite.decodeLongElement(descriptor, 0)
                    index = index or 0b1
                }

                1 -> {
                    achievementCount = composite.decodeLongElement(descriptor, 1)
                    index = index or 0b10
                }

                2 -> {
                    // The list serializer is taken from index 2 of childSerializers, so that
                    // array's order must follow the descriptor's.
                    rewards =
                        composite.decodeSerializableElement(descriptor, 2, s[2].cast(), rewards)
                    index = index or 0b100
                }

                -1 -> hasNextElement = false
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // A rewards key that never arrives leaves the local null, which becomes an empty list, and
        // missing longs stay 0. For example, input with only id = 7 gives rewardId 7,
        // achievementCount 0 and no rewards.
        return NetworkPasstivalSpecialReward(
            rewardId = rewardId,
            achievementCount = achievementCount,
            rewards = rewards ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPasstivalSpecialReward) {
        val composite = encoder.beginStructure(descriptor)
        // Each element is written only when defaults are encoded or the value differs from its
        // default, so zeros and an empty rewards list are left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.rewardId != 0L) {
            composite.encodeLongElement(descriptor, 0, value.rewardId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.achievementCount != 0L) {
            composite.encodeLongElement(descriptor, 1, value.achievementCount)
        }
        // Example: rewardId 7, achievementCount 0 and no rewards write just the element named id
        // when defaults are off.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.rewards != emptyList<NetworkUserReward>()) {
            val s = childSerializers()
            composite.encodeSerializableElement(descriptor, 2, s[2].cast(), value.rewards)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val s = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkPasstivalSpecialReward",
            this,
            3
        )
        // The element named id maps to rewardId. Passing true marks each element optional, so a
        // missing key is not an error. The count of 3 above must equal the number of addElement
        // calls.
        s.addElement("id", true)
        s.addElement("achievementCount", true)
        s.addElement("rewards", true)
        descriptor = s
    }

}
