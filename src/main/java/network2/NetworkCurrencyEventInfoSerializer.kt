/*
 * Converts CurrencyEventInfo to and from kotlinx.serialization formats as four elements: "id",
 * which carries the object's type through CurrencyEventTypeSerializer, then name, content and
 * eventApply. serialize writes each element only when the format wants defaults or the value
 * differs from its default (CurrencyEventType.Ad, an empty string, or false). deserialize reads
 * the elements in any order into nullable locals, records the present ones in a bitmask and builds
 * the result from them. The descriptor's index mapping is shared by both methods and by
 * childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkCurrencyEventInfoSerializer : GeneratedSerializer<CurrencyEventInfo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkCurrencyEventInfo",
        this,
        4
    ).apply {
        // The key "id" at index 0 is paired with value.type in serialize and with a
        // CurrencyEventType in deserialize, so renaming the key changes the encoded form without
        // touching the Kotlin type.
        addElement("id", true)
        addElement("name", true)
        addElement("content", true)
        addElement("eventApply", true)
    }

    override fun serialize(encoder: Encoder, value: CurrencyEventInfo) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != CurrencyEventType.Ad) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                CurrencyEventTypeSerializer,
                value.type
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.content != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.content)
        }
        // A Boolean's default is false, so when defaults are skipped only true is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.eventApply) {
            compositeEncoder.encodeBooleanElement(descriptor, 3, value.eventApply)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CurrencyEventInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)


        var localId: CurrencyEventType? = null
        var localName: String? = null
        var localContent: String? = null
        var localEventApply: Boolean? = null
        // One bit per element that was present in the input
        var bitFlag = 0

	    while(true) {
		    when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
			    -1 -> break
			    0 -> {
				    bitFlag = bitFlag or 0b1
				    // The value read earlier, or null on first sight, is passed as the previous
				    // value, which formats may use when the key repeats.
				    localId = compositeDecoder.decodeSerializableElement(descriptor, index,
						CurrencyEventTypeSerializer,
					    localId)
			    }
			    1 -> {
				    bitFlag = bitFlag or 0b10
				    localName = compositeDecoder.decodeStringElement(descriptor, index)
			    }
			    2 -> {
				    bitFlag = bitFlag or 0b100
				    localContent = compositeDecoder.decodeStringElement(descriptor, index)
			    }
			    3 -> {
				    bitFlag = bitFlag or 0b1000
				    localEventApply = compositeDecoder.decodeBooleanElement(descriptor, index)
			    }
			    else -> throw UnknownFieldException(index)
		    }
	    }
	    compositeDecoder.endStructure(descriptor)
        // Only eventApply gets a fallback (false); type, name and content may be passed as null,
        // and bitFlag shows which were read.
        return CurrencyEventInfo(
            bitFlag ,
            localId,
            localName,
            localContent,
            localEventApply ?: false,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            CurrencyEventTypeSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer
        )
    }

}
