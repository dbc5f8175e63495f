/*
 * Converts NetworkGoodsDetail to and from any kotlinx.serialization format as a structure of 27
 * named elements. The descriptor built in init fixes each element's name and index. serialize,
 * deserialize and childSerializers all address elements by those same indices, so a change to one
 * must be made in all three. Encoding skips an element whose value equals its default unless the
 * format asks for defaults, while decoding collects elements in whatever order they arrive and
 * records each one in a bit mask. The three list-valued elements share one index-keyed serializer
 * map instead of separate properties.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import network.model.FloatingInfoLinkType as LinkType
import network.model.NetworkLinkTypeSerializer as LinkTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Singleton serializer whose state is the descriptor and the list serializer map, both set once
 * when the object is initialized and only read afterwards.
 */
public object NetworkGoodsDetailSerializer : GeneratedSerializer<NetworkGoodsDetail> {
  /**
   * Assigned exactly once in init, which lets it be a final val with no initializer at its
   * declaration.
   */
  final override val descriptor: SerialDescriptor

  init {
    // The third argument is the element count and must equal the number of addElement calls below,
    // 27, which take indices 0 to 26 in call order.
    val result = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsDetail", this, 27)
    // Passing true marks the element optional, so input that lacks the key can still be decoded;
    // each of the 27 elements is added this way.
    result.addElement("id", true)
    result.addElement("image", true)
    result.addElement("name", true)
    result.addElement("brief", true)
    result.addElement("badge", true)
    result.addElement("price", true)
    result.addElement("discountRate", true)
    result.addElement("discountedPrice", true)
    result.addElement("stock", true)
    result.addElement("celebInfo", true)
    result.addElement("content", true)
    result.addElement("useStock", true)
    result.addElement("isSelling", true)
    result.addElement("useOption", true)
    result.addElement("useBuyLimit", true)
    result.addElement("buyLimit", true)
    result.addElement("buyCount", true)
    result.addElement("bannerImage", true)
    result.addElement("bannerLink", true)
    result.addElement("bannerLinkType", true)
    result.addElement("goodsDeliveryInfo", true)
    result.addElement("mileage", true)
    // Elements 22, 23 and 24 are the list elements, and their serializers are looked up in
    // listSerializers under these same indices.
    result.addElement("images", true)
    result.addElement("options", true)
    result.addElement("benefits", true)
    result.addElement("storeInfo", true)
    result.addElement("shareLink", true)
    descriptor = result
  }

