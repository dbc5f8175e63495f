/*
 * Converts NetworkAdSetting to and from a four-element structure whose keys are id, name,
 * latencySec and apply. deserialize starts from fixed defaults and overwrites each value the
 * decoder reports. serialize skips any field still equal to the same default unless the format
 * asks for defaults, so the two sets of defaults must stay identical. The file-level opt-in and
 * suppression let the code use the library's internal serializers and descriptor class.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkAdSettingSerializer : GeneratedSerializer<NetworkAdSetting> {
    /**
     * Every element is added as optional, so input may omit any key, and the matching start value
     * in deserialize is then kept.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkAdSetting",
        this, 4
    ).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("latencySec", true)
        addElement("apply", true)
    }

    /**
     * One serializer per descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            StringSerializer,
            LongSerializer,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkAdSetting =
        decoder.decodeStructure(descriptor) {
            // Each start value must equal the value serialize compares against. For example, with
            // defaults not encoded, an id of -1 is left out and reads back as -1.
            var id = -1L
            var name = ""
            var latencySec: Long = 0
            var apply = false

            while (true) {
                // Reads keys in whatever order they arrive. A repeated key overwrites the earlier
                // value, and an index past 3 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = decodeLongElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    // Wire key latencySec is stored as timeoutSeconds.
                    2 -> latencySec = decodeLongElement(descriptor, 2)
                    3 -> apply = decodeBooleanElement(descriptor, 3)
                    else -> throw UnknownFieldException(index)
                }
            }

            NetworkAdSetting(
                id = id,
                name = name,
                timeoutSeconds = latencySec,
                apply = apply
            )
        }

    override fun serialize(encoder: Encoder, value: NetworkAdSetting) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            encodeLongElement(descriptor, 0, value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            encodeStringElement(descriptor, 1, value.name)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.timeoutSeconds != 0L) {
            encodeLongElement(descriptor, 2, value.timeoutSeconds)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.apply != false) {
            encodeBooleanElement(descriptor, 3, value.apply)
        }
    }
}
