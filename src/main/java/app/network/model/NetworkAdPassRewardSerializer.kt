/*
 * Converts NetworkAdPassReward to and from any kotlinx.serialization format as a structure of four
 * elements: isBonus, isReceive, no and rewards. The descriptor sets each element's name and index.
 * childSerializers lists the matching serializer at the same index, and deserialize and serialize
 * both dispatch on those indices, so all three must change together. Every element is optional.
 * deserialize starts from default values and overwrites only the elements the input holds.
 * serialize skips any element equal to that default unless the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder as BaseScreenEncoder

object NetworkAdPassRewardSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkAdPassReward> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAdPassReward", this, 4).apply {
        // The second addElement argument marks the element optional, so input that lacks it
        // decodes without a missing-field error.
        addElement("isBonus", true)
        addElement("isReceive", true)
        addElement("no", true)
        addElement("rewards", true)
      }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(
    kotlinx.serialization.internal.BooleanSerializer,
    kotlinx.serialization.internal.BooleanSerializer,
    kotlinx.serialization.internal.LongSerializer,
    ListSerializer(NetworkUserReward.serializer())
    )
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NetworkAdPassReward {
    val descriptor = this.descriptor
    val decoder = decoder.beginStructure(descriptor)
    // Only index 3 of this array is used here, for the rewards list; the two booleans and the long
    // are decoded with direct element calls.
    val cachedSerializers = childSerializers()
    var isBonusValue = false
    var isReceiveValue = false
    var noValue = 0L
    var rewardsValue = emptyList<NetworkUserReward>()
    // Elements arrive in whatever order the format reports them, and an index outside 0..3 throws
    // UnknownFieldException.
    while (true) {
      val index = decoder.decodeElementIndex(descriptor)
      if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> isBonusValue = decoder.decodeBooleanElement(descriptor, 0)
        1 -> isReceiveValue = decoder.decodeBooleanElement(descriptor, 1)
        2 -> noValue = decoder.decodeLongElement(descriptor, 2)
        3 -> rewardsValue = decoder.decodeSerializableElement(descriptor, 3, cachedSerializers[3].cast(), rewardsValue)
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    // endStructure must come after the loop so the format can close the structure it opened in
    // beginStructure.
    decoder.endStructure(descriptor)
    return NetworkAdPassReward(
          isBonus = isBonusValue,
          isReceive = isReceiveValue,
          no = noValue,
          rewards = rewardsValue,
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NetworkAdPassReward) {
    val descriptor = this.descriptor
    val encoder = encoder.beginStructure(descriptor)
    val cachedSerializers = childSerializers()
    with (encoder as kotlinx.serialization.encoding.CompositeEncoder) {
      // Example: with isBonus=false, isReceive=true, no=0, empty rewards and a format that does
      // not encode defaults, only isReceive is written. Decoding that output restores the other
      // three elements from the starting values in deserialize.
      if (shouldEncodeElementDefault(descriptor, 0) || value.isBonus) {
        encodeBooleanElement(descriptor, 0, value.isBonus)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.isReceive) {
        encodeBooleanElement(descriptor, 1, value.isReceive)
      }
      if (shouldEncodeElementDefault(descriptor, 2) || value.no != 0L) {
        encodeLongElement(descriptor, 2, value.no)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || value.rewards != emptyList<NetworkUserReward>()) {
        encodeSerializableElement(descriptor, 3, cachedSerializers[3].cast(), value.rewards)
      }
    }
    encoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

}
