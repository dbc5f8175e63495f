/*
 * Converts NetworkPromotionInfo to and from a seven-element structure whose serial names do not
 * all match the Kotlin properties: products fills promotionProducts and useLinkInfo fills
 * linkInfo. Deserialize seeds each field with a default, fills in the elements the format reports
 * in any order, and builds the object after DECODE_DONE. Serialize writes an element only when its
 * value differs from that same default or the format asks for defaults. The seed values in
 * deserialize and the comparisons in serialize must therefore stay equal, or an omitted field
 * would decode to something other than what was written.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import serialization.cast
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkLinkInfo
import network.model.NetworkLinkInfoSerializer

object NetworkPromotionInfoSerializer: GeneratedSerializer<NetworkPromotionInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkPromotionInfo",
        this,
        7
    )
        .apply {
            // All seven elements are optional, so any subset may be absent, and each absent one
            // keeps its seed value.
            addElement("id", true)
            addElement("name", true)
            addElement("contentUrl", true)
            addElement("products", true)
            addElement("description", true)
            addElement("useLinkInfo", true)
            addElement("buyOn", true)
        }


    /**
     * Index 3 is the list serializer of the products, indexed like the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        StringSerializer,
        StringSerializer,
        ListSerializer(NetworkPromotionProduct.serializer()),
        StringSerializer,
        NetworkLinkInfoSerializer,
        BooleanSerializer
    )


    override fun deserialize(decoder: Decoder): NetworkPromotionInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only the products slot of this array is read; the other elements use typed decode calls
        // or the link serializer directly.
        val childDecodingStrategies = childSerializers()

        var decodedFlags = 0

        // id starts at -1 rather than 0, and serialize omits only -1, so an id of 0 is always
        // written.
        var id: Long = -1L
        var name: String = ""
        var contentUrl: String = ""
        var promotionProducts: List<NetworkPromotionProduct> = emptyList()
        var description: String = ""
        // A freshly built NetworkLinkInfo is also the value serialize compares against when
        // deciding whether to skip index 5.
        var linkInfo: NetworkLinkInfo = NetworkLinkInfo()
        var buyOn: Boolean = false

        do {
            // An index outside 0 to 6 throws UnknownFieldException; which unknown keys reach this
            // point depends on the format.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }

                0 -> {
                    id = compositeDecoder.decodeLongElement(descriptor, 0)

                    decodedFlags = decodedFlags or (0x1 shl 0)
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)

                    decodedFlags = decodedFlags or (0x1 shl 1)
                }
                2 -> {
                    contentUrl = compositeDecoder.decodeStringElement(descriptor, 2)

                    decodedFlags = decodedFlags or (0x1 shl 2)
                }
                3 -> {
                    promotionProducts = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = childDecodingStrategies[3].cast(),
                        previousValue = promotionProducts
                    )

                    decodedFlags = decodedFlags or (0x1 shl 3)
                }
                4 -> {
                    description = compositeDecoder.decodeStringElement(descriptor, 4)

                    decodedFlags = decodedFlags or (0x1 shl 4)
                }
                5 -> {
                    // Index 5 names NetworkLinkInfoSerializer directly, the same object
                    // childSerializers holds at that slot. previousValue lets a format merge a
                    // repeated element into the current linkInfo.
                    linkInfo = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = NetworkLinkInfoSerializer,
                        previousValue = linkInfo
                    )

                    decodedFlags = decodedFlags or (0x1 shl 5)
                }
                6 -> {
                    buyOn = compositeDecoder.decodeBooleanElement(descriptor, 6)

                    decodedFlags = decodedFlags or (0x1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        // Closing the structure after the loop lets the format finish what beginStructure opened.
        compositeDecoder.endStructure(descriptor)

        return NetworkPromotionInfo(
            id = id,
            name = name,
            contentUrl = contentUrl,
            promotionProducts = promotionProducts,
            description = description,
            linkInfo = linkInfo,
            buyOn = buyOn
        )
    }


    override fun serialize(encoder: Encoder, value: NetworkPromotionInfo) {
        // A new array is built per call, and only slot 3 is read from it.
        val childSerializers = childSerializers()

        var compositeEncoder = encoder.beginStructure(descriptor)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||  value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id);
        }
        // An empty name is treated as the default and omitted, while a name of "A" is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||  value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||  value.contentUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.contentUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||  value.promotionProducts != emptyList<NetworkPromotionProduct>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, childSerializers[3].cast(), value.promotionProducts)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) ||  value.description != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.description);
        }
        // Skipping linkInfo relies on NetworkLinkInfo equality with a new default instance, so a
        // value equal to that instance is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) ||  value.linkInfo != NetworkLinkInfo()) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, NetworkLinkInfoSerializer, value.linkInfo)
        }
        // A buyOn of false is omitted, and true is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) ||  value.buyOn != false) {
            compositeEncoder.encodeBooleanElement(descriptor, 6, value.buyOn)
        }

        compositeEncoder.endStructure(descriptor);
    }

    /**
     * NetworkPromotionInfo has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
