/*
 * Reads and writes CommunityMyAttendanceInfo as a structure of two optional fields,
 * myAttendanceDays as Int and myRank as Long. serialize leaves out a field equal to zero unless
 * the format asks for defaults. deserialize accepts the fields in any order and records in a bit
 * mask which ones arrived. It then passes that mask and the values to the
 * CommunityMyAttendanceInfo constructor. The file-level suppression allows use of internal
 * kotlinx.serialization types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityMyAttendanceInfoSerializer : GeneratedSerializer<CommunityMyAttendanceInfo> {
  /**
   * Element index 0 is myAttendanceDays and 1 is myRank. serialize, deserialize and
   * childSerializers all rely on this order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "kr.landebex.solroro.core.network.community.model.NetworkCommunityMyAttendanceInfo",
    this,
    2
  ).apply {
    // The true argument marks the element optional, so a payload may omit it.
    addElement("myAttendanceDays", true)
    addElement("myRank", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(Int.serializer(), Long.serializer())
  }

  override fun serialize(encoder: Encoder, value: CommunityMyAttendanceInfo) {
    encoder.encodeStructure(descriptor) {
      // For example, myAttendanceDays 0 is written only if shouldEncodeElementDefault returns
      // true.
      if(value.myAttendanceDays != 0 || shouldEncodeElementDefault(descriptor, 0)) {
        encodeIntElement(descriptor,0, value.myAttendanceDays)
      }

      if(value.myRank != 0L || shouldEncodeElementDefault(descriptor, 1)) {
        encodeLongElement(descriptor,1, value.myRank)
      }
    }
  }

  override fun deserialize(decoder: Decoder): CommunityMyAttendanceInfo {
    return decoder.decodeStructure(descriptor) {
      // Bit 0x1 marks myAttendanceDays as present and 0x2 marks myRank. A payload with only myRank
      // gives a mask of 0x2.
      var bitMask0 = 0

      var myAttendanceDays = 0
      var myRank = 0L

      var isEndReached: Boolean = false
      while(isEndReached.not()) {
        when(val elementIndex = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> isEndReached = true

          0 -> {
            bitMask0 = bitMask0 or 0x00000001
            myAttendanceDays = decodeIntElement(descriptor, elementIndex)
          }

          1 -> {
            bitMask0 = bitMask0 or 0x00000002
            myRank = decodeLongElement(descriptor, elementIndex)
          }

          else -> throw UnknownFieldException(elementIndex)
        }
      }

      // A field that did not arrive keeps its starting value, 0 or 0L, and its bit stays clear in
      // the mask.
      CommunityMyAttendanceInfo(
        bitMask0,
        myAttendanceDays,
        myRank
      )
    }
  }

  /**
   * CommunityMyAttendanceInfo takes no type arguments, so this defers to the inherited default.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return super.typeParametersSerializers()
  }
}
