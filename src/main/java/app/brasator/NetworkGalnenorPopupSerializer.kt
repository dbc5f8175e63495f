/*
 * Converts NetworkGalnenorPopup to and from a kotlinx.serialization format as six optional
 * elements, with the two ids at indices 1 and 4 and strings at the others. Decoding fills locals
 * preset to the defaults that serialize skips and marks each index it sees in a bitmask. It then
 * builds the object after endStructure, passing arguments in the constructor's order. The
 * descriptor indices tie the init block, childSerializers and both directions together, so any
 * reordering must be applied to all of them.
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
 * Serializer for [NetworkGalnenorPopup]. Every element is optional.
 */
@OptIn(InternalSerializationApi::class)
public object NetworkGalnenorPopupSerializer : GeneratedSerializer<NetworkGalnenorPopup> {
    /**
     * The count 6 must equal the number of addElement calls in init, and true lets each element be
     * missing from the input.
     */
    public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorPopup", this, 6)
    init {
        (descriptor as PluginGeneratedSerialDescriptor).addElement("celebGroupName", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("celebId", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("celebName", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("celebThumbnail", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("galnenorId", true)
        (descriptor as PluginGeneratedSerialDescriptor).addElement("galnenorTitle", true)
    }

    /**
     * Returns an array with child serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer())

    /**
     * Returns an array with typeParameters serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Reads a [NetworkGalnenorPopup] element by element from [decoder].
     */
    public override fun deserialize(decoder: Decoder): NetworkGalnenorPopup {
        var `$output`: NetworkGalnenorPopup
        var `$compositeDecoder`: CompositeDecoder = decoder.beginStructure(`descriptor`)
        // Bit n is set when element n is read. Reading celebId and galnenorId alone gives 2 or 16 =
        // 18, which is passed to the constructor as seen0.
        var `$bitMask`: Int = 0
        // Empty strings match the defaults that serialize omits, so a missing text element is read
        // back as an empty string.
        var celebGroupName: String = ""
        var celebId: Long = -1L.toLong()
        var celebName: String = ""
        var celebThumbnail: String = ""
        var galnenorId: Long = -1L.toLong()
        var galnenorTitle: String = ""
        // The result is not used; elements are always read by index.
        `$compositeDecoder`.decodeSequentially()
        var `$decoding`: Boolean = true
        while (`$decoding`) {
            // Input may list elements in any order, and -1 signals that no elements remain.
            val `$index`: Int = `$compositeDecoder`.decodeElementIndex(`descriptor`)
            when (`$index`) {
                -1 -> {
                    `$decoding` = false
                }

                0 -> {
                    celebGroupName = `$compositeDecoder`.decodeStringElement(`descriptor`, 0)
                    `$bitMask` = (`$bitMask` or 1)
                }

                1 -> {
                    // A repeated celebId overwrites the earlier one and leaves bit 2 already set.
                    celebId = `$compositeDecoder`.decodeLongElement(`descriptor`, 1)
                    `$bitMask` = (`$bitMask` or 2)
                }

                2 -> {
                    celebName = `$compositeDecoder`.decodeStringElement(`descriptor`, 2)
                    `$bitMask` = (`$bitMask` or 4)
                }

                3 -> {
                    celebThumbnail = `$compositeDecoder`.decodeStringElement(`descriptor`, 3)
                    `$bitMask` = (`$bitMask` or 8)
                }

                4 -> {
                    galnenorId = `$compositeDecoder`.decodeLongElement(`descriptor`, 4)
                    `$bitMask` = (`$bitMask` or 16)
                }

                5 -> {
                    galnenorTitle = `$compositeDecoder`.decodeStringElement(`descriptor`, 5)
                    `$bitMask` = (`$bitMask` or 32)
                }

                else -> {
                    // An index beyond 5 aborts decoding with this exception.
                    throw UnknownFieldException(`$index`)
                }
            }
        }
        // Pairs with beginStructure and runs before construction, once the loop has consumed every
        // element.
        `$compositeDecoder`.endStructure(`descriptor`)
        // The constructor takes both longs first (celebId, galnenorId) and then the four strings,
        // which differs from the descriptor order. A new element must follow the parameter list
        // here.
        `$output` = NetworkGalnenorPopup(`$bitMask`, celebId, galnenorId, celebGroupName, celebName, celebThumbnail, galnenorTitle)
        return `$output`
    }

    /**
     * Writes [value] to [encoder], skipping elements that hold their default value
     * unless the format asks for defaults.
     */
    public override fun serialize(encoder: Encoder, `value`: NetworkGalnenorPopup) {
        val `descriptor`: SerialDescriptor = this.descriptor
        val `output`: CompositeEncoder = `encoder`.beginStructure(`descriptor`)
        // Each text element is written only when the format asks for defaults or the text is not
        // empty; a string of spaces is not equal to the empty string and is still written.
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 0) || (!`value`.celebGroupName.equals(""))))
            `output`.encodeStringElement(`descriptor`, 0, `value`.celebGroupName)
        // celebId and galnenorId are left out when -1 unless the format asks for defaults, and
        // decoding restores -1.
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 1) || (`value`.celebId != (-1L))))
            `output`.encodeLongElement(`descriptor`, 1, `value`.celebId)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 2) || (!`value`.celebName.equals(""))))
            `output`.encodeStringElement(`descriptor`, 2, `value`.celebName)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 3) || (!`value`.celebThumbnail.equals(""))))
            `output`.encodeStringElement(`descriptor`, 3, `value`.celebThumbnail)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 4) || (`value`.galnenorId != (-1L))))
            `output`.encodeLongElement(`descriptor`, 4, `value`.galnenorId)
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 5) || (!`value`.galnenorTitle.equals(""))))
            `output`.encodeStringElement(`descriptor`, 5, `value`.galnenorTitle)
        // Must pair with beginStructure, even when every element held its default and nothing was
        // written.
        `output`.endStructure(`descriptor`)
    }
}
