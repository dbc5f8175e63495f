/*
 * Converts NetworkAttendanceInfo to and from a two-element structure, day and attendanceList, and
 * both elements are optional. Decoding starts each field at its default, fills in whichever
 * indices the decoder reports, then builds the object. Encoding writes a field only when it
 * differs from that same default or when the format asks for defaults. The defaults in deserialize
 * and serialize must stay equal, or a round trip will change values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkAttendanceInfoSerializer : GeneratedSerializer<NetworkAttendanceInfo> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAttendanceInfo", this, 2).apply {
      addElement("day", true)
      addElement("attendanceList", true)
    }

  /**
   * Index order here must match the descriptor: slot 1 is the list serializer that both
   * deserialize and serialize fetch and cast.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      Int.serializer(), ListSerializer(NetworkAttendanceSerializer)
    )
  }

  override fun deserialize(decoder: Decoder): NetworkAttendanceInfo {
    val composite = decoder.beginStructure(descriptor)
    val attendanceSerializers = childSerializers()

    // Absent elements keep these defaults, so a payload of only {"day":3} yields day 3 with an
    // empty attendance list.
    var day = -1

    var attendance: List<NetworkAttendance> = emptyList()

    loop@ while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> day = composite.decodeIntElement(descriptor, 0)
        1 -> attendance = composite.decodeSerializableElement(descriptor, 1, attendanceSerializers[1].cast(), attendance)
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    return NetworkAttendanceInfo(day, attendance)
  }

  override fun serialize(encoder: Encoder, value: NetworkAttendanceInfo) {
    val composite = encoder.beginStructure(descriptor)

    // Day -1 is skipped unless defaults are requested, which matches the decode default.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.day != -1) {
      composite.encodeIntElement(descriptor, 0, value.day)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.attendances != emptyList<Any>()) {
      composite.encodeSerializableElement(descriptor, 1, childSerializers()[1].cast(), value.attendances)
    }

    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
