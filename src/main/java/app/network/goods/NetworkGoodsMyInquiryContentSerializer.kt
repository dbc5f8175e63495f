/*
 * Converts NetworkGoodsMyInquiryContent to and from kotlinx.serialization formats as a structure
 * of seven elements. The init block fixes element names and indices 0 to 6, and serialize,
 * deserialize and childSerializers all use those indices. Serialization writes only the elements
 * that differ from their defaults unless the format requests defaults. Deserialization gathers
 * elements in any order into locals and a bit mask that are passed to the model's constructor. The
 * images list serializer is taken from index 3 of the model companion's childSerializers rather
 * than built here, and createTime goes through InstantSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import java.time.Clock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object NetworkGoodsMyInquiryContentSerializer : GeneratedSerializer<NetworkGoodsMyInquiryContent> {
  final override val descriptor: SerialDescriptor

  init {
    // The element count of seven must stay equal to the number of addElement calls that follow.
    val result = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyInquiryContent", this, 7)
    result.addElement("content", true)
    result.addElement("createTime", true)
    result.addElement("id", true)
    result.addElement("images", true)
    result.addElement("state", true)
    result.addElement("title", true)
    result.addElement("goodsName", true)
    descriptor = result
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: NetworkGoodsMyInquiryContent) {
    val output = encoder.beginStructure(descriptor)
    val companion = NetworkGoodsMyInquiryContent.Companion
    // Content, title and goodsName default to the empty string; id defaults to 0.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.content != "") output.encodeStringElement(descriptor,
        0, `value`.content)
    // The default creation time is the current UTC instant
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.createTime != DateTime(Clock.systemUTC().instant()))
        output.encodeSerializableElement(descriptor, 1, InstantSerializer,
        `value`.createTime)
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.id != 0L) output.encodeLongElement(descriptor,
        2, `value`.id)
    // Entry 3 of the companion's serializers is the one used for images, here and in both other
    // methods.
    val serializers = NetworkGoodsMyInquiryContent.childSerializers
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.images != emptyList<String>())
        output.encodeSerializableElement(descriptor, 3,
        serializers.get(3) as KSerializer<List<String>>, `value`.images as List<String>)
    // state is omitted when it equals InquiryState.Waiting, unless defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 4) ||
      `value`.state != InquiryState.Waiting
    ) output.encodeSerializableElement(descriptor, 4, NetworkMyInquiryStateSerializer,
        `value`.state)
    if (output.shouldEncodeElementDefault(descriptor, 5) || `value`.title != "") output.encodeStringElement(descriptor,
        5, `value`.title)
    if (output.shouldEncodeElementDefault(descriptor, 6) || `value`.goodsName != "") output.encodeStringElement(descriptor,
        6, `value`.goodsName)
    // All element writes must come before this call closes the structure.
    output.endStructure(descriptor)
  }

  /**
   * Collects elements until decodeElementIndex returns -1 and sets bit n of seenFields for element
   * n. For example, input with only content and title gives 1 or 32 = 33.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): NetworkGoodsMyInquiryContent {
    var seenFields: Int = 0
    val input = decoder.beginStructure(descriptor)
    val serializers = NetworkGoodsMyInquiryContent.childSerializers
    var content: String? = null
    var createTime: DateTime? = null
    var id = 0L
    var images: List<String>? = null
    var state: InquiryState? = null
    var title: String? = null
    var goodsName: String? = null
    // Elements are always read by index below
    input.decodeSequentially()
    while (true) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break

        0 -> {
          content = input.decodeStringElement(descriptor, 0)
          seenFields = seenFields or 1
        }
        1 -> {
          // The earlier createTime is passed as the previous value, so a repeated key hands it
          // back to InstantSerializer.
          createTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer, createTime)
          seenFields = seenFields or 2
        }
        2 -> {
          id = input.decodeLongElement(descriptor, 2)
          seenFields = seenFields or 4
        }
        3 -> {
          images = input.decodeSerializableElement(descriptor, 3,
              serializers.get(3) as KSerializer<List<String>>, images)
          seenFields = seenFields or 8
        }
        4 -> {
          // state decodes through NetworkMyInquiryStateSerializer and stays null if the key is
          // absent.
          state = input.decodeSerializableElement(descriptor, 4, NetworkMyInquiryStateSerializer, state)
          seenFields = seenFields or 16
        }
        5 -> {
          title = input.decodeStringElement(descriptor, 5)
          seenFields = seenFields or 32
        }
        6 -> {
          goodsName = input.decodeStringElement(descriptor, 6)
          seenFields = seenFields or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // After the mask, the arguments follow element index order 0 to 6.
    return NetworkGoodsMyInquiryContent(seenFields,
        content, createTime, id, images,
        state, title, goodsName)
  }

  /**
   * Empty because the model is serialized as a type without type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Entry n describes element n. Entry 3 is the same companion serializer used for images in
   * serialize and deserialize, asserted non-null here.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = NetworkGoodsMyInquiryContent.childSerializers
    return arrayOf(StringSerializer,
        InstantSerializer, LongSerializer, serializers.get(3)!!, NetworkMyInquiryStateSerializer,
        StringSerializer, StringSerializer)
  }
}
