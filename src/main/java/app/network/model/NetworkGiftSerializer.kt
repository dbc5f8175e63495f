/*
 * Converts NetworkGift values to and from kotlinx.serialization's structured encoding as four
 * optional elements: endTime, id, name and rewards. serialize writes an element only when the
 * format asks for defaults or the value differs from its default (ZeroIds.zeroId, -1L, "", empty
 * list). deserialize reads elements in whatever order the decoder reports them and fills any that
 * are absent with those same defaults. Indices 0 to 3 come from the order of the addElement calls,
 * and serialize, deserialize and childSerializers all rely on that order, so they must change
 * together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import serialization.cast
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer

public object NetworkGiftSerializer : GeneratedSerializer<NetworkGift> {
  /**
   * Each element is flagged optional (true), so input may omit any of them. Each addElement call
   * takes the next index: endTime 0, id 1, name 2, rewards 3.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkGift", NetworkGiftSerializer, 4).apply { addElement("endTime", true); addElement("id", true); addElement("name", true); addElement("rewards", true) }

  public override fun serialize(encoder: Encoder, `value`: NetworkGift): Unit {
    val serialDesc = NetworkGiftSerializer.descriptor
    val output = encoder.beginStructure(serialDesc)
    var shouldEncode: Boolean = output.shouldEncodeElementDefault(serialDesc, 0)
    // Holds true when endTime differs from its default. The element is written if either this or
    // the format's default setting is true, so a default endTime is left out unless defaults are
    // requested.
    var shouldEncodeElementDefault: Boolean = `value`.endTime != ZeroIds.zeroId
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeSerializableElement(serialDesc, 0, InstantSerializer, `value`.endTime)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1)
    shouldEncodeElementDefault = `value`.id != -1L
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeLongElement(serialDesc, 1, `value`.id)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2)
    shouldEncodeElementDefault = `value`.name != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 2, `value`.name)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 3)
    // List equality compares contents, so any empty list counts as the default whatever its
    // element type.
    shouldEncodeElementDefault = `value`.rewards != emptyList<Any>()
    if (shouldEncode || shouldEncodeElementDefault) {
      // The rewards serializer is read from slot 3 of childSerializers().
      output.encodeSerializableElement(serialDesc, 3, childSerializers()[3].cast<List<NetworkUserReward>>(), `value`.rewards)
    }
    // Closes the structure after all four element checks; every element write must come before
    // this call.
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkGift {
    var endTime: DateTime? = null
    // -1L is the default that serialize skips, so an absent id reads back as -1L.
    var id: Long = -1L
    var name: String? = null
    var rewards: List<NetworkUserReward>? = null
    // Bit 2^index is set for each element read. For example, reading id and name gives 2 or 4 = 6.
    var seenArray: Int = 0
    val serialDesc = NetworkGiftSerializer.descriptor
    val localSerializers = childSerializers()
    val input = decoder.beginStructure(serialDesc)
    var flag = true
    while (flag) {
      // decodeElementIndex returns -1 once no elements remain, which ends the loop. An index
      // outside 0..3 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(serialDesc)) {
        -1 -> flag = false
        0 -> {
          // The current endTime is passed as the previous value, so a repeated element is decoded
          // with the earlier result available.
          endTime = input.decodeSerializableElement(serialDesc, 0, InstantSerializer, endTime)
          seenArray = seenArray or 1
        }
        1 -> {
          id = input.decodeLongElement(serialDesc, 1)
          seenArray = seenArray or 2
        }
        2 -> {
          name = input.decodeStringElement(serialDesc, 2)
          seenArray = seenArray or 4
        }
        3 -> {
          rewards = input.decodeSerializableElement(serialDesc, 3, localSerializers[3].cast(), rewards)
          seenArray = seenArray or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    // Absent elements fall back to the same defaults serialize skips. For example, input with only
    // id 5 yields NetworkGift(ZeroIds.zeroId, 5, "", emptyList()).
    return NetworkGift(endTime ?: ZeroIds.zeroId,
    id, 
    name ?: "", 
    rewards ?: emptyList())
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Array slots follow the descriptor indices. Each call builds a new ListSerializer for rewards.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(InstantSerializer, LongSerializer, StringSerializer, ListSerializer(NetworkUserReward.serializer()))
  }
}
