/*
 * Converts NetworkAttendance to and from a three-element structure of day, currencyId and amount.
 * serialize omits day when it is -1 and the two Long fields when they are 0L, unless the encoder
 * asks for defaults. deserialize reads the elements in any order and marks each one read in a
 * bitmask. It then passes the mask and the values to the NetworkAttendance constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkAttendanceSerializer : GeneratedSerializer<NetworkAttendance> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAttendance", this, 3).apply {
    addElement("day", true)
    addElement("currencyId", true)
    addElement("amount", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkAttendance) {
    val output = encoder.beginStructure(descriptor)
    // day is skipped only at -1, while currencyId and amount are skipped at 0L. So a day of 0 is
    // still written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.day != -1) {
      output.encodeIntElement(descriptor, 0, `value`.day)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.currencyId != 0L) {
      output.encodeLongElement(descriptor, 1, `value`.currencyId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.amount != 0L) {
      output.encodeLongElement(descriptor, 2, `value`.amount)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkAttendance {
           val input = decoder.beginStructure(descriptor)
           var flag = true
           var index = 0
           var seen = 0
           // These starting values reach the constructor for elements that never arrive. Note that
           // day starts at 0 here, although serialize treats -1 as its skip value.
           var day = 0
           var currencyId = 0L
           var amount = 0L
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           day = input.decodeIntElement(descriptor, 0)
                           seen = seen or 1
                       }
                   1 -> {
                           currencyId = input.decodeLongElement(descriptor, 1)
                           seen = seen or 2
                       }
                   2 -> {
                           amount = input.decodeLongElement(descriptor, 2)
                           seen = seen or 4
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         input.endStructure(descriptor)
           // Example: input carrying only amount sets seen to 4, so the constructor receives 4, 0,
           // 0L and the decoded amount.
           return NetworkAttendance(seen, day, currencyId, amount)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * Serializer order matches element indexes 0 to 2: Int, Long, Long.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Long.serializer(), Long.serializer())
}
