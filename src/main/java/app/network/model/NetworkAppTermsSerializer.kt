/*
 * Converts NetworkAppTerms to and from structured encoders using three optional elements, id, name
 * and link, at indices 0 to 2. Deserialize records each element it reads in bitMask. After the
 * loop it picks, field by field, either the value it read or the class default. Serialize leaves
 * out each field that equals that default: -1 for id, empty for the strings. Defaults are still
 * written when the encoder asks for them, so an encode followed by a decode gives back the same
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkAppTermsSerializer : GeneratedSerializer<NetworkAppTerms> {
  /**
   * All three elements are optional, so a decoder may report any subset of indices 0, 1 and 2
   * before DECODE_DONE.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAppTerms", this, 3).apply {
    addElement("id",true)
    addElement("name",true)
    addElement("link",true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Long.serializer(),
    String.serializer(),
    String.serializer(),
  )

  override fun deserialize(decoder: Decoder): NetworkAppTerms {
    val descriptor = descriptor
    return decoder.decodeStructure(descriptor) {
      // The 0 here never reaches the result when id is absent, because construction puts -1 in its
      // place.
      var id = 0L
      // name and link stay null unless they are read. Their bit in bitMask tells construction
      // whether a value exists, which is why their !! only runs when the bit is set.
      var name: String? = null
      var link: String? = null
      // Bit n is set once element n has been read
      var bitMask = 0
      var done = false
      while (!done) {
        // An index outside 0 to 2 that is not DECODE_DONE throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          DECODE_DONE -> done = true
          0 -> {
            id = decodeLongElement(descriptor, 0)
            bitMask = (bitMask or 1)
          }
          1 -> {
            name = decodeStringElement(descriptor, 1)
            bitMask = (bitMask or 2)
          }
          2 -> {
            link = decodeStringElement(descriptor, 2)
            bitMask = (bitMask or 4)
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // A clear bit keeps the class default. For example, input with id and link only gives
      // bitMask = 1 or 4 = 5, and name stays "".
      NetworkAppTerms(
        id = if (bitMask and 1 != 0) id else -1,
        name = if (bitMask and 2 != 0) name!! else "",
        link = if (bitMask and 4 != 0) link!! else "",
      )
    }
  }

  override fun serialize(encoder: Encoder, `value`: NetworkAppTerms) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val id = value.id
    // -1 counts as id's default here, the same value deserialize gives an absent id. An id of -1
    // is therefore omitted and still reads back as -1.
    if (output.shouldEncodeElementDefault(descriptor, 0) || id != -1L) output.encodeLongElement(descriptor, 0, id)
    val name = value.name
    // An empty name or link is omitted, and deserialize turns an absent string back into "", so
    // both round-trip.
    if (output.shouldEncodeElementDefault(descriptor, 1) || name != "") output.encodeStringElement(descriptor, 1, name)
    val link = value.link
    if (output.shouldEncodeElementDefault(descriptor, 2) || link != "") output.encodeStringElement(descriptor, 2, link)
    output.endStructure(descriptor)
  }
}
