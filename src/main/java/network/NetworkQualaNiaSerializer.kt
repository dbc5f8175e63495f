/*
 * Reads and writes NetworkQualaNia as an eleven-element structure, with nested serializers for the
 * owner, the two times, the state and the type, and direct reads for the ids, amounts and strings.
 * The descriptor indices 0 to 10 are shared by childSerializers, the decode switch and the encode
 * checks, so changing one means changing all of them. Decoding starts each local at a default and
 * overwrites only the indices that arrive. Encoding drops any field equal to that default unless
 * the format encodes defaults, so the pairs of decode defaults and encode comparisons must stay
 * identical.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer
import ids.ZeroIds

@OptIn(InternalSerializationApi::class)
object NetworkQualaNiaSerializer : GeneratedSerializer<NetworkQualaNia> {
    /**
     * The count 11 must equal the addElement calls, and all elements are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkQualaNia", this, 11).apply {
        addElement("id", true)
        addElement("currentMoney", true)
        addElement("ownerInfo", true)
        addElement("startTime", true)
        addElement("endTime", true)
        addElement("state", true)
        addElement("targetMoney", true)
        addElement("thumbnail", true)
        addElement("title", true)
        addElement("type", true)
        addElement("cursor", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 2 reads the owner as a nested structure, and index 9 maps through
     * NetworkQualaNiaTypeSerializer into an ItemGrade.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        NetworkQualaNiaOwnerSerializer,
        InstantSerializer,
        InstantSerializer,
        NetworkQualaNiaStateSerializer,
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        NetworkQualaNiaTypeSerializer,
        String.serializer()
    )

    @OptIn(ExperimentalSerializationApi::class) override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The sequential-decoding hint is queried but not used; elements are always read by index.
        decodeSequentially()
        // id defaults to -1 and both money amounts default to 0, matching the comparisons in
        // serialize.
        var id: Long = -1
        var currentMoney: Long = 0
        // A new owner is built on each decode, so decoded objects never share a default owner
        // instance.
        var ownerInfo: NetworkQualaNiaOwner = NetworkQualaNiaOwner()
        var startTime: DateTime = ZeroIds.zeroId
        var endTime: DateTime = ZeroIds.zeroId
        // Reviewing is the default state here, unlike Waiting in NetworkGalnenorHistory.
        var state: GalnenorState = GalnenorState.Reviewing
        var targetMoney: Long = 0
        var thumbnail: String = ""
        var title: String = ""
        // Fund is the type default, and serialize omits a type equal to Fund.
        var type: ItemGrade = ItemGrade.Fund
        var cursor: String = ""
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                0 -> {
                    id = decodeLongElement(descriptor = descriptor, index = 0)
                }
                1 -> {
                    currentMoney = decodeLongElement(descriptor = descriptor, index = 1)
                }
                2 -> {
                    // The owner arrives as its own nested structure, and a missing ownerInfo key
                    // keeps the default owner.
                    ownerInfo = decodeSerializableElement(deserializer = NetworkQualaNiaOwnerSerializer, descriptor = descriptor, index = 2)
                }
                3 -> {
                    startTime = decodeSerializableElement(deserializer = InstantSerializer, descriptor = descriptor, index = 3)
                }
                4 -> {
                    endTime = decodeSerializableElement(deserializer = InstantSerializer, descriptor = descriptor, index = 4)
                }
                5 -> {
                    state = decodeSerializableElement(deserializer = NetworkQualaNiaStateSerializer, descriptor = descriptor, index = 5)
                }
                6 -> {
                    // Amounts pass through unchanged, and nothing here relates targetMoney to
                    // currentMoney.
                    targetMoney = decodeLongElement(descriptor = descriptor, index = 6)
                }
                7 -> {
                    thumbnail = decodeStringElement(descriptor = descriptor, index = 7)
                }
                8 -> {
                    title = decodeStringElement(descriptor = descriptor, index = 8)
                }
                9 -> {
                    type = decodeSerializableElement(deserializer = NetworkQualaNiaTypeSerializer, descriptor = descriptor, index = 9)
                }
                10 -> {
                    cursor = decodeStringElement(descriptor = descriptor, index = 10)
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // Every local already holds its default, so all eleven fields are passed as present.
        NetworkQualaNia(
            0x7FF, id, currentMoney, ownerInfo, startTime, endTime, state, targetMoney, thumbnail, title, type, cursor,
        )
    }

    @OptIn(ExperimentalSerializationApi::class) override fun serialize(encoder: Encoder, value: NetworkQualaNia) = encoder.encodeStructure(descriptor) {
        // For example, id = 42 is written, while id = -1 is skipped and reads back as -1 from the
        // default.
        if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            encodeLongElement(descriptor, 0, value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.currentMoney != 0L) {
            // A zero currentMoney is omitted and decodes back to 0.
            encodeLongElement(descriptor, 1, value.currentMoney)
        }
        // Compared with != against a freshly constructed NetworkQualaNiaOwner. The owner is
        // skipped only when its equals reports it equal to that default.
        if (shouldEncodeElementDefault(descriptor, 2) || value.ownerInfo != NetworkQualaNiaOwner()) {
            encodeSerializableElement(descriptor, 2, NetworkQualaNiaOwnerSerializer, value.ownerInfo)
        }
        // A start or end time equal to ZeroIds.zeroId is omitted and comes back as
        // the same default on decode.
        if (shouldEncodeElementDefault(descriptor, 3) || value.startTime != ZeroIds.zeroId) {
            encodeSerializableElement(descriptor, 3, InstantSerializer, value.startTime)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.endTime != ZeroIds.zeroId) {
            encodeSerializableElement(descriptor, 4, InstantSerializer, value.endTime)
        }
        // Reviewing matches the decode default above. Comparing against Waiting here would let a
        // Waiting state drop out and then come back as Reviewing.
        if (shouldEncodeElementDefault(descriptor, 5) || value.state != GalnenorState.Reviewing) {
            encodeSerializableElement(descriptor, 5, NetworkQualaNiaStateSerializer, value.state)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.targetMoney != 0L) {
            encodeLongElement(descriptor, 6, value.targetMoney)
        }
        // The thumbnail element is written from the thumbnailUrl property, so the serial name and
        // the property name differ.
        if (shouldEncodeElementDefault(descriptor, 7) || value.thumbnailUrl != "") {
            encodeStringElement(descriptor, 7, value.thumbnailUrl)
        }
        if (shouldEncodeElementDefault(descriptor, 8) || value.title != "") {
            encodeStringElement(descriptor, 8, value.title)
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.type != ItemGrade.Fund) {
            // A type of Fund is omitted, and the decode default restores it.
            encodeSerializableElement(descriptor, 9, NetworkQualaNiaTypeSerializer, value.type)
        }
        if (shouldEncodeElementDefault(descriptor, 10) || value.cursor != "") {
            encodeStringElement(descriptor, 10, value.cursor)
        }
    }
}
