/*
 * Encodes and decodes NetworkAddress as eight optional elements: six strings (detailAddress,
 * email, firstName, lastName, phone, post) and two nested objects (internationalInfo, koreaInfo).
 * The descriptor fixes each element's name and index, and childSerializers lists one serializer
 * per index in that same order. serialize and deserialize address elements only by those indices.
 * serialize drops an element still at its default unless the format asks for defaults, and
 * deserialize fills each absent element with that same default. The file-level suppression lets
 * the file use library-internal declarations such as PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkAddressSerializer : GeneratedSerializer<NetworkAddress> {
  /**
   * The count 8 must equal the number of addElement calls, and the true argument marks each
   * element optional so input may leave it out.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkAddress", this, 8).apply {
    addElement("detailAddress", true)
    addElement("email", true)
    addElement("firstName", true)
    addElement("internationalInfo", true)
    addElement("koreaInfo", true)
    addElement("lastName", true)
    addElement("phone", true)
    addElement("post", true)
  }

  /**
   * Entry i serves element i of the descriptor, so reordering either list without the other pairs
   * values with the wrong serializer.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      NetworkInternationalInfoSerializer,
      NetworkKoreaInfo.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
  )

  public override fun typeParametersSerializers() : Array<KSerializer<*>> = super.typeParametersSerializers()

  public override fun serialize(encoder: Encoder, value: NetworkAddress): Unit {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // Example: an address with only email set to a@b, under a format that does not encode
    // defaults, writes just element 1, because every other value equals its default.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.detailAddress != "")
      output.encodeStringElement(serialDesc, 0, value.detailAddress)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.email != "")
      output.encodeStringElement(serialDesc, 1, value.email)
    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.firstName != "")
      output.encodeStringElement(serialDesc, 2, value.firstName)
    // Nested objects are compared with a freshly built default, so a NetworkInternationalInfo
    // whose three strings are all empty is skipped; koreaInfo is compared the same way with
    // NetworkKoreaInfo().
    if (output.shouldEncodeElementDefault(serialDesc, 3) || value.internationalInfo != NetworkInternationalInfo())
      output.encodeSerializableElement(serialDesc, 3, NetworkInternationalInfoSerializer, value.internationalInfo)
    if (output.shouldEncodeElementDefault(serialDesc, 4) || value.koreaInfo != NetworkKoreaInfo())
      output.encodeSerializableElement(serialDesc, 4, NetworkKoreaInfo.serializer(), value.koreaInfo)
    if (output.shouldEncodeElementDefault(serialDesc, 5) || value.lastName != "")
      output.encodeStringElement(serialDesc, 5, value.lastName)
    if (output.shouldEncodeElementDefault(serialDesc, 6) || value.phone != "")
      output.encodeStringElement(serialDesc, 6, value.phone)
    if (output.shouldEncodeElementDefault(serialDesc, 7) || value.post != "")
      output.encodeStringElement(serialDesc, 7, value.post)
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkAddress {
    // Bit i is set once element i has been read.
    var seen0: Int = 0
    // Locals stay null until their element is read, and the matching bit in seen0, not the null,
    // decides whether the default is used.
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: NetworkInternationalInfo? = null
    var local4: NetworkKoreaInfo? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    val input = decoder.beginStructure(descriptor)
    var readAll: Boolean = false
    loop@ while (!readAll) {
      val index = input.decodeElementIndex(descriptor)
      // Elements may arrive in any order, and a repeated string key overwrites the earlier value;
      // any index other than DECODE_DONE or 0 to 7 raises UnknownFieldException.
      when (index) {
        DECODE_DONE -> readAll = true
        0 -> {
          local0 = (input.decodeStringElement(descriptor, 0))
          seen0 = seen0 or 0x00000001
        }
        1 -> {
          local1 = (input.decodeStringElement(descriptor, 1))
          seen0 = seen0 or 0x00000002
        }
        2 -> {
          local2 = (input.decodeStringElement(descriptor, 2))
          seen0 = seen0 or 0x00000004
        }
        3 -> {
          // If the key repeats, the value already read is passed as the previous value for the
          // decoder to use.
          local3 = (input.decodeSerializableElement(descriptor, 3, NetworkInternationalInfoSerializer, local3))
          seen0 = seen0 or 0x00000008
        }
        4 -> {
          local4 = (input.decodeSerializableElement(descriptor, 4, NetworkKoreaInfo.serializer(), local4))
          seen0 = seen0 or 0x00000010
        }
        5 -> {
          local5 = (input.decodeStringElement(descriptor, 5))
          seen0 = seen0 or 0x00000020
        }
        6 -> {
          local6 = (input.decodeStringElement(descriptor, 6))
          seen0 = seen0 or 0x00000040
        }
        7 -> {
          local7 = (input.decodeStringElement(descriptor, 7))
          seen0 = seen0 or 0x00000080
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: input holding only phone = 010 leaves seen0 at 0x40, so phone becomes 010 and the
    // other seven take empty strings or fresh default objects; the casts hold because a set bit
    // means the local was assigned.
    return NetworkAddress(
            detailAddress = if ((seen0 and 1) == 0) "" else local0 as String,
            email = if ((seen0 and 2) == 0) "" else local1 as String,
            firstName = if ((seen0 and 4) == 0) "" else local2 as String,
            internationalInfo = if ((seen0 and 8) == 0) NetworkInternationalInfo() else local3 as NetworkInternationalInfo,
            koreaInfo = if ((seen0 and 16) == 0) NetworkKoreaInfo() else local4 as NetworkKoreaInfo,
            lastName = if ((seen0 and 32) == 0) "" else local5 as String,
            phone = if ((seen0 and 64) == 0) "" else local6 as String,
            post = if ((seen0 and 128) == 0) "" else local7 as String
)
  }
}
