/*
 * Converts NetworkInAppItemComponent to and from structured encoders using three optional
 * elements: reward, id and isBonus. Deserialize loops over the indices the decoder reports, stores
 * each value read, and then swaps in defaults for anything absent: a new NetworkUserReward(), -1
 * and false. Serialize uses those same defaults to decide what to leave out. A value equal to its
 * default is skipped unless the encoder asks for defaults, so the omitted fields are restored on
 * the next decode.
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
import network.model.NetworkUserReward

@OptIn(InternalSerializationApi::class)
object NetworkInAppItemComponentSerializer : GeneratedSerializer<NetworkInAppItemComponent> {
  /**
   * Every element is optional, so any of reward, id and isBonus may be missing from the input.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInAppItemComponent", this, 3).apply {
    addElement("reward",true)
    addElement("id",true)
    addElement("isBonus",true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    NetworkUserReward.serializer(),
    Long.serializer(),
    Boolean.serializer(),
  )

  override fun deserialize(decoder: Decoder): NetworkInAppItemComponent {
    val descriptor = descriptor
    return decoder.decodeStructure(descriptor) {
      // reward stays null when it is absent, and construction replaces that null with a fresh
      // NetworkUserReward().
      var reward: NetworkUserReward? = null
      // -1 is the same value serialize treats as id's default, so an absent id and an omitted id
      // both end as -1.
      var id = -1L
      var isBonus = false
      // Bit n is set once element n has been read
      var bitMask = 0
      var done = false
      while (!done) {
        // An index outside 0 to 2 that is not DECODE_DONE throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          DECODE_DONE -> done = true
          0 -> {
            reward = decodeSerializableElement(descriptor, 0, NetworkUserReward.serializer(), reward)
            bitMask = (bitMask or 1)
          }
          1 -> {
            id = decodeLongElement(descriptor, 1)
            bitMask = (bitMask or 2)
          }
          2 -> {
            isBonus = decodeBooleanElement(descriptor, 2)
            bitMask = (bitMask or 4)
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // A field that was not read keeps its default (id -1).
      NetworkInAppItemComponent(reward ?: NetworkUserReward(), id, isBonus)
    }
  }

  override fun serialize(encoder: Encoder, `value`: NetworkInAppItemComponent) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val reward = value.reward
    // reward is omitted when it equals a newly built NetworkUserReward(), which is the same object
    // deserialize puts in for a missing reward.
    if (output.shouldEncodeElementDefault(descriptor, 0) || reward != NetworkUserReward()) output.encodeSerializableElement(descriptor, 0, NetworkUserReward.serializer(), reward)
    val id = value.id
    if (output.shouldEncodeElementDefault(descriptor, 1) || id != -1L) output.encodeLongElement(descriptor, 1, id)
    val isBonus = value.isBonus
    // isBonus is written only when it is true or defaults are forced, since false is what
    // deserialize assumes when the element is absent.
    if (output.shouldEncodeElementDefault(descriptor, 2) || isBonus) output.encodeBooleanElement(descriptor, 2, isBonus)
    output.endStructure(descriptor)
  }
}
