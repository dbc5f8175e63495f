/*
 * Converts NetworkOfferwall to and from a seven-element structure of apply, currencyId,
 * currencyName, eventApply, eventLabel, id and name. serialize writes an element only when it
 * differs from its default or when the encoder asks for defaults. The defaults are false for the
 * Booleans, -1L for the Longs and an empty string for the Strings. deserialize reads elements in
 * any order and sets bit i of seen for element i. It then passes the mask and the seven values to
 * the NetworkOfferwall constructor.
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
public object NetworkOfferwallSerializer : GeneratedSerializer<NetworkOfferwall> {
  /**
   * Indexes 0 to 6 follow this addElement order and are shared with serialize, deserialize and
   * childSerializers. The count 7 must match the number of elements.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkOfferwall", this, 7).apply {
    addElement("apply", true)
    addElement("currencyId", true)
    addElement("currencyName", true)
    addElement("eventApply", true)
    addElement("eventLabel", true)
    addElement("id", true)
    addElement("name", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkOfferwall) {
    val output = encoder.beginStructure(descriptor)
    // Both Boolean elements are written only when true, unless defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.apply) {
      output.encodeBooleanElement(descriptor, 0, `value`.apply)
    }
    // A currencyId of 0L is still written; only -1L is skipped. The same holds for id.
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.currencyId != -1L) {
      output.encodeLongElement(descriptor, 1, `value`.currencyId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.currencyName != "") {
      output.encodeStringElement(descriptor, 2, `value`.currencyName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.eventApply) {
      output.encodeBooleanElement(descriptor, 3, `value`.eventApply)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || `value`.eventLabel != "") {
      output.encodeStringElement(descriptor, 4, `value`.eventLabel)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || `value`.id != -1L) {
      output.encodeLongElement(descriptor, 5, `value`.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || `value`.name != "") {
      output.encodeStringElement(descriptor, 6, `value`.name)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkOfferwall {
           val input = decoder.beginStructure(descriptor)
           var flag = true
           var index = 0
           var seen = 0
           var apply = false
           // The Long locals start at 0L, not the -1L that serialize skips, and the Booleans start
           // at false. These are the values handed to the constructor for elements that never
           // arrive.
           var currencyId = 0L
           // The Strings stay null until read. So an absent currencyName, eventLabel or name
           // reaches the constructor as null, with its bit clear.
           var currencyName: String? = null
           var eventApply = false
           var eventLabel: String? = null
           var id = 0L
           var name: String? = null
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           apply = input.decodeBooleanElement(descriptor, 0)
                           seen = seen or 1
                       }
                   1 -> {
                           currencyId = input.decodeLongElement(descriptor, 1)
                           seen = seen or 2
                       }
                   2 -> {
                           currencyName = input.decodeStringElement(descriptor, 2)
                           seen = seen or 4
                       }
                   3 -> {
                           eventApply = input.decodeBooleanElement(descriptor, 3)
                           seen = seen or 8
                       }
                   4 -> {
                           eventLabel = input.decodeStringElement(descriptor, 4)
                           seen = seen or 16
                       }
                   5 -> {
                           id = input.decodeLongElement(descriptor, 5)
                           seen = seen or 32
                       }
                   6 -> {
                           name = input.decodeStringElement(descriptor, 6)
                           seen = seen or 64
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         input.endStructure(descriptor)
           // Example: input carrying only id and name gives seen = 32 or 64 = 96. In that case
           // apply and eventApply are false, currencyId is 0L, and currencyName and eventLabel are
           // null.
           return NetworkOfferwall(seen, apply, currencyId, currencyName, eventApply, eventLabel, id, name)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * Seven serializers in index order. The two Long and three String entries must stay aligned with
   * their element indexes.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(Boolean.serializer(), Long.serializer(), String.serializer(), Boolean.serializer(), String.serializer(), Long.serializer(), String.serializer())
}
