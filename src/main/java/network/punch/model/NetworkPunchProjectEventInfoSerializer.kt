// Refers to kotlinx.serialization's internal plugin support types
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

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
import network.model.Country
import network.model.NetworkServiceCountrySerializer
import serialization.InstantSerializer

/**
 * Reads and writes NetworkPunchProjectEventInfo as six optional elements. The position of each
 * addElement call must match its place in childSerializers and its branch number in deserialize
 * and serialize.
 */
public object NetworkPunchProjectEventInfoSerializer : GeneratedSerializer<NetworkPunchProjectEventInfo> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectEventInfo", this, 6).apply {
    addElement("birth", true)
    addElement("country", true)
    addElement("email", true)
    addElement("firstName", true)
    addElement("lastName", true)
    addElement("phone", true)
  }

  /**
   * The order follows the descriptor indexes. deserialize and serialize in this object name each
   * element serializer directly and do not read this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(InstantSerializer, NetworkServiceCountrySerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer) }

  override fun deserialize(decoder: Decoder): NetworkPunchProjectEventInfo {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)


    // Bit n is set once element n has been read
    var bitMask = 0

    // These starting values only initialise the locals. For any element missing from the input,
    // the returned object takes its value from the bitMask checks at the end.
    var birthDateTime: DateTime = ZeroIds.zeroId

    var country: Country = Country()

    var email: String = ""

    var firstName: String = ""

    var lastName: String = ""

    var phone: String = ""


    // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and each branch
    // records its index in bitMask.
    loop@ while (true) {
      when (val i = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          // The birth element goes through InstantSerializer in both directions, so its wire form
          // is whatever that serializer defines.
          birthDateTime = composite.decodeSerializableElement(descriptor, i, InstantSerializer, birthDateTime)
          bitMask = bitMask or (1 shl i)
        }
        1 -> {
          // country likewise goes through NetworkServiceCountrySerializer, with the current value
          // passed as the previous one.
          country = composite.decodeSerializableElement(descriptor, i, NetworkServiceCountrySerializer, country)
          bitMask = bitMask or (1 shl i)
        }
        2 -> {
          email = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        3 -> {
          firstName = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        4 -> {
          lastName = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        5 -> {
          phone = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        else -> throw UnknownFieldException(i)
      }
    }

    composite.endStructure(descriptor)
    // The bit values 1, 2, 4, 8, 16 and 32 stand for indexes 0 to 5. Input with only email and
    // phone gives bitMask 4 + 32 = 36, so those two keep the values read and the other four take
    // their defaults.
    return NetworkPunchProjectEventInfo(
            birthDateTime = if ((bitMask and 1) == 0) ZeroIds.zeroId else birthDateTime as DateTime,
            country = if ((bitMask and 2) == 0) Country() else country as Country,
            email = if ((bitMask and 4) == 0) "" else email as String,
            firstName = if ((bitMask and 8) == 0) "" else firstName as String,
            lastName = if ((bitMask and 16) == 0) "" else lastName as String,
            phone = if ((bitMask and 32) == 0) "" else phone as String
)
  }

  override fun serialize(encoder: Encoder, value: NetworkPunchProjectEventInfo) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)


    // Each element is written only if it differs from the default that deserialize restores, or if
    // the format asks for defaults. With default settings the output holds just the fields that
    // were set.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.birthDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 0, InstantSerializer, value.birthDateTime)
    }

    // Compares against a new Country(), so Country's equals decides whether this element is
    // written.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.country != Country()) {
      composite.encodeSerializableElement(descriptor, 1, NetworkServiceCountrySerializer, value.country)
    }

    // The four string elements use the same empty-string default that deserialize restores when
    // they are missing.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.email != "") {
      composite.encodeStringElement(descriptor, 2, value.email)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.firstName != "") {
      composite.encodeStringElement(descriptor, 3, value.firstName)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.lastName != "") {
      composite.encodeStringElement(descriptor, 4, value.lastName)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.phone != "") {
      composite.encodeStringElement(descriptor, 5, value.phone)
    }

    composite.endStructure(descriptor)
  }

  /**
   * There are no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
