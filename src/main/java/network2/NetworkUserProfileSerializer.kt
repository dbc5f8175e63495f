// The plugin's internal descriptor and primitive serializers are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network2

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.NullableInstantSerializer
import network.model.Gender
import network.model.NetworkGenderTypeSerializer

/**
 * Maps UserProfile to a 19-element structure, and each index 0..18 must refer to the same property
 * in the descriptor, serialize, deserialize and childSerializers.
 */
public object NetworkUserProfileSerializer : GeneratedSerializer<UserProfile> {
  /**
   * All nineteen elements are optional, so any subset of keys is accepted on input.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkUserProfile", this, 19).apply {
        addElement("birth", isOptional = true)
        addElement("gender", isOptional = true)
        addElement("loginMethod", isOptional = true)
        addElement("nickName", isOptional = true)
        // Wire name "id" carries userId. Likewise "phone" below is phoneNumber and "country" is
        // countryName.
        addElement("id", isOptional = true)
        addElement("profileImage", isOptional = true)
        addElement("isDeleteProfileImage", isOptional = true)
        addElement("phone", isOptional = true)
        addElement("changeNickInfo", isOptional = true)
        addElement("level", isOptional = true)
        addElement("levelIcon", isOptional = true)
        addElement("exp", isOptional = true)
        addElement("currentLevelExp", isOptional = true)
        addElement("nextLevelExp", isOptional = true)
        // Country data is spread over five elements, 14 to 18, and only countryId at 16 may be
        // null.
        addElement("callingCode", isOptional = true)
        addElement("country", isOptional = true)
        addElement("countryId", isOptional = true)
        addElement("countryCode", isOptional = true)
        addElement("countryImage", isOptional = true)
      }

  override fun serialize(encoder: Encoder, `value`: UserProfile) {
    val output = encoder.beginStructure(descriptor)
    // Nullable elements use null as their default, so birth, userId, changeNickInfo and countryId
    // are written only when set, unless the output forces defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.birth != null) {
      // The nullable variant of the encode call accepts a null value, which is what gets written
      // when defaults are forced for a missing birth.
      output.encodeNullableSerializableElement(descriptor, 0, NullableInstantSerializer, value.birth)
    }
    // Gender.None is the default, so a profile with gender None and every other field at its
    // default encodes to an empty structure.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.gender != Gender.None) {
      output.encodeSerializableElement(descriptor, 1, NetworkGenderTypeSerializer, value.gender)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.loginMethod != "") {
      output.encodeStringElement(descriptor, 2, value.loginMethod)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.nickName != "") {
      output.encodeStringElement(descriptor, 3, value.nickName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.userId != null) {
      // userId goes through LongSerializer with the nullable element call, so the output writes
      // the null case itself rather than the serializer.
      output.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.userId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.profileImage != "") {
      output.encodeStringElement(descriptor, 5, value.profileImage)
    }
    // The flag is written only when true, since false is the default and is dropped.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.isDeleteProfileImage) {
      output.encodeBooleanElement(descriptor, 6, value.isDeleteProfileImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.phoneNumber != "") {
      output.encodeStringElement(descriptor, 7, value.phoneNumber)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.changeNickInfo != null) {
      // changeNickInfo is a nested structure, encoded by NetworkChangeNickInfoSerializer whenever
      // it is not null.
      output.encodeNullableSerializableElement(descriptor, 8, NetworkChangeNickInfoSerializer, value.changeNickInfo)
    }
    // level and the three exp counters use zero as their default: level 0 is omitted, while level
    // 1 is written.
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.level != 0) {
      output.encodeIntElement(descriptor, 9, value.level)
    }
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.levelIcon != "") {
      output.encodeStringElement(descriptor, 10, value.levelIcon)
    }
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.exp != 0L) {
      output.encodeLongElement(descriptor, 11, value.exp)
    }
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.currentLevelExp != 0L) {
      output.encodeLongElement(descriptor, 12, value.currentLevelExp)
    }
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.nextLevelExp != 0L) {
      output.encodeLongElement(descriptor, 13, value.nextLevelExp)
    }
    if (output.shouldEncodeElementDefault(descriptor, 14) || value.callingCode != "") {
      output.encodeStringElement(descriptor, 14, value.callingCode)
    }
    if (output.shouldEncodeElementDefault(descriptor, 15) || value.countryName != "") {
      output.encodeStringElement(descriptor, 15, value.countryName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 16) || value.countryId != null) {
      // countryId is Int? and is compared with null, so a countryId of 0 is still written.
      output.encodeNullableSerializableElement(descriptor, 16, IntSerializer, value.countryId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 17) || value.countryCode != "") {
      output.encodeStringElement(descriptor, 17, value.countryCode)
    }
    if (output.shouldEncodeElementDefault(descriptor, 18) || value.countryImage != "") {
      output.encodeStringElement(descriptor, 18, value.countryImage)
    }
    // endStructure must be the last call so the format can close the structure after element 18.
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): UserProfile {
    // These initial values are the results for absent keys and match the skip tests in serialize.
    // A round trip through a format that omits defaults therefore keeps every field.
    var `local$birth`: DateTime? = null
    var `local$gender`: Gender = Gender.None
    var `local$loginMethod`: String = ""
    var `local$nickName`: String = ""
    var `local$userId`: Long? = null
    var `local$profileImage`: String = ""
    var `local$isDeleteProfileImage`: Boolean = false
    var `local$phoneNumber`: String = ""
    var `local$changeNickInfo`: NetworkChangeNickInfo? = null
    var `local$level`: Int = 0
    var `local$levelIcon`: String = ""
    var `local$exp`: Long = 0L
    var `local$currentLevelExp`: Long = 0L
    var `local$nextLevelExp`: Long = 0L
    var `local$callingCode`: String = ""
    var `local$countryName`: String = ""
    var `local$countryId`: Int? = null
    var `local$countryCode`: String = ""
    var `local$countryImage`: String = ""
    // beginStructure must come before any element decode, and the returned input is used for all
    // nineteen elements.
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index.
    input.decodeSequentially()
    while (true) {
      // Keys are taken in whatever order the decoder gives. An index outside 0..18, including
      // CompositeDecoder.UNKNOWN_NAME, ends in UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          // An explicit null in the input sets birth back to null, and a missing key leaves it
          // null as well.
          `local$birth` = input.decodeNullableSerializableElement(descriptor, 0, NullableInstantSerializer, `local$birth`)
        }
        1 -> {
          // The current gender is passed as the previous value for the nested decode.
          `local$gender` = input.decodeSerializableElement(descriptor, 1, NetworkGenderTypeSerializer, `local$gender`)
        }
        2 -> {
          `local$loginMethod` = input.decodeStringElement(descriptor, 2)
        }
        3 -> {
          `local$nickName` = input.decodeStringElement(descriptor, 3)
        }
        4 -> {
          // As with birth, userId can come back null either from an explicit null or from an
          // absent key.
          `local$userId` = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer, `local$userId`)
        }
        5 -> {
          `local$profileImage` = input.decodeStringElement(descriptor, 5)
        }
        6 -> {
          `local$isDeleteProfileImage` = input.decodeBooleanElement(descriptor, 6)
        }
        7 -> {
          `local$phoneNumber` = input.decodeStringElement(descriptor, 7)
        }
        8 -> {
          // changeNickInfo is decoded as a nested structure by its own serializer, or left null.
          `local$changeNickInfo` = input.decodeNullableSerializableElement(descriptor, 8, NetworkChangeNickInfoSerializer, `local$changeNickInfo`)
        }
        9 -> {
          `local$level` = input.decodeIntElement(descriptor, 9)
        }
        10 -> {
          `local$levelIcon` = input.decodeStringElement(descriptor, 10)
        }
        11 -> {
          `local$exp` = input.decodeLongElement(descriptor, 11)
        }
        12 -> {
          `local$currentLevelExp` = input.decodeLongElement(descriptor, 12)
        }
        13 -> {
          `local$nextLevelExp` = input.decodeLongElement(descriptor, 13)
        }
        14 -> {
          `local$callingCode` = input.decodeStringElement(descriptor, 14)
        }
        15 -> {
          `local$countryName` = input.decodeStringElement(descriptor, 15)
        }
        16 -> {
          `local$countryId` = input.decodeNullableSerializableElement(descriptor, 16, IntSerializer, `local$countryId`)
        }
        17 -> {
          `local$countryCode` = input.decodeStringElement(descriptor, 17)
        }
        18 -> {
          `local$countryImage` = input.decodeStringElement(descriptor, 18)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure must follow the loop so the format can finish reading the structure.
    input.endStructure(descriptor)
    // The leading constant is passed as is, whichever of the nineteen keys were present.
    return UserProfile(524287, `local$birth`, `local$gender`, `local$loginMethod`, `local$nickName`, `local$userId`, `local$profileImage`, `local$isDeleteProfileImage`, `local$phoneNumber`, `local$changeNickInfo`, `local$level`, `local$levelIcon`, `local$exp`, `local$currentLevelExp`, `local$nextLevelExp`, `local$callingCode`, `local$countryName`, `local$countryId`, `local$countryCode`, `local$countryImage`)
  }

  /**
   * Positions follow element indices. Elements 4, 8 and 16 are wrapped with .nullable to match
   * their nullable properties, while element 0 uses NullableInstantSerializer as it is.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      NullableInstantSerializer,
      NetworkGenderTypeSerializer,
      StringSerializer,
      StringSerializer,
      LongSerializer.nullable,
      StringSerializer,
      BooleanSerializer,
      StringSerializer,
      NetworkChangeNickInfoSerializer.nullable,
      IntSerializer,
      StringSerializer,
      LongSerializer,
      LongSerializer,
      LongSerializer,
      StringSerializer,
      StringSerializer,
      IntSerializer.nullable,
      StringSerializer,
      StringSerializer,
  )

  /**
   * UserProfile is not generic, so there are no type parameter serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
