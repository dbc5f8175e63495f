/*
 * Converts NetworkMeals to and from kotlinx.serialization formats as a structure of four elements:
 * a meal type, the next meal data and two reward lists. The element indices in the descriptor, the
 * positions in childSerializers and the branches in deserialize and serialize line up one to one.
 * Every element is optional. deserialize starts from defaults and replaces only the elements
 * present, and serialize drops any element equal to its default unless the format requests
 * defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder as BaseScreenEncoder

object NetworkMealsSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkMeals> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkMeals", this, 4).apply {
        addElement("type", true)
        // The wire name is nextMealData while the model property is mealData, so renaming either
        // side breaks the mapping for existing data.
        addElement("nextMealData", true)
        addElement("rewards", true)
        addElement("bonusRewards", true)
      }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(
    NetworkMealTypeSerializer,
    NetworkMealDataSerializer,
    ListSerializer(NetworkUserReward.serializer()),
    ListSerializer(NetworkUserReward.serializer())
    )
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NetworkMeals {
    val descriptor = this.descriptor
    val decoder = decoder.beginStructure(descriptor)
    val cachedSerializers = childSerializers()
    // These starting values are also what serialize compares against, so a missing element decodes
    // to the same value that would be left out on output.
    var typeValue = MealType.None
    var nextMealDataValue = NetworkMealData()
    var rewardsValue = emptyList<NetworkUserReward>()
    var bonusRewardsValue = emptyList<NetworkUserReward>()
    while (true) {
      val index = decoder.decodeElementIndex(descriptor)
      if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> typeValue = decoder.decodeSerializableElement(descriptor, 0, NetworkMealTypeSerializer, typeValue)
        // The type and the meal data use their serializer objects directly; only the two lists
        // come from the childSerializers array, at indices 2 and 3.
        1 -> nextMealDataValue = decoder.decodeSerializableElement(descriptor, 1, NetworkMealDataSerializer, nextMealDataValue)
        2 -> rewardsValue = decoder.decodeSerializableElement(descriptor, 2, cachedSerializers[2].cast(), rewardsValue)
        3 -> bonusRewardsValue = decoder.decodeSerializableElement(descriptor, 3, cachedSerializers[3].cast(), bonusRewardsValue)
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    return NetworkMeals(
          type = typeValue,
          mealData = nextMealDataValue,
          rewards = rewardsValue,
          bonusRewards = bonusRewardsValue,
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NetworkMeals) {
    val descriptor = this.descriptor
    val encoder = encoder.beginStructure(descriptor)
    val cachedSerializers = childSerializers()
    with (encoder as kotlinx.serialization.encoding.CompositeEncoder) {
      if (shouldEncodeElementDefault(descriptor, 0) || value.type != MealType.None) {
        encodeSerializableElement(descriptor, 0, NetworkMealTypeSerializer, value.type)
      }
      // Whether this element is left out depends on NetworkMealData equality: a value equal to a
      // freshly built NetworkMealData() is skipped when defaults are not encoded.
      if (shouldEncodeElementDefault(descriptor, 1) || value.mealData != NetworkMealData()) {
        encodeSerializableElement(descriptor, 1, NetworkMealDataSerializer, value.mealData)
      }
      if (shouldEncodeElementDefault(descriptor, 2) || value.rewards != emptyList<NetworkUserReward>()) {
        encodeSerializableElement(descriptor, 2, cachedSerializers[2].cast(), value.rewards)
      }
      // Example: two entries in rewards and an empty bonusRewards writes rewards and skips
      // bonusRewards. Reading that output back gives an empty bonusRewards list.
      if (shouldEncodeElementDefault(descriptor, 3) || value.bonusRewards != emptyList<NetworkUserReward>()) {
        encodeSerializableElement(descriptor, 3, cachedSerializers[3].cast(), value.bonusRewards)
      }
    }
    encoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

}
