// The plugin's internal descriptor and primitive serializers are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network2

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer
import ids.ZeroIds

/**
 * Converts SolroroLog to and from a structure of seven optional elements. Element indices 0..6 tie
 * together the descriptor, serialize, deserialize and childSerializers, so they must stay in step.
 */
public object NetworkSolroroLogSerializer : GeneratedSerializer<SolroroLog> {
  /**
   * Element "id" carries logId, and the other element names match the SolroroLog properties.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkSolroroLog", this, 7).apply {
        addElement("id", isOptional = true)
        addElement("celebName", isOptional = true)
        // logTime is a kotlinx.datetime Instant, aliased here as DateTime, and it goes through
        // InstantSerializer rather than a primitive encode call.
        addElement("logTime", isOptional = true)
        addElement("currencyId", isOptional = true)
        addElement("amount", isOptional = true)
        addElement("title", isOptional = true)
        addElement("cursor", isOptional = true)
      }

  override fun serialize(encoder: Encoder, `value`: SolroroLog) {
    val output = encoder.beginStructure(descriptor)
    // The skip test uses -1, matching the deserialize default, so a logId of 0 is still written
    // while -1 is left out.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.logId != -1) {
      output.encodeIntElement(descriptor, 0, value.logId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.celebName != "") {
      output.encodeStringElement(descriptor, 1, value.celebName)
    }
    // Instants are compared by equals with ZeroIds.zeroId. Any other time is written, and only
    // that value is omitted unless defaults are forced.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.logTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.logTime)
    }
    // currencyId and amount are each omitted at 0L. For example, amount 0 with currencyId 5 writes
    // only the currencyId key.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.currencyId != 0L) {
      output.encodeLongElement(descriptor, 3, value.currencyId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.amount != 0L) {
      output.encodeLongElement(descriptor, 4, value.amount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.title != "") {
      output.encodeStringElement(descriptor, 5, value.title)
    }
    // cursor follows the same empty-string rule, so a blank cursor and a missing "cursor" key
    // decode to the same value.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.cursor != "") {
      output.encodeStringElement(descriptor, 6, value.cursor)
    }
    // endStructure closes the structure opened by beginStructure and must come after the last
    // element is written.
    output.endStructure(descriptor)
  }

  /**
   * Every element is optional. An absent key keeps the initial value below, so an empty structure
   * yields logId -1, empty strings, zero amounts and ZeroIds.zeroId.
   */
  override fun deserialize(decoder: Decoder): SolroroLog {
    var `local$logId`: Int = -1
    var `local$celebName`: String = ""
    var `local$logTime`: DateTime = ZeroIds.zeroId
    var `local$currencyId`: Long = 0L
    var `local$amount`: Long = 0L
    var `local$title`: String = ""
    var `local$cursor`: String = ""
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index.
    input.decodeSequentially()
    // The loop runs until the decoder reports DECODE_DONE. Any index outside 0..6, including
    // CompositeDecoder.UNKNOWN_NAME, throws UnknownFieldException.
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          `local$logId` = input.decodeIntElement(descriptor, 0)
        }
        1 -> {
          `local$celebName` = input.decodeStringElement(descriptor, 1)
        }
        2 -> {
          // The prior logTime is handed to InstantSerializer as the previous value of the nested
          // decode.
          `local$logTime` = input.decodeSerializableElement(descriptor, 2, InstantSerializer, `local$logTime`)
        }
        3 -> {
          `local$currencyId` = input.decodeLongElement(descriptor, 3)
        }
        4 -> {
          `local$amount` = input.decodeLongElement(descriptor, 4)
        }
        5 -> {
          `local$title` = input.decodeStringElement(descriptor, 5)
        }
        6 -> {
          `local$cursor` = input.decodeStringElement(descriptor, 6)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The first constructor argument is a fixed constant, passed the same way whatever subset of
    // keys was read.
    return SolroroLog(127, `local$logId`, `local$celebName`, `local$logTime`, `local$currencyId`, `local$amount`, `local$title`, `local$cursor`)
  }

  /**
   * Order matches element indices: IntSerializer at 0 for logId, InstantSerializer at 2,
   * LongSerializer at 3 and 4, and StringSerializer at 1, 5 and 6.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      IntSerializer,
      StringSerializer,
      InstantSerializer,
      LongSerializer,
      LongSerializer,
      StringSerializer,
      StringSerializer,
  )

  /**
   * SolroroLog is not generic, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
