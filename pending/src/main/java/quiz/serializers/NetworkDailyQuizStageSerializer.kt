/*
 * Converts NetworkDailyQuizStage to and from any kotlinx.serialization format as a structure of
 * nine named, optional elements. The descriptor fixes the element order. serialize, deserialize
 * and childSerializers all address fields by those same indices 0 to 8, so a field that is added
 * or moved must change in all four places together. Serialization skips values equal to their
 * defaults unless the format asks for defaults. Deserialization reads keys in any order and hands
 * the constructor a bit mask of the elements it actually saw.
 */
package quiz.serializers

import app.network.model.NetworkCurrencyAmount
import app.network.model.NetworkCurrencyAmountSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkDailyQuizStageSerializer : GeneratedSerializer<NetworkDailyQuizStage> {

    /**
     * Each addElement passes true as isOptional, so input may leave out any of the nine keys. The
     * position of each call is the index used in every method below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkDailyQuizStage", this, 9).apply {
        addElement("iconImage", true)
        addElement("id", true)
        addElement("image", true)
        addElement("isOpen", true)
        addElement("isReEntry", true)
        addElement("no", true)
        addElement("reward", true)
        addElement("title", true)
        addElement("subjectName", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkDailyQuizStage) {
        val composite = encoder.beginStructure(descriptor)
        // The flag is reset before every field and is true only when the format is set to encode
        // defaults for that element.
        var shouldEncode: Boolean
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0)
        val item = value.iconImage
        // A value is written when defaults are requested or when it differs from the comparison
        // value, here the empty string. With defaults off, an empty iconImage produces no key at
        // all.
        if (shouldEncode || item != "") {
            composite.encodeStringElement(descriptor, 0, item)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1)
        val item1 = value.id
        if (shouldEncode || item1 != 0L) {
            composite.encodeLongElement(descriptor, 1, item1)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 2)
        val item2 = value.image
        if (shouldEncode || item2 != "") {
            composite.encodeStringElement(descriptor, 2, item2)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 3)
        val item3 = value.isOpen
        // For a boolean the comparison value is false, so with defaults off only true is written.
        if (shouldEncode || item3) {
            composite.encodeBooleanElement(descriptor, 3, item3)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 4)
        val item4 = value.isReEntry
        if (shouldEncode || item4) {
            composite.encodeBooleanElement(descriptor, 4, item4)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 5)
        val item5 = value.no
        if (shouldEncode || item5 != 0L) {
            composite.encodeLongElement(descriptor, 5, item5)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 6)
        val item6 = value.reward
        // The reward default is a freshly built NetworkCurrencyAmount compared with !=, so whether
        // reward is written depends on that class's equals.
        if (shouldEncode || item6 != NetworkCurrencyAmount()) {
            composite.encodeSerializableElement(descriptor, 6, NetworkCurrencyAmountSerializer, item6)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 7)
        val item7 = value.title
        if (shouldEncode || item7 != "") {
            composite.encodeStringElement(descriptor, 7, item7)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 8)
        val item8 = value.subjectName
        if (shouldEncode || item8 != "") {
            composite.encodeStringElement(descriptor, 8, item8)
        }
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element.
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkDailyQuizStage {
        // key holds the index the decoder returns on each pass of the loop.
        var key = 0
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var reward: NetworkCurrencyAmount? = null
        // seen is a bit mask in which bit n marks element n as read. Reading only id and title
        // gives 2 or 128 = 130, and reading all nine gives 511.
        var seen = 0
        // Primitive fields start at false or 0 and reference fields start at null. These starting
        // values reach the constructor for any key missing from the input.
        var isOpen = false
        var isReEntry = false
        var iconImage: String? = null
        var image: String? = null
        var title: String? = null
        var subjectName: String? = null
        var id: Long = 0
        var no: Long = 0
        var reading = true
        while (reading) {
            // Indices arrive in input order, not descriptor order, so the loop keeps asking until
            // the decoder reports the end.
            key = composite.decodeElementIndex(descriptor)
            // -1 is the library's DECODE_DONE and ends the loop. Any index outside 0 to 8 throws
            // UnknownFieldException.
            when (key) {
                -1 -> reading = false
                0 -> {
                    iconImage = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    id = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    image = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    isOpen = composite.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    isReEntry = composite.decodeBooleanElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    no = composite.decodeLongElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    // The current reward, null on first sight, is passed as the previous value. A
                    // repeated key replaces the earlier reading, and its bit is simply set again.
                    reward = composite.decodeSerializableElement(descriptor, 6, NetworkCurrencyAmountSerializer, reward)
                    seen = seen or 64
                }
                7 -> {
                    title = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    subjectName = composite.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(key)
            }
        }
        // endStructure runs only after the loop finishes normally; an exception thrown inside the
        // loop skips it.
        composite.endStructure(descriptor)
        // Arguments follow the constructor's order with the seen mask first. Nullable locals are
        // passed as they stand when their key was absent.
        return NetworkDailyQuizStage(seen, iconImage, id, image, isOpen, isReEntry, no, reward, title, subjectName)
    }

    /**
     * Child serializers are listed in element order 0 to 8 and must stay aligned with the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Long.serializer(), String.serializer(), Boolean.serializer(), Boolean.serializer(), Long.serializer(), NetworkCurrencyAmountSerializer, String.serializer(), String.serializer())
    }
}
