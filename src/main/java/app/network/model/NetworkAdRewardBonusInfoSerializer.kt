/*
 * Converts NetworkAdRewardBonusInfo to and from kotlinx.serialization encoders. It uses two
 * optional elements: step, a Long, at index 0, and rewards, a list of NetworkUserReward, at index
 * 1. Decoding reads elements in whatever order the decoder reports them, until DECODE_DONE, and
 * fills in a default for any that are missing. Encoding leaves out an element that equals that
 * same default unless the encoder asks for defaults, so decoding the output gives back the same
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import network.model.NetworkUserReward
import serialization.cast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkAdRewardBonusInfoSerializer : GeneratedSerializer<NetworkAdRewardBonusInfo> {
  /**
   * Both elements are optional (true), so input may leave out either one. The order of the
   * addElement calls sets the indices that deserialize and serialize match on.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAdRewardBonusInfo", this, 2).apply {
    addElement("step",true)
    addElement("rewards",true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()

  /**
   * Index 1 takes the list serializer from childSerializers(), the same
   * instance deserialize and serialize use.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Long.serializer(),
    ListSerializer(NetworkUserReward.serializer()),
  )

  override fun deserialize(decoder: Decoder): NetworkAdRewardBonusInfo {
    val serializers = childSerializers()
    val descriptor = descriptor
    // decodeStructure opens the structure, runs this block, closes the structure and returns the
    // value the block produced.
    return decoder.decodeStructure(descriptor) {
      var rewards: List<NetworkUserReward>? = null
      var step = 0L
      // Bit n is set once element n has been read
      var bitMask = 0
      var done = false
      while (!done) {
        // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          DECODE_DONE -> done = true
          0 -> {
            step = decodeLongElement(descriptor, 0)
            bitMask = (bitMask or 1)
          }
          1 -> {
            rewards = decodeSerializableElement(descriptor, 1, serializers[1].cast(), rewards)
            bitMask = (bitMask or 2)
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // A missing step stays 0 and missing rewards become an empty list. For example, input
      // holding only rewards yields step 0.
      NetworkAdRewardBonusInfo(step, rewards ?: emptyList())
    }
  }

  override fun serialize(encoder: Encoder, `value`: NetworkAdRewardBonusInfo) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val step = value.step
    // step is written only when it is non-zero or defaults are forced. A dropped 0 is read back as
    // 0.
    if (output.shouldEncodeElementDefault(descriptor, 0) || step != 0L) output.encodeLongElement(descriptor, 0, step)
    val rewards = value.rewards
    // List equality compares elements, so every empty rewards list counts as the default and is
    // left out.
    if (output.shouldEncodeElementDefault(descriptor, 1) || rewards != emptyList<Any>()) output.encodeSerializableElement(descriptor, 1, ListSerializer(NetworkUserReward.serializer()), rewards)
    output.endStructure(descriptor)
  }
}
