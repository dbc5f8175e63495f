/*
 * Converts NetworkArtistTheme to and from any kotlinx.serialization format as a four-element
 * structure: id (Long), image and name (String), and order (Int). The descriptor fixes the element
 * indices 0..3 that serialize, deserialize and childSerializers all rely on, so these must change
 * together. serialize writes an element only when it differs from its default or the format asks
 * for defaults. deserialize accepts the elements in any order and reports which ones it saw
 * through a bitmask passed to the constructor.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkArtistThemeSerializer : GeneratedSerializer<NetworkArtistTheme> {

    /**
     * The second argument of addElement marks each element optional in the descriptor, where
     * formats can read it; deserialize itself never requires any element. The count 4 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkArtistTheme",
        this,
        4
    ).apply {
        addElement("id", true)
        addElement("image", true)
        addElement("name", true)
        addElement("order", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkArtistTheme) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With a format that skips defaults, a theme with id 0, empty image and name, and order 5
        // writes only "order".
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.image != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.image)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.order != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.order)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkArtistTheme {
        val compositeDecoder = decoder.beginStructure(descriptor)


        var localId: Long? = null
        var localImage: String? = null
        var localName: String? = null
        var localOrder: Int? = null
        // One bit per element that was present in the input
        var bitFlag = 0

	    // Loops until decodeElementIndex returns -1, the end of the structure; any index outside
	    // 0..3 throws UnknownFieldException. Example: input holding only name and order sets
	    // bitFlag to 0b100 or 0b1000 = 12.
	    while(true) {
		    when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
			    -1 -> break
			    0 -> {
				    bitFlag = bitFlag or 0b1
				    localId = compositeDecoder.decodeLongElement(descriptor, index)
			    }
			    1 -> {
				    bitFlag = bitFlag or 0b10
				    localImage = compositeDecoder.decodeStringElement(descriptor, index)
			    }
			    2 -> {
				    bitFlag = bitFlag or 0b100
				    localName = compositeDecoder.decodeStringElement(descriptor, index)
			    }
			    3 -> {
				    bitFlag = bitFlag or 0b1000
				    localOrder = compositeDecoder.decodeIntElement(descriptor, index)
			    }
			    else -> throw UnknownFieldException(index)
		    }
	    }
	    compositeDecoder.endStructure(descriptor)
        // A missing id or order becomes 0 so that non-null primitives can be passed, while image
        // and name may arrive null; bitFlag tells the constructor which values were really read.
        // The arguments run order, id, image, name, not in element-index order.
        return  NetworkArtistTheme(
            bitFlag,
            localOrder ?: 0,
            localId ?: 0,
            localImage,
            localName,
        )
    }

    /**
     * Order must follow the element indices: index 0 Long, indices 1 and 2 String, index 3 Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer
        )
    }

}