  /**
   * Writes elements in index order. Each test combines shouldEncodeElementDefault, which is true
   * when the format is set to encode defaults, with a comparison against the property's default.
   * For example, a price of 0 is left out unless defaults are requested, and a price of 500 is
   * always written.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: NetworkGoodsDetail) {
    val output = encoder.beginStructure(descriptor)
    val companion = NetworkGoodsDetail.Companion
    // The default tested for id is -1, so an id of 0 counts as a non-default value and is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) ||
      `value`.id != -1L
    ) output.encodeLongElement(descriptor, 0, `value`.id)
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.image != "") output.encodeStringElement(descriptor,
        1, `value`.image)
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.name != "") output.encodeStringElement(descriptor,
        2, `value`.name)
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.brief != "") output.encodeStringElement(descriptor,
        3, `value`.brief)
    // Badge, banner link type and the nested objects are compared with != against a default
    // constant or a newly built instance, so whether they are omitted depends on that type's
    // equals.
    if (output.shouldEncodeElementDefault(descriptor, 4) ||
      `value`.badge != GoodsOrderType.None
    ) output.encodeSerializableElement(descriptor, 4, BadgeTypeSerializer,
        `value`.badge)
    if (output.shouldEncodeElementDefault(descriptor, 5) || `value`.price != 0L) output.encodeLongElement(descriptor,
        5, `value`.price)
    // Compared through compareTo rather than !=. Negative zero compares below 0.0, so it counts as
    // non-default and is written, and NaN, which compareTo places above 0.0, is written too.
    if (output.shouldEncodeElementDefault(descriptor, 6) || `value`.discountRate.compareTo(0.0) != 0) output.encodeDoubleElement(descriptor,
        6, `value`.discountRate)
    if (output.shouldEncodeElementDefault(descriptor, 7) || `value`.discountedPrice != 0L) output.encodeLongElement(descriptor,
        7, `value`.discountedPrice)
    if (output.shouldEncodeElementDefault(descriptor, 8) || `value`.stock != 0L) output.encodeLongElement(descriptor,
        8, `value`.stock)
    // A celebInfo equal to a freshly constructed NetworkCelebInfo() is skipped; any other value
    // goes through CelebInfoSerializer.
    if (output.shouldEncodeElementDefault(descriptor, 9) ||
      `value`.celebInfo != NetworkCelebInfo()
    ) output.encodeSerializableElement(descriptor, 9, CelebInfoSerializer, `value`.celebInfo)
    if (output.shouldEncodeElementDefault(descriptor, 10) || `value`.content != "") output.encodeStringElement(descriptor,
        10, `value`.content)
    // Boolean elements 11 to 14 all default to false, so each is written only when true or when
    // defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 11) || `value`.useStock) output.encodeBooleanElement(descriptor,
        11, `value`.useStock)
    if (output.shouldEncodeElementDefault(descriptor, 12) || `value`.isSelling) output.encodeBooleanElement(descriptor,
        12, `value`.isSelling)
    if (output.shouldEncodeElementDefault(descriptor, 13) || `value`.useOption) output.encodeBooleanElement(descriptor,
        13, `value`.useOption)
    if (output.shouldEncodeElementDefault(descriptor, 14) || `value`.useBuyLimit) output.encodeBooleanElement(descriptor,
        14, `value`.useBuyLimit)
    if (output.shouldEncodeElementDefault(descriptor, 15) || `value`.buyLimit != 0L) output.encodeLongElement(descriptor,
        15, `value`.buyLimit)
    if (output.shouldEncodeElementDefault(descriptor, 16) || `value`.buyCount != 0L) output.encodeLongElement(descriptor,
        16, `value`.buyCount)
    if (output.shouldEncodeElementDefault(descriptor, 17) || `value`.bannerImage != "") output.encodeStringElement(descriptor,
        17, `value`.bannerImage)
    if (output.shouldEncodeElementDefault(descriptor, 18) || `value`.bannerLink != "") output.encodeStringElement(descriptor,
        18, `value`.bannerLink)
    // bannerLinkType defaults to App and is written through the imported link type serializer
    // whenever it differs.
    if (output.shouldEncodeElementDefault(descriptor, 19) ||
      `value`.bannerLinkType != LinkType.App
    ) output.encodeSerializableElement(descriptor, 19, LinkTypeSerializer,
        `value`.bannerLinkType)
    if (output.shouldEncodeElementDefault(descriptor, 20) ||
      `value`.goodsDeliveryInfo != NetworkGoodsDeliveryInfo()
    ) output.encodeSerializableElement(descriptor, 20, NetworkGoodsDeliveryInfoSerializer,
        `value`.goodsDeliveryInfo)
    if (output.shouldEncodeElementDefault(descriptor, 21) || `value`.mileage != 0L) output.encodeLongElement(descriptor,
        21, `value`.mileage)
    // A list is written when it is non-empty. The unchecked casts are needed because the map holds
    // its serializers as KSerializer<*>.
    val serializers = listSerializers
    if (output.shouldEncodeElementDefault(descriptor, 22) || `value`.images != emptyList<Image>())
        output.encodeSerializableElement(descriptor, 22,
        serializers.getValue(22) as KSerializer<List<Image>>, `value`.images as List<Image>)
    if (output.shouldEncodeElementDefault(descriptor, 23) || `value`.options != emptyList<NetworkGoodsOption>())
        output.encodeSerializableElement(descriptor, 23,
        serializers.getValue(23) as KSerializer<List<NetworkGoodsOption>>, `value`.options as List<NetworkGoodsOption>)
    if (output.shouldEncodeElementDefault(descriptor, 24) || `value`.benefits != emptyList<Benefit>())
        output.encodeSerializableElement(descriptor, 24,
        serializers.getValue(24) as KSerializer<List<Benefit>>, `value`.benefits as List<Benefit>)
    if (output.shouldEncodeElementDefault(descriptor, 25) ||
      `value`.storeInfo != NetworkGoodsStoreInfo()
    ) output.encodeSerializableElement(descriptor, 25, NetworkGoodsStoreInfoSerializer,
        `value`.storeInfo)
    if (output.shouldEncodeElementDefault(descriptor, 26) || `value`.shareLink != "") output.encodeStringElement(descriptor,
        26, `value`.shareLink)
    // Closes the structure opened at the start; every element write has to happen between these
    // two calls.
    output.endStructure(descriptor)
  }

  /**
   * Reads elements in whatever order the decoder yields them until it reports -1. Each one is
   * stored in a local and sets bit n of seenFields for element n, and then the mask and all locals
   * are handed to the NetworkGoodsDetail constructor.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): NetworkGoodsDetail {
    // Bit mask of the elements found in the input. The 27 elements need bits 0 to 26, which fit in
    // an Int. For example, input holding only id and name gives 1 or 4 = 5.
    var seenFields: Int = 0
    val input = decoder.beginStructure(descriptor)
    val serializers = listSerializers
    // An absent element keeps its starting value of 0, 0.0, false or null, and its bit stays clear
    // in seenFields.
    var id = 0L
    var image: String? = null
    var name: String? = null
    var brief: String? = null
    var badge: GoodsOrderType? = null
    var price = 0L
    var discountRate = 0.0
    var discountedPrice = 0L
    var stock = 0L
    var celebInfo: NetworkCelebInfo? = null
    var content: String? = null
    var useStock = false
    var isSelling = false
    var useOption = false
    var useBuyLimit = false
    var buyLimit = 0L
    var buyCount = 0L
    var bannerImage: String? = null
    var bannerLink: String? = null
    var bannerLinkType: LinkType? = null
    var goodsDeliveryInfo: NetworkGoodsDeliveryInfo? = null
    var mileage = 0L
    var images: List<Image>? = null
    var options: List<NetworkGoodsOption>? = null
    var benefits: List<Benefit>? = null
    var storeInfo: NetworkGoodsStoreInfo? = null
    var shareLink: String? = null
    // Elements are always read by index below
    input.decodeSequentially()
    while (true) {
      // -1 ends the loop. Any other index outside 0 to 26 reaches the else branch and throws
      // UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break

        0 -> {
          id = input.decodeLongElement(descriptor, 0)
          seenFields = seenFields or 1
        }
        1 -> {
          image = input.decodeStringElement(descriptor, 1)
          seenFields = seenFields or 2
        }
        2 -> {
          name = input.decodeStringElement(descriptor, 2)
          seenFields = seenFields or 4
        }
        3 -> {
          brief = input.decodeStringElement(descriptor, 3)
          seenFields = seenFields or 8
        }
        4 -> {
          // The value decoded so far is passed back as the previous value, so a repeated key hands
          // the earlier result to the nested serializer, while primitive elements are simply
          // overwritten.
          badge = input.decodeSerializableElement(descriptor, 4, BadgeTypeSerializer, badge)
          seenFields = seenFields or 16
        }
        5 -> {
          price = input.decodeLongElement(descriptor, 5)
          seenFields = seenFields or 32
        }
        6 -> {
          discountRate = input.decodeDoubleElement(descriptor, 6)
          seenFields = seenFields or 64
        }
        7 -> {
          discountedPrice = input.decodeLongElement(descriptor, 7)
          seenFields = seenFields or 128
        }
        8 -> {
          stock = input.decodeLongElement(descriptor, 8)
          seenFields = seenFields or 256
        }
        9 -> {
          celebInfo = input.decodeSerializableElement(descriptor, 9, CelebInfoSerializer, celebInfo)
          seenFields = seenFields or 512
        }
        10 -> {
          content = input.decodeStringElement(descriptor, 10)
          seenFields = seenFields or 1024
        }
        11 -> {
          useStock = input.decodeBooleanElement(descriptor, 11)
          seenFields = seenFields or 2048
        }
        12 -> {
          isSelling = input.decodeBooleanElement(descriptor, 12)
          seenFields = seenFields or 4096
        }
        13 -> {
          useOption = input.decodeBooleanElement(descriptor, 13)
          seenFields = seenFields or 8192
        }
        14 -> {
          useBuyLimit = input.decodeBooleanElement(descriptor, 14)
          seenFields = seenFields or 16384
        }
        15 -> {
          buyLimit = input.decodeLongElement(descriptor, 15)
          seenFields = seenFields or 32768
        }
        16 -> {
          buyCount = input.decodeLongElement(descriptor, 16)
          seenFields = seenFields or 65536
        }
        17 -> {
          bannerImage = input.decodeStringElement(descriptor, 17)
          seenFields = seenFields or 131072
        }
        18 -> {
          bannerLink = input.decodeStringElement(descriptor, 18)
          seenFields = seenFields or 262144
        }
        19 -> {
          bannerLinkType = input.decodeSerializableElement(descriptor, 19, LinkTypeSerializer, bannerLinkType)
          seenFields = seenFields or 524288
        }
        20 -> {
          goodsDeliveryInfo = input.decodeSerializableElement(descriptor, 20,
              NetworkGoodsDeliveryInfoSerializer, goodsDeliveryInfo)
          seenFields = seenFields or 1048576
        }
        21 -> {
          mileage = input.decodeLongElement(descriptor, 21)
          seenFields = seenFields or 2097152
        }
        22 -> {
          // Lists are decoded with the same map entries that serialize uses, so both directions
          // agree on each list's element type.
          images = input.decodeSerializableElement(descriptor, 22,
              serializers.getValue(22) as KSerializer<List<Image>>, images)
          seenFields = seenFields or 4194304
        }
        23 -> {
          options = input.decodeSerializableElement(descriptor, 23,
              serializers.getValue(23) as KSerializer<List<NetworkGoodsOption>>, options)
          seenFields = seenFields or 8388608
        }
        24 -> {
          benefits = input.decodeSerializableElement(descriptor, 24,
              serializers.getValue(24) as KSerializer<List<Benefit>>, benefits)
          seenFields = seenFields or 16777216
        }
        25 -> {
          storeInfo = input.decodeSerializableElement(descriptor, 25, NetworkGoodsStoreInfoSerializer, storeInfo)
          seenFields = seenFields or 33554432
        }
        26 -> {
          shareLink = input.decodeStringElement(descriptor, 26)
          // 67108864 is 1 shl 26, the highest bit in use, set by the last element.
          seenFields = seenFields or 67108864
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Follows the loop so the decoder can finish the structure before the object is built.
    input.endStructure(descriptor)
    // After the mask, the arguments follow element index order 0 to 26, the same order as the
    // locals declared above.
    return NetworkGoodsDetail(seenFields,
        id, image, name, brief, badge, price, discountRate, discountedPrice, stock, celebInfo,
        content, useStock, isSelling, useOption, useBuyLimit, buyLimit, buyCount, bannerImage,
        bannerLink, bannerLinkType, goodsDeliveryInfo, mileage, images, options, benefits, storeInfo,
        shareLink)
  }

  /**
   * Empty because NetworkGoodsDetail is serialized as a type with no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /** The list elements' serializers at their element index (images, options, benefits). */
  private val listSerializers: Map<Int, KSerializer<*>> = mapOf(
      22 to ArrayListSerializer(NetworkImageSerializer),
      23 to ArrayListSerializer(NetworkGoodsOptionSerializer),
      24 to ArrayListSerializer(NetworkGoodsBenefitSerializer),
  )

  /**
   * Returns one serializer per element in index order, 27 in all, so entry n describes element n.
   * getValue throws if a key is missing, and only keys 22, 23 and 24 are requested.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = listSerializers
    return arrayOf(LongSerializer,
        StringSerializer, StringSerializer, StringSerializer, BadgeTypeSerializer, LongSerializer,
        DoubleSerializer, LongSerializer, LongSerializer, CelebInfoSerializer, StringSerializer,
        BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer,
        LongSerializer, LongSerializer, StringSerializer, StringSerializer, LinkTypeSerializer,
        NetworkGoodsDeliveryInfoSerializer, LongSerializer, serializers.getValue(22),
        serializers.getValue(23), serializers.getValue(24), NetworkGoodsStoreInfoSerializer, StringSerializer)
  }
}
