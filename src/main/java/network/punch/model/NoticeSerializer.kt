/*
 * Converts NetworkPunchNotice to and from a structure with five elements: category, id,
 * publishTime, title and cursor. deserialize reads elements in whatever order the decoder gives
 * them and records each one it sees as a bit in a mask. It then builds the notice, using a fixed
 * default for every element whose bit is still clear. serialize writes an element only when it
 * differs from that same default or when the format asks for defaults. The indices 0 to 4 are
 * shared by childSerializers, both methods and the descriptor, so an added element needs the same
 * index in all four places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer

internal object NoticeSerializer : GeneratedSerializer<NetworkPunchNotice> {
    /**
     * Positions match the descriptor indices: 0 is category, 1 is id as a Long, 2 is publishTime,
     * 3 is title and 4 is cursor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NoticeCategorySerializer,
        LongSerializer,
        InstantSerializer,
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkPunchNotice {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit 0x01 marks category, 0x02 id, 0x04 publishTime, 0x08 title and 0x10 cursor. For
        // example, input holding only id and title gives 0x02 or 0x08 = 0x0A, so category,
        // publishTime and cursor take their defaults.
        var bitMask = 0
        var category: NoticeCategory? = null
        // Starts at 0L instead of null, but it is read only after bit 0x02 is set, so this
        // starting value never reaches the result.
        var id: Long? = 0L
        var publishTime: DateTime? = null
        var title: String? = null
        var cursor: String? = null

        var doInput = true
        while (doInput) {
            // An index of -1 (DECODE_DONE) ends the loop, and any index other than 0 to 4 throws
            // UnknownFieldException. A repeated element sets the same bit again, so the last value
            // read wins.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> doInput = false
                0 -> {
                    category = input.decodeSerializableElement(descriptor, index, NoticeCategorySerializer, category)
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    id = input.decodeLongElement(descriptor, index)
                    bitMask = bitMask or 0x02
                }

                2 -> {
                    publishTime = input.decodeSerializableElement(descriptor, index, InstantSerializer, publishTime)
                    bitMask = bitMask or 0x04
                }

                3 -> {
                    title = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x08
                }

                4 -> {
                    cursor = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Called once, after the loop has reached DECODE_DONE and before the result is built, to
        // pair with the beginStructure call above.
        input.endStructure(descriptor)
        // Fields missing from the input get their defaults in the constructor, driven by bitMask0
        return NetworkPunchNotice(
            category = if ((bitMask and 1) == 0) NoticeCategory.Notice else category as NoticeCategory,
            id = if ((bitMask and 2) == 0) -1 else id!! as Long,
            publishTime = if ((bitMask and 4) == 0) ZeroIds.zeroId else publishTime as DateTime,
            title = if ((bitMask and 8) == 0) "" else title as String,
            cursor = if ((bitMask and 16) == 0) "" else cursor as String
)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchNotice) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // Each element follows the same rule: write it if the format asks for defaults or the
        // value differs from the deserialize default. An all-default notice therefore encodes as
        // an empty structure and decodes back equal.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.category != NoticeCategory.Notice) {
            output.encodeSerializableElement(descriptor, 0, NoticeCategorySerializer, value.category)
        }

        // Only -1 counts as the default, so an id of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
            output.encodeLongElement(descriptor, 1, value.id)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.publishTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.publishTime)
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || value.title != "") {
            output.encodeStringElement(descriptor, 3, value.title)
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || value.cursor != "") {
            output.encodeStringElement(descriptor, 4, value.cursor)
        }

        output.endStructure(descriptor)
    }

    /**
     * Builds the serial name and five elements, each marked optional so that missing keys are
     * accepted. The element names are the keys on the wire, and their order fixes the indices used
     * above.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchNotice",
        this,
        5,
    ).apply {
        addElement("category", true)
        addElement("id", true)
        addElement("publishTime", true)
        addElement("title", true)
        addElement("cursor", true)
    }
}
