/*
 * Converts NetworkQuizSubject to and from a two-element structure: an id at index 0 and a name at
 * index 1. Both elements are optional. deserialize starts from 0 and an empty name and replaces
 * whichever elements the decoder reports. serialize writes an element only when the format
 * requests defaults or the value differs from that same starting value. So an id of 0 or an empty
 * name is left out and restored on read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.quiz.model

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

@OptIn(InternalSerializationApi::class)
internal object NetworkQuizSubjectSerializer : GeneratedSerializer<NetworkQuizSubject> {

    /**
     * Element order here sets the indexes used by childSerializers and by both decode and encode
     * paths.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.quiz.model.NetworkQuizSubject",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("id", true)
        addElement("name", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(Long.serializer(), String.serializer())

    /**
     * Constructs the subject only after the loop sees DECODE_DONE and endStructure has run.
     */
    override fun deserialize(decoder: Decoder): NetworkQuizSubject {
        val composite = decoder.beginStructure(descriptor)
        var id = 0L
        var name = ""

        while (true) {
            // Indexes other than 0, 1 or DECODE_DONE throw UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> id = composite.decodeLongElement(descriptor, 0)
                1 -> name = composite.decodeStringElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        return NetworkQuizSubject(id, name)
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkQuizSubject,
    ) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        // An empty name is skipped; a name such as "Math" is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            composite.encodeStringElement(descriptor, 1, value.name)
        }
        composite.endStructure(descriptor)
    }
}
