/*
 * Converts AppTerms to and from kotlinx.serialization formats as three elements, id (Long), name
 * and link (String), whose indices 0..2 are shared by the descriptor, serialize, deserialize and
 * childSerializers. serialize drops each element left at its default unless the format asks for
 * defaults. deserialize takes the elements in whatever order the input gives, tracks the ones seen
 * in a bitmask and hands that mask to the AppTerms constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkAppTermsSerializer : GeneratedSerializer<AppTerms> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkAppTerms",
        this,
        3
    ).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("link", true)
    }

    override fun serialize(encoder: Encoder, value: AppTerms) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The id is compared against -1L, so with defaults skipped an id of -1 is not written; any
        // other id, including 0, is.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.link != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.link)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppTerms {
        val compositeDecoder = decoder.beginStructure(descriptor)


        var localId: Long? = null
        var localName: String? = null
        var localLink: String? = null
        // One bit per element that was present in the input
        var bitFlag = 0

	    // A repeated key overwrites the earlier value and sets the same bit again; -1 ends the
	    // loop and any index past 2 throws. Example: input with only link gives bitFlag 0b100 = 4.
	    while(true) {
		    when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
			    -1 -> break
				0 -> {
					bitFlag = bitFlag or 0b1
					localId = compositeDecoder.decodeLongElement(descriptor, index)
				}
				1 -> {
					bitFlag = bitFlag or 0b10
					localName = compositeDecoder.decodeStringElement(descriptor, index)
				}
				2 -> {
					bitFlag = bitFlag or 0b100
					localLink = compositeDecoder.decodeStringElement(descriptor, index)
				}
			    else -> throw UnknownFieldException(index)
		    }
	    }
	    compositeDecoder.endStructure(descriptor)
        // A missing id is passed as 0L and missing strings as null; the constructor receives
        // bitFlag to tell these apart from values that were present.
        return  AppTerms(
            bitFlag,
            localId ?: 0L,
            localName,
            localLink,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            StringSerializer,
            StringSerializer
        )
    }

}
