/*
 * Converts NetworkMeals to and from a four-element structure of type, currencyId, amount and
 * nextMealData. The two object-valued elements go through NetworkMealTypeSerializer and
 * NetworkMealDataSerializer, so their wire form is set there. The two Long elements are written
 * directly. serialize skips any element equal to its default unless the encoder asks for defaults.
 * deserialize gathers elements in any order with a seen bitmask and hands everything to the
 * NetworkMeals constructor.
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
public object NetworkMealsSerializer : GeneratedSerializer<NetworkMeals> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkMeals", this, 4).apply {
    addElement("type", true)
    addElement("currencyId", true)
    addElement("amount", true)
    addElement("nextMealData", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkMeals) {
    val output = encoder.beginStructure(descriptor)
    // The skip test compares type with MealKindDto.None. The value itself goes through
    // NetworkMealTypeSerializer, the same serializer used when reading index 0.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.type != MealKindDto.None) {
      output.encodeSerializableElement(descriptor, 0, NetworkMealTypeSerializer, `value`.type)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.currencyId != 0L) {
      output.encodeLongElement(descriptor, 1, `value`.currencyId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.amount != 0L) {
      output.encodeLongElement(descriptor, 2, `value`.amount)
    }
    // nextMealData is compared with a newly built MealDto() using !=. It is written whenever that
    // equality check reports a difference.
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.nextMealData != MealDto()) {
      output.encodeSerializableElement(descriptor, 3, NetworkMealDataSerializer, `value`.nextMealData)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkMeals {
           val input = decoder.beginStructure(descriptor)
           var flag = true
           var index = 0
           var seen = 0
           var type: MealKindDto? = null
           var currencyId = 0L
           var amount = 0L
           var nextMealData: MealDto? = null
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           // The earlier type is passed in as the previous value, which only
                           // matters if the key repeats.
                           type = input.decodeSerializableElement(descriptor, 0, NetworkMealTypeSerializer, type)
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
                   3 -> {
                           // nextMealData gets the same previous-value handling. A null here means
                           // there was no earlier read.
                           nextMealData = input.decodeSerializableElement(descriptor, 3, NetworkMealDataSerializer, nextMealData)
                           seen = seen or 8
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         input.endStructure(descriptor)
           // Example: input holding only type and nextMealData gives seen = 1 or 8 = 9, and
           // currencyId and amount are passed as 0L.
           return NetworkMeals(seen, type, currencyId, amount, nextMealData)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * Serializers in index order: two object serializers around the two Long ones, matching the
   * descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkMealTypeSerializer, Long.serializer(), Long.serializer(), NetworkMealDataSerializer)
}
