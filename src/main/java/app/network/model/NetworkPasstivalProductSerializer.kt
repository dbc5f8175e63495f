/*
 * Reads and writes NetworkPasstivalProduct as six optional keys matched to indices 0 to 5. Four
 * are plain Long or String values, and "grade" goes through NetworkPasstivalTypeSerializer into a
 * MissionGrade. deserialize starts every local at the value that serialize treats as default: 0,
 * "" or MissionGrade.Premium. It then overwrites whatever keys arrive and builds the product with
 * named arguments. serialize leaves out any field still at that default unless the format requests
 * defaults, so what is written and what is read back agree.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkPasstivalProductSerializer : GeneratedSerializer<NetworkPasstivalProduct> {
    /**
     * Key names differ from properties: "storeId" fills storeProductId and "grade" fills type. The
     * encoded form uses these strings, not the Kotlin names.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalProduct", this, 6).apply {
        addElement("id", true)
        addElement("storeId", true)
        addElement("grade", true)
        addElement("name", true)
        addElement("rewardDescription", true)
        addElement("price", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 2 uses NetworkPasstivalTypeSerializer, matching the decode and encode calls for
        // grade; the order must track the addElement list.
        return arrayOf(Long.serializer(), String.serializer(), NetworkPasstivalTypeSerializer, String.serializer(), String.serializer(), Long.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkPasstivalProduct {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var id: Long = 0
        var mask = 0
        // Stays Premium when "grade" is absent.
        var type: MissionGrade = MissionGrade.Premium
        // Strings start as "" rather than null here, so the constructor call needs no fallback
        // when a key is absent.
        var name = ""
        var decodeDone = true
        var rewardDescription = ""
        var storeProductId = ""
        var price: Long = 0

        // Ends on -1; an index outside 0 to 5 throws UnknownFieldException rather than being
        // skipped.
        while (decodeDone) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    id = compositeDecoder.decodeLongElement(descriptor, 0)
                    mask = mask or 0x1
                }
                1 -> {
                    storeProductId = compositeDecoder.decodeStringElement(descriptor, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    // The earlier value is handed back in case the key repeats.
                    type = compositeDecoder.decodeSerializableElement(descriptor, 2, NetworkPasstivalTypeSerializer, type)
                    mask = mask or 0x4
                }
                3 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 3)
                    mask = mask or 0x8
                }
                4 -> {
                    rewardDescription = compositeDecoder.decodeStringElement(descriptor, 4)
                    mask = mask or 0x10
                }
                5 -> {
                    price = compositeDecoder.decodeLongElement(descriptor, 5)
                    mask = mask or 0x20
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return NetworkPasstivalProduct(
            id = id,
            storeProductId = storeProductId,
            type = type,
            name = name,
            rewardDescription = rewardDescription,
            price = price
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPasstivalProduct) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.storeProductId != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.storeProductId)
        }
        // Premium is the default grade, so a product of that grade omits "grade" unless defaults
        // are requested; decoding then restores Premium from the local's initial value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.type != MissionGrade.Premium) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, NetworkPasstivalTypeSerializer, value.type)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.rewardDescription != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.rewardDescription)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.price != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 5, value.price)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
