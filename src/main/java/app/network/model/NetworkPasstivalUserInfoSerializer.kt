/*
 * Converts NetworkPasstivalUserInfo to and from a four-element structure: an achievement count,
 * two lists and a current-mission object, under the keys userAchievementCount, items, rewards and
 * currentMission. Decoding starts each local at the same value the encoder treats as default, so
 * any key left out of the input produces that default, and builds the model from the decoded
 * values. Encoding skips an element that equals its default unless the format asks for defaults,
 * which keeps the two directions in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkPasstivalUserInfoSerializer : GeneratedSerializer<NetworkPasstivalUserInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalUserInfo", this, 4).apply {
            addElement("userAchievementCount", true)
            addElement("items", true)
            addElement("rewards", true)
            addElement("currentMission", true)
        }

    /**
     * Order must match the descriptor indexes; the two ListSerializer wrappers are created anew on
     * every call, and both directions fetch them from here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, ListSerializer(NetworkPasstivalUserOwnInfoSerializer), ListSerializer(NetworkPasstivalUserReceivedRewardSerializer), NetworkPasstivalUserCurrentMissionSerializer)

    override fun deserialize(decoder: Decoder): NetworkPasstivalUserInfo {
        val descriptor1 = descriptor
        val binaryDecoder = decoder.beginStructure(descriptor1)
        // Entries come back typed as KSerializer<*>, so indexes 1 and 2 go through cast() to fit
        // the typed decodeSerializableElement calls below.
        val serializers = childSerializers()
        var iterator = true
        var bitmap = 0
        var userAchievementCount_ = 0L
        var userOwnPassInfos_ = emptyList<UserOwnPassInfo>()
        var userReceivedRewards_ = emptyList<NetworkPasstivalUserReceivedReward>()
        // With an empty input the loop ends at once and the model receives 0, two empty lists and
        // a default NetworkPasstivalUserCurrentMission.
        var userCurrentMission_ = NetworkPasstivalUserCurrentMission()
        while (iterator) {
            when (val index = binaryDecoder.decodeElementIndex(descriptor1)) {
                -1 -> iterator = false
                0 -> {
                    userAchievementCount_ = binaryDecoder.decodeLongElement(descriptor1, 0)
                    bitmap = bitmap or 1
                }

                1 -> {
                    userOwnPassInfos_ = binaryDecoder.decodeSerializableElement(descriptor1, 1, serializers[1].cast(), userOwnPassInfos_)
                    bitmap = bitmap or 2
                }

                2 -> {
                    userReceivedRewards_ = binaryDecoder.decodeSerializableElement(descriptor1, 2, serializers[2].cast(), userReceivedRewards_)
                    bitmap = bitmap or 4
                }

                3 -> {
                    userCurrentMission_ = binaryDecoder.decodeSerializableElement(descriptor1, 3, NetworkPasstivalUserCurrentMissionSerializer, userCurrentMission_)
                    bitmap = bitmap or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        binaryDecoder.endStructure(descriptor1)
        return NetworkPasstivalUserInfo(userAchievementCount_, userOwnPassInfos_, userReceivedRewards_, userCurrentMission_)
    }

    override fun serialize(encoder: Encoder, value: NetworkPasstivalUserInfo) {
        val descriptor1 = descriptor
        val binaryEncoder = encoder.beginStructure(descriptor1)
        val companion = NetworkPasstivalUserInfo.Companion
        // A count of 0 is left out, matching the decoder's starting value 0L.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 0) || value.userAchievementCount != 0L) {
            binaryEncoder.encodeLongElement(descriptor1, 0, value.userAchievementCount)
        }

        // Lists compare by contents, so any empty list, whatever its element type, equals default1
        // and is omitted; one instance serves both list checks.
        val default1 = listOf<Any>()
        val serializers = childSerializers()
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 1) || value.userOwnPassInfos != default1) {
            binaryEncoder.encodeSerializableElement(descriptor1, 1, serializers[1].cast(), value.userOwnPassInfos)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 2) || value.userReceivedRewards != default1) {
            binaryEncoder.encodeSerializableElement(descriptor1, 2, serializers[2].cast(), value.userReceivedRewards)
        }

        // The mission is omitted only when it equals a newly built
        // NetworkPasstivalUserCurrentMission(), the same value the decoder starts from, so a
        // missing currentMission reads back equal.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 3) || value.userCurrentMission != NetworkPasstivalUserCurrentMission()) {
            binaryEncoder.encodeSerializableElement(descriptor1, 3, NetworkPasstivalUserCurrentMissionSerializer, value.userCurrentMission)
        }

        binaryEncoder.endStructure(descriptor1)
    }
}
