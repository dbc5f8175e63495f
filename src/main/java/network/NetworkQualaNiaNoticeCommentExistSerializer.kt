/*
 * Converts NetworkQualaNiaNoticeCommentExist to and from a six-element structure of Long ids and
 * Boolean flags. serialize omits an id equal to -1 and a flag equal to false, unless the format
 * asks for defaults. deserialize reads whatever indexes arrive, in any order, and hands the values
 * plus a bit mask of the indexes seen to the NetworkQualaNiaNoticeCommentExist constructor. The
 * descriptor keys, the serialize and deserialize branches and childSerializers all use the same
 * numbering, so a change to one index must be made in all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Serializer for NetworkQualaNiaNoticeCommentExist: three ids at even indexes, each followed by
 * its flag at the next odd index.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object NetworkQualaNiaNoticeCommentExistSerializer: kotlinx.serialization.internal.GeneratedSerializer<NetworkQualaNiaNoticeCommentExist> {
    /**
     * Wire keys differ from property names: galnenorId carries qualaNiaId, isExistGalnenor
     * carries isExistQualaNia, replyId carries commentId and isExistReply carries
     * isExistComment. Changing these strings changes the format.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaNoticeCommentExist", this, 6).apply {
        // Every element is added as optional, so a payload may carry, for example, only noticeId
        // and isExistNotice.
        addElement("galnenorId", true)
        addElement("isExistGalnenor", true)
        addElement("noticeId", true)
        addElement("isExistNotice", true)
        addElement("replyId", true)
        addElement("isExistReply", true)
    }
    
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: network.NetworkQualaNiaNoticeCommentExist) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        // When defaults are not encoded, a value with qualaNiaId 12 and isExistQualaNia false
        // writes galnenorId 12 and nothing for isExistGalnenor.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.qualaNiaId != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 0, value.qualaNiaId)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isExistQualaNia) {
            structuredEncoder.encodeBooleanElement(descriptor, 1, value.isExistQualaNia)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || value.noticeId != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 2, value.noticeId)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isExistNotice) {
            structuredEncoder.encodeBooleanElement(descriptor, 3, value.isExistNotice)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 4) || value.commentId != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 4, value.commentId)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isExistComment) {
            structuredEncoder.encodeBooleanElement(descriptor, 5, value.isExistComment)
        }
        // endStructure runs after all six checks even when every element was skipped, so an
        // all-default value still opens and closes a structure that holds no elements.
        structuredEncoder.endStructure(descriptor)
    }
    
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): network.NetworkQualaNiaNoticeCommentExist {
        // Bits run 1, 2, 4, 8, 16, 32 by index. For example, galnenorId plus isExistReply gives 1
        // or 32 = 33.
        var bitMask0 = 0
        val localDescriptor = descriptor
        var local0 = 0L
        var local1 = false
        var local2 = 0L
        var local3 = false
        var local4 = 0L
        var local5 = false
        val structuredDecoder = decoder.beginStructure(localDescriptor)
        // Elements are always read by index, whatever this returns
        structuredDecoder.decodeSequentially()
        run loop@ {
            while (true) {
                // Any index outside 0 to 5 throws UnknownFieldException. A repeated index replaces
                // the value read earlier and leaves the mask as it was.
                when (val decodeElementIndex = structuredDecoder.decodeElementIndex(localDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> return@loop
                    0 -> {
                        local0 = structuredDecoder.decodeLongElement(localDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // Odd indexes decode Booleans and even indexes decode Longs, matching the
                        // serializer types that childSerializers lists at the same positions.
                        local1 = structuredDecoder.decodeBooleanElement(localDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = structuredDecoder.decodeLongElement(localDescriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = structuredDecoder.decodeBooleanElement(localDescriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        local4 = structuredDecoder.decodeLongElement(localDescriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        local5 = structuredDecoder.decodeBooleanElement(localDescriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }
        structuredDecoder.endStructure(localDescriptor)
        // An id that was not read stays 0L here, not the -1 that serialize treats as its default.
        // The mask passed alongside records that it was absent.
        return network.NetworkQualaNiaNoticeCommentExist(bitMask0, local0, local1, local2, local3, local4, local5)
    }
    
    /**
     * The order must follow the descriptor: LongSerializer at 0, 2 and 4, and BooleanSerializer at
     * 1, 3 and 5.
     */
    public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.BooleanSerializer)
    }
    
    public override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
