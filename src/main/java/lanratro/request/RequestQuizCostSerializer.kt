/*
 * Converts a RequestQuizCost to and from a single-element structure. Its one element, entryCostAd,
 * holds nullable ad data. The element is written and read through RequestAdsSerializer in its
 * nullable form, so a null value is written as an explicit null instead of being dropped. Decoding
 * requires the entryCostAd key to be present, even when its value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import app.network.request.AdsBody
import app.network.request.RequestAdsSerializer
import kotlinx.serialization.KSerializer
import app.nav.serializers.RequestQuizCost
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
public object RequestQuizCostSerializer : GeneratedSerializer<RequestQuizCost> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestQuizCost",
      this, 1).also {
    it.addElement("entryCostAd", false)
  }

  /**
   * The nullable wrapper must agree with the encodeNullableSerializableElement and
   * decodeNullableSerializableElement calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RequestAdsSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: RequestQuizCost) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeNullableSerializableElement(descriptor, 0, RequestAdsSerializer, value.entryCostAd)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestQuizCost {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    var local0: AdsBody? = null
    // One bit per element that was read from the input
    var bitMask0: Int = 0
    dec.decodeSequentially()
    while (!done0) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done0 = true
        0 -> {
          // An explicit null in the input still sets bit 1, so only an absent entryCostAd fails
          // the check below.
          local0 = dec.decodeNullableSerializableElement(descriptor, 0, RequestAdsSerializer, local0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Mask is 1 when entryCostAd was read and 0 when the input ended first.
    // The plugin's mask constructor: every element is required.
    if (bitMask0 and 1 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
    // No non-null assertion is used here, because local0 may legitimately be null after the check
    // passes.
    return RequestQuizCost(local0)
  }
}
