/*
 * Converts NetworkVoteGroupInfo to and from a seven-element structure whose list element holds
 * NetworkAwardsTab values, each passed through NetworkAwardsTabSerializer. deserialize fills
 * locals keyed by element index and falls back to empty or false values for anything absent.
 * serialize skips each element that still holds that fallback unless the encoder asks for
 * defaults. Three wire names differ from the properties they carry: content holds htmlContent,
 * image holds imageUrl and isEntryEventTarget holds isRaffleEvent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkVoteGroupInfoSerializer : GeneratedSerializer<NetworkVoteGroupInfo> {
    /**
     * All seven elements are optional; their order fixes the indices 0 to 6 used in
     * childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteGroupInfo", this, 7).also { descriptor ->
        descriptor.addElement("content", true)
        descriptor.addElement("contentApply", true)
        descriptor.addElement("id", true)
        descriptor.addElement("image", true)
        descriptor.addElement("tabs", true)
        descriptor.addElement("title", true)
        descriptor.addElement("isEntryEventTarget", true)
    }

    /**
     * Index 4 wraps NetworkAwardsTabSerializer in ListSerializer, so each tab keeps its own
     * default-skipping rules inside the list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            BooleanSerializer,
            LongSerializer,
            StringSerializer,
            ListSerializer(NetworkAwardsTabSerializer), // tabs
            StringSerializer,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkVoteGroupInfo {
        val structDecoder = decoder.beginStructure(descriptor)
        var isDecoding = true
        var bitMask = 0

        // Nullable locals mean not seen yet; contentApply and isEntryEventTarget start false and
        // id starts at -1, matching the fallbacks used at construction.
        var content: String? = null
        var contentApply = false
        var id = -1L
        var image: String? = null
        var tabs: List<NetworkAwardsTab>? = null
        var title: String? = null
        var isEntryEventTarget = false

        while (isDecoding) {
            // Indices arrive in input order, not descriptor order; -1 ends the loop and an index
            // above 6 throws UnknownFieldException.
            val index = structDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> isDecoding = false
                0 -> {
                    content = structDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    contentApply = structDecoder.decodeBooleanElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    id = structDecoder.decodeLongElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    image = structDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    tabs = structDecoder.decodeSerializableElement(descriptor, 4, ListSerializer(NetworkAwardsTabSerializer), tabs)
                    bitMask = bitMask or 16
                }
                5 -> {
                    title = structDecoder.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    isEntryEventTarget = structDecoder.decodeBooleanElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)

        // Arguments are positional in descriptor order; for example {"id":3,"tabs":[{"name":"A"}]}
        // gives content "", contentApply false, id 3, image "", one tab with endTime zeroId, id -1
        // and name "A", title "" and isEntryEventTarget false.
        return NetworkVoteGroupInfo(
            content ?: "",
            contentApply,
            id,
            image ?: "",
            tabs ?: emptyList(),
            title ?: "",
            isEntryEventTarget,
        )
    }

    /**
     * Each check mirrors a fallback in deserialize, so an omitted element decodes back to the same
     * value.
     */
    override fun serialize(encoder: Encoder, value: NetworkVoteGroupInfo) {
        val structEncoder = encoder.beginStructure(descriptor)
        // an element is written when it differs from its default or when defaults are encoded too
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.htmlContent != "") {
            structEncoder.encodeStringElement(descriptor, 0, value.htmlContent)
        }
        // Booleans are written only when true unless defaults are encoded, so a false flag and a
        // missing one decode alike.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.contentApply) {
            structEncoder.encodeBooleanElement(descriptor, 1, value.contentApply)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.id != -1L) {
            structEncoder.encodeLongElement(descriptor, 2, value.id)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.imageUrl != "") {
            structEncoder.encodeStringElement(descriptor, 3, value.imageUrl)
        }
        // The list is compared by equality to an empty list; an empty tabs list is skipped, and
        // any other list is written in full.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.tabs != emptyList<NetworkAwardsTab>()) {
            val tabsSerializer = ListSerializer(NetworkAwardsTabSerializer)
            structEncoder.encodeSerializableElement(descriptor, 4, tabsSerializer, value.tabs)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.title != "") {
            structEncoder.encodeStringElement(descriptor, 5, value.title)
        }
        // isRaffleEvent is written under the element name isEntryEventTarget, the name deserialize
        // reads back at index 6.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || value.isRaffleEvent) {
            structEncoder.encodeBooleanElement(descriptor, 6, value.isRaffleEvent)
        }
        structEncoder.endStructure(descriptor)
    }
}
