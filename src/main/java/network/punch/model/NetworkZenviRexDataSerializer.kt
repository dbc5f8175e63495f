// Refers to kotlinx.serialization's internal plugin support types
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.LongSerializer
import network.model.NetworkInquiryState
import network.model.NetworkInquiryStateSerializer
import serialization.InstantSerializer

/**
 * Serializer for NetworkZenviRexData. The descriptor indexes 0..7 are the indexes that
 * deserialize and serialize match on, so reordering the addElement calls changes which branch
 * reads which field.
 */
public object NetworkZenviRexDataSerializer : GeneratedSerializer<NetworkZenviRexData> {
  /**
   * Eight optional elements. The names are the keys the format reads and writes, while the Kotlin
   * properties are bound by index. For example, the key "createTime" at index 3 fills
   * createDateTime.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkZenviRexData", this, 8).apply {
    addElement("categoryName", true)
    addElement("content", true)
    addElement("state", true)
    addElement("createTime", true)
    addElement("id", true)
    addElement("imageList", true)
    addElement("title", true)
    addElement("orderInfo", true)
  }

  /**
   * Builds a new array, including a new list serializer, on every call.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // The order must match the descriptor indexes; index 5 is the image URL list.
    return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, NetworkInquiryStateSerializer, InstantSerializer, LongSerializer, ListSerializer(String.serializer()), StringSerializer, InquiryOrderInfoSerializer) }

  override fun deserialize(decoder: Decoder): NetworkZenviRexData {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)

    // Only index 5 is taken from this array; the other branches name their serializers directly.
    val serializers = childSerializers()

    // Bit n is set once element n has been read
    var bitMask = 0

    var categoryName: String = ""

    var content: String = ""

    // Waiting is also the value that an absent state element gets in the final bitMask check.
    var state: NetworkInquiryState = NetworkInquiryState.Waiting

    var createDateTime: DateTime = ZeroIds.zeroId

    var id: Long = 0L

    var imageList: List<String> = emptyList()

    var title: String = ""

    var orderInfo: NetworkZenviRexOrderInfo = NetworkZenviRexOrderInfo()


    // Reads elements in input order until decodeElementIndex returns -1, setting bit i for each
    // index i it reads.
    loop@ while (true) {
      when (val i = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          categoryName = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        1 -> {
          content = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        2 -> {
          // state decodes through NetworkInquiryStateSerializer, with the current value passed as
          // the previous one.
          state = composite.decodeSerializableElement(descriptor, i, NetworkInquiryStateSerializer, state)
          bitMask = bitMask or (1 shl i)
        }
        3 -> {
          // The "createTime" key is read into createDateTime through InstantSerializer.
          createDateTime = composite.decodeSerializableElement(descriptor, i, InstantSerializer, createDateTime)
          bitMask = bitMask or (1 shl i)
        }
        4 -> {
          // A present id keeps whatever value the input holds. An absent one becomes -1 in the
          // final check, not the 0L the local starts with.
          id = composite.decodeLongElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        5 -> {
          // The cast is needed because childSerializers returns KSerializer<*>.
          imageList = composite.decodeSerializableElement(descriptor, i, serializers[i] as KSerializer<List<String>>, imageList)
          bitMask = bitMask or (1 shl i)
        }
        6 -> {
          title = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        7 -> {
          // orderInfo goes through InquiryOrderInfoSerializer both here and in serialize.
          orderInfo = composite.decodeSerializableElement(descriptor, i, InquiryOrderInfoSerializer, orderInfo)
          bitMask = bitMask or (1 shl i)
        }
        else -> throw UnknownFieldException(i)
      }
    }

    composite.endStructure(descriptor)
    // The bits 1 through 128 map to indexes 0 to 7. Input with only id 5 and title gives bitMask
    // 16 + 64 = 80, so id is 5 and title keeps its value, state becomes Waiting, imageList is
    // empty and orderInfo is a new NetworkZenviRexOrderInfo().
    return NetworkZenviRexData(
            categoryName = if ((bitMask and 1) == 0) "" else categoryName as String,
            content = if ((bitMask and 2) == 0) "" else content as String,
            state = if ((bitMask and 4) == 0) NetworkInquiryState.Waiting else state as NetworkInquiryState,
            createDateTime = if ((bitMask and 8) == 0) ZeroIds.zeroId else createDateTime as DateTime,
            id = if ((bitMask and 16) == 0) -1 else id as Long,
            imageList = if ((bitMask and 32) == 0) emptyList() else imageList as List<String>,
            title = if ((bitMask and 64) == 0) "" else title as String,
            orderInfo = if ((bitMask and 128) == 0) NetworkZenviRexOrderInfo() else orderInfo as NetworkZenviRexOrderInfo
)
  }

  override fun serialize(encoder: Encoder, value: NetworkZenviRexData) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)

    // Fetched only to get the list serializer at index 5.
    val serializers = childSerializers()

    // Each check skips a value equal to the default that deserialize restores, unless the format
    // asks for defaults. A value omitted this way reads back unchanged.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.categoryName != "") {
      composite.encodeStringElement(descriptor, 0, value.categoryName)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
      composite.encodeStringElement(descriptor, 1, value.content)
    }

    // Waiting is skipped here, which matches the state that deserialize gives when the element is
    // absent.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.state != NetworkInquiryState.Waiting) {
      composite.encodeSerializableElement(descriptor, 2, NetworkInquiryStateSerializer, value.state)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.createDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createDateTime)
    }

    // -1L matches the id that deserialize gives when the element is absent.
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.id != -1L) {
      composite.encodeLongElement(descriptor, 4, value.id)
    }

    // List equality compares contents, so any empty list is skipped, not only the instance
    // returned by emptyList().
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.imageList != emptyList<String>()) {
      composite.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<String>>, value.imageList)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.title != "") {
      composite.encodeStringElement(descriptor, 6, value.title)
    }

    // This compares against a fresh NetworkZenviRexOrderInfo(), so NetworkZenviRexOrderInfo's equals decides
    // whether the element is written.
    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.orderInfo != NetworkZenviRexOrderInfo()) {
      composite.encodeSerializableElement(descriptor, 7, InquiryOrderInfoSerializer, value.orderInfo)
    }

    composite.endStructure(descriptor)
  }

  /**
   * The type is not generic, so there are no type-argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
