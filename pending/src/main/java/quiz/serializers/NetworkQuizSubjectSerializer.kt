/*
 * Converts NetworkQuizSubject, an id and a name, to and from a two-element structure in which both
 * elements are optional. serialize writes each element only when it differs from its default or
 * when the format requests defaults. deserialize fills locals from whatever keys arrive and
 * reports which ones arrived to the constructor through a bit mask.
 */
package quiz.serializers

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
internal object NetworkQuizSubjectSerializer : GeneratedSerializer<NetworkQuizSubject> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizSubject", this, 2).apply {
        addElement("id", true)
        addElement("name", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizSubject) {
        val composite = encoder.beginStructure(descriptor)
        var shouldEncode: Boolean
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0)
        val item = value.id
        // id is omitted when it is 0 and defaults are off. A subject with id 0 and an empty name
        // therefore encodes as an empty structure.
        if (shouldEncode || item != 0L) {
            composite.encodeLongElement(descriptor, 0, item)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1)
        val item1 = value.name
        if (shouldEncode || item1 != "") {
            composite.encodeStringElement(descriptor, 1, item1)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkQuizSubject {
        var key = 0
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var id: Long = 0
        var name: String? = null
        var reading = true
        // Bit 1 marks id and bit 2 marks name. Input with only name gives 2.
        var seen = 0
        while (reading) {
            key = composite.decodeElementIndex(descriptor)
            // -1 ends the loop. Indices other than 0 and 1 throw UnknownFieldException.
            when (key) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // name stays null when absent, while id keeps 0. The constructor receives both
                    // along with the mask.
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(key)
            }
        }
        // endStructure is reached only after the loop sees -1.
        composite.endStructure(descriptor)
        return NetworkQuizSubject(seen, id, name)
    }

    /**
     * The serializers are listed in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), String.serializer())
    }
}
