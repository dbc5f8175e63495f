/*
 * Converts NetworkPasstivalMissionReward to and from kotlinx.serialization formats by hand, in the
 * plugin-generated style, so the file opts into the internal API. Its three optional elements, id,
 * grade and reward at indices 0 to 2, are decoded into locals that start at 0,
 * MissionGrade.Premium and a fresh NetworkUserReward. serialize skips each element whose value
 * equals that same starting value unless the format asks for defaults. The descriptor order,
 * childSerializers and both methods must stay aligned by index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkUserReward
import kotlinx.serialization.descriptors.SerialDescriptor

object NetworkPasstivalMissionRewardSerializer :
    GeneratedSerializer<NetworkPasstivalMissionReward> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.main.model.NetworkPasstivalMissionReward",
        generatedSerializer = this, elementsCount = 3
    ).apply {
        addElement("id", true)
        addElement("grade", true)
        addElement("reward", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * grade goes through NetworkPasstivalTypeSerializer and reward through
     * NetworkUserReward.serializer(). deserialize and serialize use these same objects.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        NetworkPasstivalTypeSerializer,
        NetworkUserReward.serializer()
    )

    /**
     * Index -1 ends the loop, indices 0 to 2 overwrite their local, and any other index throws
     * UnknownFieldException. The grade and reward locals always hold real values, so they go in as
     * previousValue.
     */
    override fun deserialize(decoder: Decoder): NetworkPasstivalMissionReward {
        val descriptor = descriptor
        val structure = decoder.beginStructure(descriptor)
        // seen gets bit 1, 2 or 4 for each element read; reading only grade and reward gives 6.
        var seen = 0
        var id = 0L
        // Fields that are never read keep the model's defaults.
        var missionGrade: MissionGrade = MissionGrade.Premium
        var networkUserReward: NetworkUserReward = NetworkUserReward()
        var decoding = true
        while (decoding) {
            when (val elementIndex = structure.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = structure.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    missionGrade = structure.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkPasstivalTypeSerializer,
                        missionGrade
                    )
                    seen = seen or 2
                }
                2 -> {
                    networkUserReward = structure.decodeSerializableElement(
                        descriptor,
                        2,
                        NetworkUserReward.serializer(),
                        networkUserReward
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structure.endStructure(descriptor)
        // Arguments are passed by position in descriptor order: id, grade, reward.
        return NetworkPasstivalMissionReward(id, missionGrade, networkUserReward)
    }

    /**
     * For example, rewardId 5 with grade Premium and a default reward writes only element 0 when
     * defaults are not forced.
     */
    override fun serialize(encoder: Encoder, value: NetworkPasstivalMissionReward) {
        val descriptor = descriptor
        val structure = encoder.beginStructure(descriptor)
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.rewardId != 0L)
            structure.encodeLongElement(descriptor, 0, value.rewardId)
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.type != MissionGrade.Premium)
            structure.encodeSerializableElement(
                descriptor,
                1,
                NetworkPasstivalTypeSerializer,
                value.type
            )
        // reward is compared by equals with a newly built NetworkUserReward(), the same value
        // deserialize starts from.
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.reward != NetworkUserReward())
            structure.encodeSerializableElement(
                descriptor,
                2,
                NetworkUserReward.serializer(),
                value.reward
            )
        structure.endStructure(descriptor)
    }
}
