/*
 * Converts NetworkGalnenorHonor to and from a kotlinx.serialization format as seven optional
 * elements. The descriptor fixes each element's index, and childSerializers, deserialize and
 * serialize all follow those indices, so a change to one list must be mirrored in the other three.
 * Decoding gathers values into locals preset to the same defaults that serialize leaves out. It
 * records the indices it has seen in a bitmask and builds the object only after endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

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
 * Serializer for [NetworkGalnenorHonor]. Every element is optional.
 */
@OptIn(InternalSerializationApi::class)
public object NetworkGalnenorHonorSerializer : GeneratedSerializer<NetworkGalnenorHonor> {
    /**
     * The count 7 must equal the number of addElement calls in init, and true marks each element
     * optional so that input may leave it out.
     */
    public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorHonor", this, 7)
    init {
        (descriptor as PluginGeneratedSerialDescriptor).addElement("celebId", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("groupName", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("name", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("order", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("currencyId", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("amount", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("thumbnail", true)
    }

    /**
     * Returns an array with child serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), String.serializer(), Int.serializer(), Long.serializer(), Long.serializer(), String.serializer())

    /**
     * Returns an array with typeParameters serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Reads a [NetworkGalnenorHonor] element by element from [decoder].
     */
    public override fun deserialize(decoder: Decoder): NetworkGalnenorHonor {
        var `$output`: NetworkGalnenorHonor
        var `$compositeDecoder`: CompositeDecoder = decoder.beginStructure(`descriptor`)
        // Bit n is set when element n is read, so reading only name and amount gives 4 or 32 = 36.
        var `$bitMask`: Int = 0
        // Starting values match what serialize treats as defaults (-1 for the two ids, 0 for order
        // and amount, empty strings), so an element skipped on write comes back here with the same
        // value.
        var celebId: Long = -1L
        var groupName: String = ""
        var name: String = ""
        var order: Int = 0
        var currencyId: Long = -1L
        var amount: Long = 0L.toLong()
        var thumbnail: String = ""
        // The result is not used; elements are always read by index.
        `$compositeDecoder`.decodeSequentially()
        var `$decoding`: Boolean = true
        while (`$decoding`) {
            // Indices arrive in whatever order the input holds them, and -1 marks the end of the
            // structure.
            val `$index`: Int = `$compositeDecoder`.decodeElementIndex(`descriptor`)
            when (`$index`) {
                -1 -> {
                    `$decoding` = false
                }

                0 -> {
                    // If an index comes twice, the later value wins and the mask does not change.
                    celebId = `$compositeDecoder`.decodeLongElement(`descriptor`, 0)
                    `$bitMask` = (`$bitMask` or 1)
                }

                1 -> {
                    groupName = `$compositeDecoder`.decodeStringElement(`descriptor`, 1)
                    `$bitMask` = (`$bitMask` or 2)
                }

                2 -> {
                    name = `$compositeDecoder`.decodeStringElement(`descriptor`, 2)
                    `$bitMask` = (`$bitMask` or 4)
                }

                3 -> {
                    order = `$compositeDecoder`.decodeIntElement(`descriptor`, 3)
                    `$bitMask` = (`$bitMask` or 8)
                }

                4 -> {
                    currencyId = `$compositeDecoder`.decodeLongElement(`descriptor`, 4)
                    `$bitMask` = (`$bitMask` or 16)
                }

                5 -> {
                    amount = `$compositeDecoder`.decodeLongElement(`descriptor`, 5)
                    `$bitMask` = (`$bitMask` or 32)
                }

                6 -> {
                    thumbnail = `$compositeDecoder`.decodeStringElement(`descriptor`, 6)
                    `$bitMask` = (`$bitMask` or 64)
                }

                else -> {
                    // Any index outside 0..6 stops decoding with this exception rather than being
                    // skipped.
                    throw UnknownFieldException(`$index`)
                }
            }
        }
        // Pairs with beginStructure above and runs before the object is built, once every element
        // has been read.
        `$compositeDecoder`.endStructure(`descriptor`)
        // Arguments follow the constructor's parameter order, not the element indices: order
        // first, then the three longs, then the three strings. A new element must be placed by
        // that parameter list.
        `$output` = NetworkGalnenorHonor(`$bitMask`, order, celebId, currencyId, amount, groupName, name, thumbnail)
        return `$output`
    }

    /**
     * Writes [value] to [encoder], skipping elements that hold their default value
     * unless the format asks for defaults.
     */
    public override fun serialize(encoder: Encoder, `value`: NetworkGalnenorHonor) {
        val `descriptor`: SerialDescriptor = this.descriptor
        val `output`: CompositeEncoder = `encoder`.beginStructure(`descriptor`)
        // Each element is written only when the format asks for defaults or the value differs from
        // its default, so with defaults off a celebId of -1 produces no output for index 0.
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 0) || (`value`.celebId != (-1L)))) {
            `output`.encodeLongElement(`descriptor`, 0, `value`.celebId)
        }
        // The string tests use equals against the empty string, so only an empty value is skipped
        // and a string of spaces is still written.
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 1) || (!`value`.groupName.equals(""))))
            `output`.encodeStringElement(`descriptor`, 1, `value`.groupName)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 2) || (!`value`.name.equals(""))))
            `output`.encodeStringElement(`descriptor`, 2, `value`.name)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 3) || ((`value`.order != 0))))
            `output`.encodeIntElement(`descriptor`, 3, `value`.order)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 4) || (`value`.currencyId != (-1L))))
            `output`.encodeLongElement(`descriptor`, 4, `value`.currencyId)
        // An amount of 0 is skipped like the other defaults, and decoding restores it from the
        // local's starting value.
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 5) || ((`value`.amount != 0L))))
            `output`.encodeLongElement(`descriptor`, 5, `value`.amount)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 6) || (!`value`.thumbnail.equals(""))))
            `output`.encodeStringElement(`descriptor`, 6, `value`.thumbnail)
        // Pairs with beginStructure and must come after the last element is written.
        `output`.endStructure(`descriptor`)
    }
}
