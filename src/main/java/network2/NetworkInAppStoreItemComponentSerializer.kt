/*
 * Converts one component of an in-app store item to and from four optional elements: amount,
 * currencyId and id as Longs, and an isBonus flag. The descriptor order, childSerializers and the
 * branches of deserialize and serialize share indices 0 to 3, and bit n of the decode mask marks
 * index n. Encoding compares each field with its own skip value rather than one rule for all: 0
 * for amount, -1 for currencyId and id, and false for isBonus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A serializer for the [NetworkInAppStoreItemComponent] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkInAppStoreItemComponentSerializer : GeneratedSerializer<NetworkInAppStoreItemComponent> {
    /**
     * The index order is amount, currencyId, id, isBonus. Decoding still accepts elements in any
     * order because it dispatches on the index the decoder returns.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkInAppStoreItemComponent",
        this,
        4,
    ).apply {
        addElement("amount", true)
        addElement("currencyId", true)
        addElement("id", true)
        addElement("isBonus", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Boolean.serializer(),
    )
    override fun deserialize(decoder: Decoder): NetworkInAppStoreItemComponent {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        // Example: input with id and isBonus only sets i = 0x4 or 0x8 = 0xC.
        var i = 0
        // Locals start at 0L and false, and reach the constructor unchanged for indices whose bit
        // stays clear.
        var p0 = 0L
        var p1 = 0L
        var p2 = 0L
        var p3 = false
        while (flag) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    p0 = input.decodeLongElement(descriptor, 0)
                    i = i or 0x1
                }
                1 -> {
                    p1 = input.decodeLongElement(descriptor, 1)
                    i = i or 0x2
                }
                2 -> {
                    p2 = input.decodeLongElement(descriptor, 2)
                    i = i or 0x4
                }
                3 -> {
                    p3 = input.decodeBooleanElement(descriptor, 3)
                    i = i or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        // After the mask, the arguments follow index order: amount, currencyId, id, isBonus.
        return NetworkInAppStoreItemComponent(bitMask0, p0, p1, p2, p3)
    }
    override fun serialize(encoder: Encoder, value: NetworkInAppStoreItemComponent) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 0, value.amount)
        }
        // currencyId and id are omitted only when equal to -1, so a currencyId of 0 is written
        // while -1 is not. amount at index 0 is omitted when it is 0.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.currencyId != -1L) {
            output.encodeLongElement(descriptor, 1, value.currencyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.id != -1L) {
            output.encodeLongElement(descriptor, 2, value.id)
        }
        // isBonus is written only when it is true or when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isBonus) {
            output.encodeBooleanElement(descriptor, 3, value.isBonus)
        }
        output.endStructure(descriptor)
    }
}
