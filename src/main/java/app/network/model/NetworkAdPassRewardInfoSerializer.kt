/*
 * Converts NetworkAdPassRewardInfo to and from a kotlinx.serialization format by hand, one element
 * at a time. The descriptor lists four optional elements, and their positions 0 to 3 are the
 * indices that childSerializers, deserialize and serialize all switch on. Reordering one of these
 * places without the others mixes up fields. deserialize starts every field at a default and
 * overwrites only the fields the input supplies. serialize skips a field that holds that same
 * default unless the format asks for defaults, so the two sets of defaults must stay identical.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkUserRewardBroadCast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object NetworkAdPassRewardInfoSerializer : GeneratedSerializer<NetworkAdPassRewardInfo> {
    /**
     * Passing true to addElement marks each element optional, so input may omit any of the four
     * keys without a missing-field error. This object is handed to the descriptor so the
     * descriptor can read element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class)
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAdPassRewardInfo", this, 4).also { it.addElement("adPassBonusInfo", true); it.addElement("adPassBroadCasts", true); it.addElement("adViewRewards", true); it.addElement("adPassEndTime", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(NetworkAdPassBonusInfoSerializer, ListSerializer(NetworkUserRewardBroadCast.serializer()), ListSerializer(NetworkAdPassRewardSerializer), InstantSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkAdPassRewardInfo {
        // These starting values are what an absent key leaves in the result. serialize compares
        // against the same values to decide what to skip.
        var adPassBonusInfo = NetworkAdPassBonusInfo()
        var userRewardBroadcasts = emptyList<NetworkUserRewardBroadCast>()
        var adPassRewards = emptyList<NetworkAdPassReward>()
        var endDateTime = ZeroIds.zeroId
        val structure = decoder.beginStructure(descriptor)
        val serializers = childSerializers()
        var decoding = true
        while (decoding) {
            // decodeElementIndex yields indices in whatever order the input presents them until
            // DECODE_DONE. An index outside 0 to 3 ends decoding with UnknownFieldException.
            when(val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> adPassBonusInfo = structure.decodeSerializableElement(descriptor, 0, NetworkAdPassBonusInfoSerializer, adPassBonusInfo)
                // The list serializers come from the childSerializers array, so indices 1 and 2
                // here must match their positions there. The array is typed KSerializer<*>, and
                // cast is applied before each entry is used.
                1 -> userRewardBroadcasts = structure.decodeSerializableElement(descriptor, 1, serializers[1].cast(), userRewardBroadcasts)
                2 -> adPassRewards = structure.decodeSerializableElement(descriptor, 2, serializers[2].cast(), adPassRewards)
                3 -> endDateTime = structure.decodeSerializableElement(descriptor, 3, InstantSerializer, endDateTime)
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(descriptor)
        return NetworkAdPassRewardInfo(adPassBonusInfo, userRewardBroadcasts, adPassRewards, endDateTime)
    }

    override fun serialize(encoder: Encoder, value: NetworkAdPassRewardInfo) {
        val structure = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault0 = structure.shouldEncodeElementDefault(descriptor, 0)
        val adPassBonusInfo = value.adPassBonusInfo
        // Example: a format that does not encode defaults is given a value with a default
        // NetworkAdPassBonusInfo() and two empty lists. It writes only adPassEndTime, and only if
        // that differs from ZeroIds.zeroId. Decoding the output restores the skipped fields from
        // the defaults in deserialize.
        if (shouldEncodeElementDefault0 || adPassBonusInfo != NetworkAdPassBonusInfo()) {
            structure.encodeSerializableElement(descriptor, 0, NetworkAdPassBonusInfoSerializer, adPassBonusInfo)
        }

        val shouldEncodeElementDefault1 = structure.shouldEncodeElementDefault(descriptor, 1)
        val userRewardBroadcasts = value.userRewardBroadCasts
        if (shouldEncodeElementDefault1 || userRewardBroadcasts != emptyList<NetworkUserRewardBroadCast>()) {
            structure.encodeSerializableElement(descriptor, 1, childSerializers()[1].cast(), userRewardBroadcasts)
        }

        val shouldEncodeElementDefault2 = structure.shouldEncodeElementDefault(descriptor, 2)
        val adPassRewards = value.adPassRewards
        if (shouldEncodeElementDefault2 || adPassRewards != emptyList<NetworkAdPassReward>()) {
            structure.encodeSerializableElement(descriptor, 2, childSerializers()[2].cast(), adPassRewards)
        }

        val shouldEncodeElementDefault3 = structure.shouldEncodeElementDefault(descriptor, 3)
        val endDateTime = value.endDateTime
        if (shouldEncodeElementDefault3 || endDateTime != ZeroIds.zeroId) {
            structure.encodeSerializableElement(descriptor, 3, InstantSerializer, endDateTime)
        }

        structure.endStructure(descriptor)
    }
}
