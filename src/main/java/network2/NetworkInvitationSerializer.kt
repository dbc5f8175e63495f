/*
 * Converts Invitation to and from kotlinx.serialization formats as a six-element structure of four
 * Long and two String values. serialize writes the elements in index order and leaves out those
 * equal to 0L or the empty string, unless the encoder asks for defaults. deserialize collects the
 * elements in any order into locals, records each one read in bitMask0, and passes the mask and
 * the values to the Invitation constructor, with absent strings passed as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for Invitation. The indices 0 to 5 must agree across the descriptor,
 * serialize, deserialize and childSerializers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkInvitationSerializer : GeneratedSerializer<Invitation> {
    /**
     * The first argument is the serial name that formats see. All six elements are marked
     * optional, so input may hold any subset of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.Invitation", NetworkInvitationSerializer, 6).apply {
            // The element names are the wire keys exactly as written: "myRewardpodoal",
            // "friendsRewardpodoal" and "refferalCode" map to myRewardSolroro, friendsRewardSolroro
            // and referralCode.
            addElement("friendsCount", true)
            addElement("shareLink", true)
            addElement("solroro", true)
            addElement("myRewardpodoal", true)
            addElement("friendsRewardpodoal", true)
            addElement("refferalCode", true)
        }

    override fun serialize(encoder: Encoder, value: Invitation) {
        val output = encoder.beginStructure(descriptor)

        // Writing goes by index, so with defaults off an invitation that has only shareLink set
        // emits just element 1.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.friendsCount != 0L) {
            output.encodeLongElement(descriptor, 0, value.friendsCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.shareLink != "") {
            output.encodeStringElement(descriptor, 1, value.shareLink)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.solroro != 0L) {
            output.encodeLongElement(descriptor, 2, value.solroro)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.myRewardSolroro != 0L) {
            output.encodeLongElement(descriptor, 3, value.myRewardSolroro)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.friendsRewardSolroro != 0L) {
            output.encodeLongElement(descriptor, 4, value.friendsRewardSolroro)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.referralCode != "") {
            output.encodeStringElement(descriptor, 5, value.referralCode)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Invitation {
        val dec = decoder.beginStructure(descriptor)
        // The answer is not used; elements are always read by index.
        dec.decodeSequentially()

        // bitMask0 gets 0x1 through 0x20 for elements 0 to 5, so input with friendsCount and
        // refferalCode yields 0x21.
        var bitMask0 = 0
        // The two String locals start as null and reach the constructor as null when their
        // elements are missing, while the Long locals fall back to 0L.
        var shareLink: String? = null
        var referralCode: String? = null
        var friendsCount = 0L
        var solroro = 0L
        var myRewardSolroro = 0L
        var friendsRewardSolroro = 0L

        var reading = true
        while (reading) {
            // An index outside 0 to 5 throws UnknownFieldException, and a repeated element
            // overwrites its earlier value while its bit stays set.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    friendsCount = dec.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    shareLink = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    solroro = dec.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    myRewardSolroro = dec.decodeLongElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    friendsRewardSolroro = dec.decodeLongElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    referralCode = dec.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow DECODE_DONE so the format can close the object before the
        // Invitation is built.
        dec.endStructure(descriptor)
        return Invitation(bitMask0, friendsCount, shareLink, solroro, myRewardSolroro, friendsRewardSolroro, referralCode)
    }

    /**
     * The serializer order must follow the descriptor: a Long, a String, three Longs, then a
     * String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
    )

    /**
     * Invitation is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
