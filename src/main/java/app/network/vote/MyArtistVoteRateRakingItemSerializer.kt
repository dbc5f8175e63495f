/*
 * Converts NetworkMyArtistVoteRateRakingItem to and from a six-field structure by hand, with every
 * field optional. The descriptor fixes element indices 0 to 5, and deserialize and serialize
 * address fields by those same indices, so the descriptor order, the when branches and the encode
 * calls must change together. Fields absent on input keep fixed starting values. On output, a
 * field equal to its starting value is skipped unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MyArtistVoteRateRakingItemSerializer : GeneratedSerializer<NetworkMyArtistVoteRateRakingItem> {
    /**
     * The wire name levelIcon fills the levelImageUrl property; the other wire names match their
     * properties.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.network.vote.NetworkMyArtistVoteRateRakingItem") {
        element<String>("levelIcon", isOptional = true)
        element("badge", NetworkProfileBadgeSerializer.nullable.descriptor, isOptional = true)
        element<String>("nickName", isOptional = true)
        element<Int>("rank", isOptional = true)
        element<Long>("userId", isOptional = true)
        element<Long>("voteAmount", isOptional = true)
    }
    /**
     * Listed in descriptor index order; only index 1, the badge, accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), NetworkProfileBadgeSerializer.nullable, String.serializer(), Int.serializer(), Long.serializer(), Long.serializer())
    override fun deserialize(decoder: Decoder): NetworkMyArtistVoteRateRakingItem {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            // Starting values used when a field is missing: empty strings, no badge, rank 0,
            // userId -1 and voteAmount 0.
            var levelImageUrl: String = ""
            var badge: NetworkProfileBadge? = null
            var nickName: String = ""
            var rank: Int = 0
            var userId: Long = - 1L
            var voteAmount: Long = 0L
            var reading: Boolean = true
            while (reading) {
                // Returns each present field's index in whatever order the input holds it, and -1
                // once the structure is exhausted, which ends the loop; any other index throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> levelImageUrl = decodeStringElement(descriptor, 0)
                    // An explicit null in the input is accepted and leaves badge null.
                    1 -> badge = decodeNullableSerializableElement(descriptor, 1, NetworkProfileBadgeSerializer, badge)
                    2 -> nickName = decodeStringElement(descriptor, 2)
                    3 -> rank = decodeIntElement(descriptor, 3)
                    4 -> userId = decodeLongElement(descriptor, 4)
                    5 -> voteAmount = decodeLongElement(descriptor, 5)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Arguments are positional, in the order levelImageUrl, badge, nickName, rank, userId,
            // voteAmount.
            NetworkMyArtistVoteRateRakingItem(levelImageUrl, badge, nickName, rank, userId, voteAmount)
        }
    }
    override fun serialize(encoder: Encoder, value: NetworkMyArtistVoteRateRakingItem): Unit {
        val descriptor = descriptor
        return encoder.encodeStructure(descriptor) {
            // Each comparison value equals the decode starting value, so an item decoded from an
            // empty object, with userId -1, encodes back to an empty object when the encoder does
            // not force defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.levelImageUrl != "") encodeStringElement(descriptor, 0, value.levelImageUrl)
            if (shouldEncodeElementDefault(descriptor, 1) || value.badge != null) encodeNullableSerializableElement(descriptor, 1, NetworkProfileBadgeSerializer, value.badge)
            if (shouldEncodeElementDefault(descriptor, 2) || value.nickName != "") encodeStringElement(descriptor, 2, value.nickName)
            if (shouldEncodeElementDefault(descriptor, 3) || value.rank != 0) encodeIntElement(descriptor, 3, value.rank)
            if (shouldEncodeElementDefault(descriptor, 4) || value.userId != - 1L) encodeLongElement(descriptor, 4, value.userId)
            if (shouldEncodeElementDefault(descriptor, 5) || value.voteAmount != 0L) encodeLongElement(descriptor, 5, value.voteAmount)
        }
    }
    /**
     * The item type has no type parameters, so there are no argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
