/*
 * Converts a RequestQuizData, which carries a single string named cipherText, to and from a
 * one-element structure. serialize writes the string at index 0. deserialize loops until the
 * decoder reports the end and stores the string if it was seen. It fails with a missing-field
 * error when the string never appeared, so the constructor only receives a value that was actually
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import kotlinx.serialization.KSerializer
import app.nav.serializers.RequestQuizData
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
public object RequestQuizDataSerializer : GeneratedSerializer<RequestQuizData> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestQuizData",
      this, 1).also {
    it.addElement("cipherText", false)
  }

  /**
   * Holds one entry for the one element; its position must match the index 0 used in encode and
   * decode.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun serialize(encoder: Encoder, `value`: RequestQuizData) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeStringElement(descriptor, 0, value.cipherText)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestQuizData {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    var local0: String? = null
    // One bit per element that was read from the input
    var bitMask0: Int = 0
    dec.decodeSequentially()
    while (!done0) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done0 = true
        0 -> {
          // If the decoder reports index 0 twice, the second string replaces the first.
          local0 = dec.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Mask 1 means cipherText was present in the input; 0 means it was not.
    // The plugin's mask constructor: every element is required.
    if (bitMask0 and 1 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
    // An empty string counts as present; only an absent key is rejected by the check above.
    return RequestQuizData(local0!!)
  }
}
