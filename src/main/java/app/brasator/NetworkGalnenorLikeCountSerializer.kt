/*
 * Converts NetworkGalnenorLikeCount to and from a kotlinx.serialization format as a single
 * optional element, likeCnt, at index 0. Decoding starts likeCnt at 0, which is the value
 * serialize leaves out, so an absent element and a zero count decode the same way. The bitmask
 * records whether index 0 was seen and goes to the constructor along with the value.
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
 * Serializer for [NetworkGalnenorLikeCount]. Every element is optional.
 */
@OptIn(InternalSerializationApi::class)
public object NetworkGalnenorLikeCountSerializer : GeneratedSerializer<NetworkGalnenorLikeCount> {
    /**
     * The final 1 is the element count and must match the single addElement call in init.
     */
    public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorLikeCount", this, 1)
    init {
        (descriptor as PluginGeneratedSerialDescriptor).addElement("likeCnt", true)
    }

    /**
     * Returns an array with child serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    /**
     * Returns an array with typeParameters serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Reads a [NetworkGalnenorLikeCount] element by element from [decoder].
     */
    public override fun deserialize(decoder: Decoder): NetworkGalnenorLikeCount {
        var `$output`: NetworkGalnenorLikeCount
        var `$compositeDecoder`: CompositeDecoder = decoder.beginStructure(`descriptor`)
        // Only bit 0 can be set, so the mask is 0 when likeCnt is absent and 1 when it is present.
        var `$bitMask`: Int = 0
        var likeCnt: Long = 0L.toLong()
        // The result is not used; elements are always read by index.
        `$compositeDecoder`.decodeSequentially()
        var `$decoding`: Boolean = true
        while (`$decoding`) {
            // Returns -1 once the structure is exhausted, which ends the loop.
            val `$index`: Int = `$compositeDecoder`.decodeElementIndex(`descriptor`)
            when (`$index`) {
                -1 -> {
                    `$decoding` = false
                }

                0 -> {
                    likeCnt = `$compositeDecoder`.decodeLongElement(`descriptor`, 0)
                    `$bitMask` = (`$bitMask` or 1)
                }

                else -> {
                    // Any index other than 0 stops decoding here instead of being ignored.
                    throw UnknownFieldException(`$index`)
                }
            }
        }
        `$compositeDecoder`.endStructure(`descriptor`)
        // The mask comes first, ahead of the value, in the constructor's parameter order.
        `$output` = NetworkGalnenorLikeCount(`$bitMask`, likeCnt)
        return `$output`
    }

    /**
     * Writes [value] to [encoder], skipping elements that hold their default value
     * unless the format asks for defaults.
     */
    public override fun serialize(encoder: Encoder, `value`: NetworkGalnenorLikeCount) {
        val `descriptor`: SerialDescriptor = this.descriptor
        val `output`: CompositeEncoder = `encoder`.beginStructure(`descriptor`)
        // With defaults off, a count of 0 writes an empty structure, and reading that structure
        // back gives 0 again.
        if ((`output`.shouldEncodeElementDefault(`descriptor`, 0) || ((`value`.likeCnt != 0L))))
            `output`.encodeLongElement(`descriptor`, 0, `value`.likeCnt)
        // Must pair with beginStructure even when no element was written.
        `output`.endStructure(`descriptor`)
    }
}
