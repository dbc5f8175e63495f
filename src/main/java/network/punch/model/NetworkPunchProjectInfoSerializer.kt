/*
 * Converts NetworkPunchProjectInfo to and from six optional elements: an end time handled by
 * InstantSerializer, two longs and three strings. The descriptor sets the wire names, deserialize
 * fills local variables by element index and builds the object once the decoder reports the end,
 * and serialize writes each property under the same index. Wire names differ from property names:
 * endTime maps to endDateTime, id to projectId, thumbnail to thumbnailUrl and celebName to
 * artistName.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object NetworkPunchProjectInfoSerializer : GeneratedSerializer<NetworkPunchProjectInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectInfo", this, 6).apply {
        addElement("endTime", true)
        addElement("id", true)
        addElement("progressRate", true)
        addElement("thumbnail", true)
        addElement("title", true)
        addElement("celebName", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        InstantSerializer,
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectInfo {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // These start values mirror the defaults that serialize skips: ZeroIds.zeroId for the end
        // time, -1 for the id, 0 for the progress rate and empty strings for the rest, so any
        // element absent from input leaves its field at that value.
        var option0: DateTime = ZeroIds.zeroId
        var option1: Long = -1
        var option2: Long = 0
        var option3: String = ""
        var option4: String = ""
        var option5: String = ""
        run {
            mutables@ while (true) {
                // Elements are taken in whatever order the input gives them; a repeated long or
                // string element keeps the last value read, and an index above 5 raises
                // UnknownFieldException.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        break@mutables
                    }
                    0 -> {
                        // The current value is passed as the previous-value argument, which the
                        // library lets a serializer use when the same element appears more than
                        // once.
                        option0 = decoder.decodeSerializableElement(descriptor, 0, InstantSerializer, option0)
                    }
                    1 -> {
                        option1 = decoder.decodeLongElement(descriptor, 1)
                    }
                    2 -> {
                        option2 = decoder.decodeLongElement(descriptor, 2)
                    }
                    3 -> {
                        option3 = decoder.decodeStringElement(descriptor, 3)
                    }
                    4 -> {
                        option4 = decoder.decodeStringElement(descriptor, 4)
                    }
                    5 -> {
                        option5 = decoder.decodeStringElement(descriptor, 5)
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        decoder.endStructure(descriptor)
        // Arguments are positional, so option0..option5 must stay in the constructor's parameter
        // order.
        return NetworkPunchProjectInfo(option0, option1, option2, option3, option4, option5)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectInfo) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Each check writes the element when the format requests defaults or the value differs
        // from its default; for example, a project id of -1 with defaults off is omitted and
        // decodes back to -1.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.endDateTime != ZeroIds.zeroId)
            encoder.encodeSerializableElement(descriptor, 0, InstantSerializer, value.endDateTime)
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.projectId != -1L)
            encoder.encodeLongElement(descriptor, 1, value.projectId)
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.progressRate != 0L)
            encoder.encodeLongElement(descriptor, 2, value.progressRate)
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.thumbnailUrl != "")
            encoder.encodeStringElement(descriptor, 3, value.thumbnailUrl)
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.title != "")
            encoder.encodeStringElement(descriptor, 4, value.title)
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.artistName != "")
            encoder.encodeStringElement(descriptor, 5, value.artistName)
        encoder.endStructure(descriptor)
    }
}
