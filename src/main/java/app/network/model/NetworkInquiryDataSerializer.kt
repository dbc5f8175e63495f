/*
 * Converts NetworkInquiryData to and from any kotlinx.serialization format by hand, in the shape
 * of a plugin-generated serializer, which is why the file opts into the internal serialization
 * API. The descriptor lists seven optional elements, and their positions are the indices shared by
 * childSerializers, the decode branches and the encode calls, so all four must change together.
 * deserialize reads elements in whatever order the decoder yields them and fills each missing one
 * with a fixed fallback. serialize leaves out each element equal to that same fallback unless the
 * format asks for defaults, so an omitted element reads back as the value it was left out for.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.ListSerializer

import serialization.cast

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkInquiryState
import network.model.NetworkInquiryStateSerializer
import serialization.InstantSerializer

object NetworkInquiryDataSerializer : GeneratedSerializer<NetworkInquiryData> {
    /**
     * Each addElement marks its element optional in the descriptor, and the call order fixes the
     * indices: categoryName 0, content 1, state 2, createTime 3, id 4, imageList 5, title 6.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkInquiryData", this, 7
    ).apply {
        addElement("categoryName", true)
        addElement("content", true)
        addElement("state", true)
        addElement("createTime", true)
        addElement("id", true)
        addElement("imageList", true)
        addElement("title", true)
    }

    /**
     * NetworkInquiryData takes no type parameters, so this keeps the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Slot order matches the descriptor: two Strings, state, createTime as an Instant, id as a
     * Long, imageList, then title.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 5 supplies the List<String> serializer for imageList.
        return arrayOf(
            String.serializer(), String.serializer(),
            NetworkInquiryStateSerializer,
            InstantSerializer,
            Long.serializer(),
            ListSerializer(String.serializer()) as KSerializer<*>,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): NetworkInquiryData {
        val serialDesc: SerialDescriptor = NetworkInquiryDataSerializer.descriptor
        val structure = decoder.beginStructure(serialDesc)
        // Only slot 5 is read from this array, for imageList; the other elements name their
        // serializers directly.
        val lazySerializers = childSerializers()
        // Bit (1 shl index) is set for each element read; for example, reading only content and id
        // leaves 2 or 16 = 18.
        var seen: Int = 0
        // Fields that are never read stay null here, and id stays -1; the model's defaults stand in
        // for them.
        var categoryName: String? = null
        var content: String? = null
        var state: NetworkInquiryState? = null
        var createTime: DateTime? = null
        var id: Long = -1L
        var imageList: List<String>? = null
        var title: String? = null
        var decoding: Boolean = true
        // The loop runs until decodeElementIndex returns -1, the end-of-structure marker; if a key
        // repeats, a later String or Long read overwrites the earlier one.
        while (decoding) {
            val decodeElementIndex: Int = structure.decodeElementIndex(serialDesc)
            // Any index outside 0..6 stops decoding with UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    categoryName = structure.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }

                1 -> {
                    content = structure.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }

                2 -> {
                    // The current state is passed as previousValue, so a repeated key is decoded
                    // with the earlier value available.
                    state = structure.decodeSerializableElement(
                        serialDesc, 2, NetworkInquiryStateSerializer, state
                    )
                    seen = seen or 4
                }

                3 -> {
                    createTime = structure.decodeSerializableElement(
                        serialDesc, 3, InstantSerializer, createTime
                    )
                    seen = seen or 8
                }

                4 -> {
                    id = structure.decodeLongElement(serialDesc, 4)
                    seen = seen or 16
                }

                5 -> {
                    imageList = structure.decodeSerializableElement(
                        serialDesc, 5, lazySerializers[5].cast<List<String>>(), imageList
                    )
                    seen = seen or 32
                }

                6 -> {
                    title = structure.decodeStringElement(serialDesc, 6)
                    seen = seen or 64
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs after the loop so the decoder finishes the object before the result is
        // built.
        structure.endStructure(serialDesc)
        // Each null falls back to the value serialize treats as the default: empty strings,
        // Waiting, ZeroIds.zeroId and an empty list. id needs no fallback because it started at
        // -1.
        return NetworkInquiryData(
            categoryName ?: "",
            content ?: "",
            state ?: NetworkInquiryState.Waiting,
            createTime ?: ZeroIds.zeroId,
            id,
            imageList ?: emptyList(),
            title ?: ""
        )
    }

    /**
     * Each element is written only when shouldEncodeElementDefault is true for it or the value
     * differs from the decode fallback. For example, with defaults not forced, a value whose title
     * is "Help" and whose other fields are all at their fallbacks writes only element 6.
     */
    override fun serialize(encoder: Encoder, value: NetworkInquiryData) {
        val serialDesc: SerialDescriptor = NetworkInquiryDataSerializer.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        val lazySerializers = childSerializers()
        if (output.shouldEncodeElementDefault(
                serialDesc, 0
            ) || value.categoryName != ""
        ) {
            output.encodeStringElement(serialDesc, 0, value.categoryName)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.content != "") {
            output.encodeStringElement(serialDesc, 1, value.content)
        }
        // state is compared with Waiting, so any other entry is written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.state != NetworkInquiryState.Waiting) {
            output.encodeSerializableElement(
                serialDesc, 2, NetworkInquiryStateSerializer, value.state
            )
        }
        if (output.shouldEncodeElementDefault(
                serialDesc, 3
            ) || value.createTime != ZeroIds.zeroId
        ) {
            output.encodeSerializableElement(
                serialDesc, 3, InstantSerializer, value.createTime
            )
        }
        if (output.shouldEncodeElementDefault(
                serialDesc, 4
            ) || value.id != -1L
        ) {
            output.encodeLongElement(serialDesc, 4, value.id)
        }
        // imageList is compared by content with an empty list, so any non-empty list is written.
        if (output.shouldEncodeElementDefault(
                serialDesc, 5
            ) || value.imageList != emptyList<String>()
        ) {
            output.encodeSerializableElement(
                serialDesc, 5, lazySerializers[5].cast<List<String>>(), value.imageList
            )
        }
        if (output.shouldEncodeElementDefault(
                serialDesc, 6
            ) || value.title != ""
        ) {
            output.encodeStringElement(serialDesc, 6, value.title)
        }
        // Closes the structure opened by beginStructure above.
        output.endStructure(serialDesc)
    }
}
