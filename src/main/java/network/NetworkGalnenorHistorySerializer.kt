/*
 * Reads and writes NetworkGalnenorHistory as a seven-element structure, handing the result, pay
 * time and state elements to their own serializers and reading the id and string fields directly.
 * Decoding fills locals with defaults, replaces those whose indices arrive, and builds the object
 * with every field marked present. Encoding omits each field that equals the decode default unless
 * the format encodes defaults, so every decode default must match its serialize check. The state
 * default here is Waiting, which differs from the one NetworkQualaNiaSerializer uses for the same
 * state serializer.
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
object NetworkGalnenorHistorySerializer : GeneratedSerializer<NetworkGalnenorHistory> {
    /**
     * The count 7 must match the addElement calls, and every element is optional, so any subset of
     * keys decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkGalnenorHistory", this, 7).apply {
        addElement("result", true)
        addElement("id", true)
        addElement("image", true)
        addElement("payTime", true)
        addElement("state", true)
        addElement("title", true)
        addElement("cursor", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order mirrors the descriptor: element 3 uses InstantSerializer and element 4 uses
     * NetworkQualaNiaStateSerializer, whose result is stored as a GalnenorState.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkGalnenorResultSerializer,
        Long.serializer(),
        String.serializer(),
        InstantSerializer,
        NetworkQualaNiaStateSerializer,
        String.serializer(),
        String.serializer()
    )

    @OptIn(ExperimentalSerializationApi::class) override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The sequential-decoding hint is queried but not used; elements are always read by index.
        decodeSequentially()
        var result: NetworkGalnenorResult = NetworkGalnenorResult.Undefined
        // -1 is the id default: a missing id decodes to -1, and an id of -1 is written only when
        // the format encodes defaults.
        var id: Long = -1
        var image: String = ""
        var payTime: DateTime = ZeroIds.zeroId
        // Waiting is this type's default state, while NetworkQualaNia defaults to Reviewing.
        // Each serialize check must use its own type's default.
        var state: GalnenorState = GalnenorState.Waiting
        var title: String = ""
        var cursor: String = ""
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                0 -> {
                    // Nested serializers read their own element, so a missing result key leaves
                    // Undefined.
                    result = decodeSerializableElement(deserializer = NetworkGalnenorResultSerializer, descriptor = descriptor, index = 0)
                }
                1 -> {
                    id = decodeLongElement(descriptor = descriptor, index = 1)
                }
                2 -> {
                    image = decodeStringElement(descriptor = descriptor, index = 2)
                }
                3 -> {
                    payTime = decodeSerializableElement(deserializer = InstantSerializer, descriptor = descriptor, index = 3)
                }
                4 -> {
                    state = decodeSerializableElement(deserializer = NetworkQualaNiaStateSerializer, descriptor = descriptor, index = 4)
                }
                5 -> {
                    title = decodeStringElement(descriptor = descriptor, index = 5)
                }
                6 -> {
                    cursor = decodeStringElement(descriptor = descriptor, index = 6)
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // 0x7F has the seven low bits set, one per element, so all fields are passed as present.
        NetworkGalnenorHistory(0x7F, result, id, image, payTime, state, title, cursor)
    }

    @OptIn(ExperimentalSerializationApi::class) override fun serialize(encoder: Encoder, value: NetworkGalnenorHistory) = encoder.encodeStructure(descriptor) {
        // An Undefined result is omitted and comes back as Undefined, since that is the decode
        // default above.
        if (shouldEncodeElementDefault(descriptor, 0) || value.result != NetworkGalnenorResult.Undefined) {
            encodeSerializableElement(descriptor, 0, NetworkGalnenorResultSerializer, value.result)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
            encodeLongElement(descriptor, 1, value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.image != "") {
            encodeStringElement(descriptor, 2, value.image)
        }
        // A payTime equal to ZeroIds.zeroId is omitted and decodes back to that same
        // default.
        if (shouldEncodeElementDefault(descriptor, 3) || value.payDateTime != ZeroIds.zeroId) {
            // The element named payTime is filled from the payDateTime property, so renaming
            // either side must keep this pairing.
            encodeSerializableElement(descriptor, 3, InstantSerializer, value.payDateTime)
        }
        // If this compared against Reviewing instead, a Reviewing state would be omitted and then
        // decode back as Waiting.
        if (shouldEncodeElementDefault(descriptor, 4) || value.state != GalnenorState.Waiting) {
            encodeSerializableElement(descriptor, 4, NetworkQualaNiaStateSerializer, value.state)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.title != "") {
            encodeStringElement(descriptor, 5, value.title)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.cursor != "") {
            // An empty cursor is omitted and decodes back to "".
            encodeStringElement(descriptor, 6, value.cursor)
        }
    }
}
