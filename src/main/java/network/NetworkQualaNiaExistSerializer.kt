/*
 * Converts NetworkQualaNiaExist to and from kotlinx.serialization formats as two optional
 * elements: a Long id and a Boolean flag. Decoding seeds -1 and false, replaces them with whatever
 * keys arrive and builds the object. Encoding omits a property still at that seed unless defaults
 * are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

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

/**
 * Serializer for [NetworkQualaNiaExist].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkQualaNiaExistSerializer : GeneratedSerializer<NetworkQualaNiaExist> {
    /**
     * Wire keys differ from property names: "galnenorId" fills qualaNiaId and "isExistGalnenor"
     * fills isExistQualaNia.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaExist",
            this,
            2
        ).apply {
            addElement("galnenorId", true)
            addElement("isExistGalnenor", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position matters: entry 0 is the Long for galnenorId and entry 1 is the Boolean for
     * isExistGalnenor, matching the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): NetworkQualaNiaExist =
        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // Missing keys yield qualaNiaId -1 and isExistQualaNia false, the same values
            // serialize omits.
            var qualaNiaId = -1L
            var isExistQualaNia = false
            while (true) {
                // An index other than 0 or 1 throws UnknownFieldException.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        qualaNiaId = decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        isExistQualaNia = decodeBooleanElement(descriptor, 1)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            NetworkQualaNiaExist(3, qualaNiaId, isExistQualaNia)
        }

    override fun serialize(encoder: Encoder, value: NetworkQualaNiaExist) =
        encoder.encodeStructure(descriptor) {
            // Properties equal to their defaults are written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.qualaNiaId != -1L) {
                encodeLongElement(descriptor, 0, value.qualaNiaId)
            }
            // Only true counts as non-default, so false is written only when defaults are
            // requested. Example: with defaults off, the value (5, false) writes just galnenorId 5
            // and decodes back to 5 and false.
            if (shouldEncodeElementDefault(descriptor, 1) || value.isExistQualaNia) {
                encodeBooleanElement(descriptor, 1, value.isExistQualaNia)
            }
        }
}
