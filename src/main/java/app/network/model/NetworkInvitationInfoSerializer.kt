/*
 * Reads and writes NetworkInvitationInfo as a structure of six keys, each optional, and matches
 * them to properties by index. The descriptor assigns names to indices 0 to 5, childSerializers
 * gives their types in the same order, and the when branches in deserialize and the if blocks in
 * serialize both rely on that numbering. Decoding fills locals that start at 0 or null, and nulls
 * become "" when the object is built. Encoding skips a property that equals 0 or "" unless the
 * format wants defaults, so a missing key and a default value both read back the same.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkInvitationInfoSerializer : GeneratedSerializer<NetworkInvitationInfo> {
    /**
     * Key strings are what appears in the encoded form and differ from some property names.
     * refferalCode feeds referralCode, and the two Rewardpodoal keys feed myRewardSolroro and
     * friendsRewardSolroro. Renaming a property leaves the format alone, but editing one of these
     * strings changes which key is read and written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInvitationInfo", this, 6).apply {
        addElement("friendsCount", true)
        addElement("shareLink", true)
        addElement("solroro", true)
        addElement("myRewardpodoal", true)
        addElement("friendsRewardpodoal", true)
        addElement("refferalCode", true)
    }

    /**
     * Four Long elements and two String elements, at indices 1 and 5; this order must match the
     * addElement calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), String.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkInvitationInfo {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var friendsCount: Long = 0
        var shareLink: String? = null
        var mask = 0
        var solroro: Long = 0
        var decodeDone = true
        var myRewardpodoal: Long = 0
        var friendsRewardpodoal: Long = 0
        var referralCode: String? = null

        // Keys may come in any order and any may be missing; the loop stops on -1, and an index
        // above 5 throws UnknownFieldException.
        while (decodeDone) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    friendsCount = compositeDecoder.decodeLongElement(descriptor, 0)
                    mask = mask or 0x1
                }
                1 -> {
                    shareLink = compositeDecoder.decodeStringElement(descriptor, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    solroro = compositeDecoder.decodeLongElement(descriptor, 2)
                    mask = mask or 0x4
                }
                3 -> {
                    myRewardpodoal = compositeDecoder.decodeLongElement(descriptor, 3)
                    mask = mask or 0x8
                }
                4 -> {
                    friendsRewardpodoal = compositeDecoder.decodeLongElement(descriptor, 4)
                    mask = mask or 0x10
                }
                5 -> {
                    referralCode = compositeDecoder.decodeStringElement(descriptor, 5)
                    mask = mask or 0x20
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // Closes the structure before the object is built; shareLink and referralCode that never
        // arrived fall back to "", the same value serialize treats as default.
        compositeDecoder.endStructure(descriptor)
        // Named arguments map the lowercase-p locals onto myRewardSolroro and friendsRewardSolroro.
        return NetworkInvitationInfo(
            friendsCount = friendsCount,
            shareLink = shareLink ?: "",
            solroro = solroro,
            myRewardSolroro = myRewardpodoal,
            friendsRewardSolroro = friendsRewardpodoal,
            referralCode = referralCode ?: ""
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkInvitationInfo) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Each field is written only if the encoder asks for defaults or the value differs from
        // its default. For example, friendsCount 0 with shareLink "x" emits only shareLink and any
        // other non-default field.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.friendsCount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.friendsCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.shareLink != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.shareLink)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.solroro != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 2, value.solroro)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.myRewardSolroro != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 3, value.myRewardSolroro)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.friendsRewardSolroro != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 4, value.friendsRewardSolroro)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.referralCode != "") {
            compositeEncoder.encodeStringElement(descriptor, 5, value.referralCode)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
