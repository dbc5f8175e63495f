/*
 * Converts NetworkProfileBadgeEffect to and from structured encoders through one optional element.
 * The element is named desc in the encoded form and maps to the description property. Deserialize
 * records whether desc was read and uses "" when it was not. Serialize leaves out an empty
 * description unless the encoder asks for defaults, so an empty value round-trips without being
 * written.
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
internal object NetworkProfileBadgeEffectSerializer : GeneratedSerializer<NetworkProfileBadgeEffect> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkProfileBadgeEffect", this, 1).apply {
    // The encoded key is desc, not description. This string alone links the key to index 0.
    addElement("desc",true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
  )

  override fun deserialize(decoder: Decoder): NetworkProfileBadgeEffect {
    val descriptor = descriptor
    return decoder.decodeStructure(descriptor) {
      // Stays null until desc is read, so the !! at construction only runs once a string is
      // present.
      var description: String? = null
      // Bit 0 is set once the element has been read
      var bitMask = 0
      var done = false
      while (!done) {
        // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          DECODE_DONE -> done = true
          0 -> {
            description = decodeStringElement(descriptor, 0)
            bitMask = (bitMask or 1)
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // bitMask is 1 when desc was read and 0 otherwise; an absent desc keeps the default.
      NetworkProfileBadgeEffect(if (bitMask and 1 != 0) description!! else "")
    }
  }

  override fun serialize(encoder: Encoder, `value`: NetworkProfileBadgeEffect) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val description = value.description
    // An empty description is left out unless defaults are forced, and deserialize restores "" for
    // an absent desc.
    if (output.shouldEncodeElementDefault(descriptor, 0) || description != "") output.encodeStringElement(descriptor, 0, description)
    output.endStructure(descriptor)
  }
}
