/*
 * Converts NetworkGoodsUserProfile to and from kotlinx.serialization formats as eight elements:
 * one boolean, one long and six strings. Element names and indices are fixed in init and shared by
 * serialize, deserialize and childSerializers. Encoding leaves out false, zero and empty-string
 * values unless the format requests defaults. Decoding reads elements in any order and sets one
 * bit per element in a mask that is handed to the constructor along with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object NetworkGoodsUserProfileSerializer : GeneratedSerializer<NetworkGoodsUserProfile> {
  final override val descriptor: SerialDescriptor

  init {
    // The element count of eight must match the addElement calls below, which take indices 0 to 7
    // in call order.
    val result = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsUserProfile", this, 8)
    // Serial names are used exactly as written, so element 0 is keyed hasAdappterPayAccount and
    // element 6 is keyed refferalCode, while serialize reads the properties hasAdappterPayAccount
    // and referralCode.
    result.addElement("hasAdappterPayAccount", true)
    result.addElement("id", true)
    result.addElement("levelIcon", true)
    result.addElement("nickName", true)
    result.addElement("phone", true)
    result.addElement("profileImage", true)
    result.addElement("refferalCode", true)
    result.addElement("email", true)
    descriptor = result
  }

  override fun serialize(encoder: Encoder, `value`: NetworkGoodsUserProfile) {
    val output = encoder.beginStructure(descriptor)
    // The boolean is written only when true, unless defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.hasAdappterPayAccount)
        output.encodeBooleanElement(descriptor, 0, `value`.hasAdappterPayAccount)
    // id is skipped at 0, and each string element after it is skipped when empty.
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.id != 0L) output.encodeLongElement(descriptor,
        1, `value`.id)
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.levelIcon != "") output.encodeStringElement(descriptor,
        2, `value`.levelIcon)
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.nickName != "") output.encodeStringElement(descriptor,
        3, `value`.nickName)
    if (output.shouldEncodeElementDefault(descriptor, 4) || `value`.phone != "") output.encodeStringElement(descriptor,
        4, `value`.phone)
    if (output.shouldEncodeElementDefault(descriptor, 5) || `value`.profileImage != "") output.encodeStringElement(descriptor,
        5, `value`.profileImage)
    if (output.shouldEncodeElementDefault(descriptor, 6) || `value`.referralCode != "") output.encodeStringElement(descriptor,
        6, `value`.referralCode)
    if (output.shouldEncodeElementDefault(descriptor, 7) || `value`.email != "") output.encodeStringElement(descriptor,
        7, `value`.email)
    output.endStructure(descriptor)
  }

  /**
   * Bit n of seenFields marks element n. For example, a profile holding only id and email yields 2
   * or 128 = 130.
   */
  override fun deserialize(decoder: Decoder): NetworkGoodsUserProfile {
    var seenFields: Int = 0
    val input = decoder.beginStructure(descriptor)
    // Holds element 0 and becomes the constructor's second argument, right after the mask.
    var hasPayAccount = false
    var id = 0L
    var levelIcon: String? = null
    var nickName: String? = null
    var phone: String? = null
    var profileImage: String? = null
    var referralCode: String? = null
    var email: String? = null
    // Elements are always read by index below
    input.decodeSequentially()
    while (true) {
      // Returns -1 when no elements remain; any other index above 7 throws UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break

        0 -> {
          hasPayAccount = input.decodeBooleanElement(descriptor, 0)
          seenFields = seenFields or 1
        }
        1 -> {
          id = input.decodeLongElement(descriptor, 1)
          seenFields = seenFields or 2
        }
        2 -> {
          levelIcon = input.decodeStringElement(descriptor, 2)
          seenFields = seenFields or 4
        }
        3 -> {
          nickName = input.decodeStringElement(descriptor, 3)
          seenFields = seenFields or 8
        }
        4 -> {
          phone = input.decodeStringElement(descriptor, 4)
          seenFields = seenFields or 16
        }
        5 -> {
          profileImage = input.decodeStringElement(descriptor, 5)
          seenFields = seenFields or 32
        }
        6 -> {
          referralCode = input.decodeStringElement(descriptor, 6)
          seenFields = seenFields or 64
        }
        7 -> {
          email = input.decodeStringElement(descriptor, 7)
          seenFields = seenFields or 128
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure only after the loop has consumed every element.
    input.endStructure(descriptor)
    // After the mask, the arguments follow element index order 0 to 7.
    return NetworkGoodsUserProfile(seenFields,
        hasPayAccount, id, levelIcon, nickName, phone, profileImage, referralCode, email)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Eight serializers in element index order, matching the type each element is written with in
   * serialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer,
      LongSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer,
      StringSerializer, StringSerializer)
}
