/*
 * Converts NetworkAlarm to and from an eight-element structure. serialize writes each element only
 * when it differs from its default or the encoder asks for defaults, so any subset of elements may
 * appear. deserialize reads elements in whatever order the decoder reports them and sets bit i of
 * seen for element i. It then passes the mask and the eight values to the NetworkAlarm
 * constructor. The serializer for the locArgs list comes from NetworkAlarm itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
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
public object NetworkAlarmSerializer : GeneratedSerializer<NetworkAlarm> {
  /**
   * This element order defines indexes 0 to 7, which every branch below and childSerializers use.
   * Adding or moving an element means updating all of those places and the count 8.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAlarm", this, 8).apply {
    addElement("alarmTime", true)
    addElement("id", true)
    addElement("isRead", true)
    addElement("link", true)
    addElement("title", true)
    addElement("themeId", true)
    addElement("locKey", true)
    addElement("locArgs", true)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: NetworkAlarm) {
    val output = encoder.beginStructure(descriptor)
    // Every element is skipped when equal to its default (ZeroIds.zeroId, -1, false,
    // "", "", -1L, "", empty list) unless the encoder asks for defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.alarmTime != ZeroIds.zeroId) {
      // alarmTime is written through InstantSerializer, not a primitive call, so its wire form is
      // whatever that serializer produces.
      output.encodeSerializableElement(descriptor, 0, InstantSerializer, `value`.alarmTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.id != -1) {
      output.encodeIntElement(descriptor, 1, `value`.id)
    }
    // A false isRead is left out unless defaults are requested; only true is written.
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.isRead) {
      output.encodeBooleanElement(descriptor, 2, `value`.isRead)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.link != "") {
      output.encodeStringElement(descriptor, 3, `value`.link)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || `value`.title != "") {
      output.encodeStringElement(descriptor, 4, `value`.title)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || `value`.themeId != -1L) {
      output.encodeLongElement(descriptor, 5, `value`.themeId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || `value`.locKey != "") {
      output.encodeStringElement(descriptor, 6, `value`.locKey)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || `value`.locArgs != emptyList<String>()) {
      // The serializer for locArgs is entry 7 of NetworkAlarm.childSerializers, the same one
      // that deserialize and childSerializers use.
      output.encodeSerializableElement(descriptor, 7, NetworkAlarm.childSerializers[7] as KSerializer<List<String>>, `value`.locArgs as List<String>)
    }
    output.endStructure(descriptor)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): NetworkAlarm {
           val input = decoder.beginStructure(descriptor)
           // Read once before the loop and reused for element 7.
           val alarmSerializers = NetworkAlarm.childSerializers
           var flag = true
           var index = 0
           var seen = 0
           var alarmTime: DateTime? = null
           // The primitive locals start at 0, false and 0L, not at serialize's skip values such as
           // -1. These starting values are what reach the constructor for elements that never
           // arrive, and the matching seen bits stay clear.
           var id = 0
           var isRead = false
           var link: String? = null
           var title: String? = null
           var themeId = 0L
           var locKey: String? = null
           var locArgs: List<String>? = null
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           // The current alarmTime is passed in as the previous value. If the key
                           // repeats, the later read replaces the earlier one.
                           alarmTime = input.decodeSerializableElement(descriptor, 0, InstantSerializer, alarmTime)
                           seen = seen or 1
                       }
                   1 -> {
                           id = input.decodeIntElement(descriptor, 1)
                           seen = seen or 2
                       }
                   2 -> {
                           isRead = input.decodeBooleanElement(descriptor, 2)
                           seen = seen or 4
                       }
                   3 -> {
                           link = input.decodeStringElement(descriptor, 3)
                           seen = seen or 8
                       }
                   4 -> {
                           title = input.decodeStringElement(descriptor, 4)
                           seen = seen or 16
                       }
                   5 -> {
                           themeId = input.decodeLongElement(descriptor, 5)
                           seen = seen or 32
                       }
                   6 -> {
                           locKey = input.decodeStringElement(descriptor, 6)
                           seen = seen or 64
                       }
                   7 -> {
                           // This unchecked cast matches the one in serialize. A repeated locArgs
                           // key hands the earlier list in as the previous value.
                           locArgs = input.decodeSerializableElement(descriptor, 7, alarmSerializers[7] as KSerializer<List<String>>, locArgs) as List<String>?
                           seen = seen or 128
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         input.endStructure(descriptor)
           // Example: input holding only alarmTime, isRead and locArgs gives seen = 1 or 4 or 128
           // = 133. In that case id, link, title, themeId and locKey are passed as 0, null, null,
           // 0L and null.
           return NetworkAlarm(seen, alarmTime, id, isRead, link, title, themeId, locKey, locArgs)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * Lists one serializer per element in index order, matching the descriptor and the calls in
   * serialize and deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val alarmSerializers = NetworkAlarm.childSerializers
    return arrayOf(InstantSerializer, Int.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer(), alarmSerializers[7] as KSerializer<*>)
  }
}
