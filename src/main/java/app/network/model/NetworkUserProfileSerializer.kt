/*
 * Converts NetworkUserProfile to and from kotlinx.serialization's structured encoding as 19
 * optional elements. serialize writes an element only when the format asks for defaults or the
 * value differs from its default: null for birth, id, countryId and profileBadge, Gender.None for
 * gender, "" for strings and 0 for longs. deserialize gathers elements in any order into locals
 * and then builds the profile, filling absent ones with those defaults. Several serial names
 * differ from the property names: nickName carries nickname, phone carries phoneNumber, levelIcon
 * carries levelImageUrl, exp carries currentExp, canLevelUpCount carries levelUpCount, country
 * carries countryName, and badge carries profileBadge.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.Gender
import network.model.NetworkGenderTypeSerializer
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.NullableInstantSerializer

public object NetworkUserProfileSerializer : GeneratedSerializer<NetworkUserProfile> {
  /**
   * All 19 elements are optional, and each index comes from the order of the addElement calls
   * (birth 0 through badge 18). serialize, deserialize and childSerializers all rely on these
   * indices.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkUserProfile", NetworkUserProfileSerializer, 19).apply { addElement("birth", true); addElement("gender", true); addElement("loginMethod", true); addElement("nickName", true); addElement("id", true); addElement("profileImage", true); addElement("phone", true); addElement("level", true); addElement("levelIcon", true); addElement("exp", true); addElement("currentLevelExp", true); addElement("nextLevelExp", true); addElement("canLevelUpCount", true); addElement("callingCode", true); addElement("country", true); addElement("countryId", true); addElement("countryCode", true); addElement("countryImage", true); addElement("badge", true) }

  public override fun serialize(encoder: Encoder, `value`: NetworkUserProfile): Unit {
    val serialDesc = NetworkUserProfileSerializer.descriptor
    val output = encoder.beginStructure(serialDesc)
    var shouldEncode: Boolean
    // Both flags are assigned again before each element. For the nullable elements the non-default
    // test is written inline as a null check instead.
    var shouldEncodeElementDefault: Boolean
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 0)
    // If birth is null and the format does not ask for defaults, the element is left out entirely.
    // If it does ask, the null itself is written through the nullable element call.
    if (shouldEncode || `value`.birth != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, NullableInstantSerializer, `value`.birth)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1)
    // gender counts as default only when it equals Gender.None, which is also what deserialize
    // substitutes when gender is absent.
    shouldEncodeElementDefault = `value`.gender != Gender.None
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeSerializableElement(serialDesc, 1, NetworkGenderTypeSerializer, `value`.gender)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2)
    shouldEncodeElementDefault = `value`.loginMethod != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 2, `value`.loginMethod)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 3)
    shouldEncodeElementDefault = `value`.nickname != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 3, `value`.nickname)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 4)
    // id is a nullable Long, so the nullable element call is used here in place of
    // encodeLongElement, which could not write null.
    if (shouldEncode || `value`.id != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer, `value`.id)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 5)
    shouldEncodeElementDefault = `value`.profileImage != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 5, `value`.profileImage)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 6)
    shouldEncodeElementDefault = `value`.phoneNumber != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 6, `value`.phoneNumber)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 7)
    // level is a Long, so the default 0 is converted to Long before comparing.
    shouldEncodeElementDefault = `value`.level != (0).toLong()
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeLongElement(serialDesc, 7, `value`.level)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 8)
    shouldEncodeElementDefault = `value`.levelImageUrl != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 8, `value`.levelImageUrl)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 9)
    shouldEncodeElementDefault = `value`.currentExp != (0).toLong()
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeLongElement(serialDesc, 9, `value`.currentExp)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 10)
    shouldEncodeElementDefault = `value`.currentLevelExp != (0).toLong()
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeLongElement(serialDesc, 10, `value`.currentLevelExp)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 11)
    shouldEncodeElementDefault = `value`.nextLevelExp != (0).toLong()
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeLongElement(serialDesc, 11, `value`.nextLevelExp)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 12)
    shouldEncodeElementDefault = `value`.levelUpCount != (0).toLong()
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeLongElement(serialDesc, 12, `value`.levelUpCount)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 13)
    shouldEncodeElementDefault = `value`.callingCode != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 13, `value`.callingCode)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 14)
    shouldEncodeElementDefault = `value`.countryName != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 14, `value`.countryName)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 15)
    if (shouldEncode || `value`.countryId != null) {
      // countryId follows the same null-means-default rule as id.
      output.encodeNullableSerializableElement(serialDesc, 15, LongSerializer, `value`.countryId)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 16)
    shouldEncodeElementDefault = `value`.countryCode != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 16, `value`.countryCode)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 17)
    shouldEncodeElementDefault = `value`.countryImage != ""
    if (shouldEncode || shouldEncodeElementDefault) {
      output.encodeStringElement(serialDesc, 17, `value`.countryImage)
    }
    shouldEncode = output.shouldEncodeElementDefault(serialDesc, 18)
    if (shouldEncode || `value`.profileBadge != null) {
      // profileBadge is written under the serial name "badge" at index 18.
      output.encodeNullableSerializableElement(serialDesc, 18, NetworkProfileBadgeSerializer, `value`.profileBadge)
    }
    // Closes the structure only after all 19 element checks have run.
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkUserProfile {
    var birth: DateTime? = null
    // A null here means gender was absent, and it becomes Gender.None when the profile is built.
    var gender: Gender? = null
    var loginMethod: String? = null
    var nickname: String? = null
    // id, countryId, birth and profileBadge stay nullable in the model, so null passes straight
    // through when they are absent or decoded as null.
    var id: Long? = null
    var profileImage: String? = null
    var phoneNumber: String? = null
    // These starting values stand for absent elements (the model's defaults). seenArray records
    // which elements were actually read.
    var level: Long = 0L
    var levelImageUrl: String? = null
    var currentExp: Long = 0L
    var currentLevelExp: Long = 0L
    var nextLevelExp: Long = 0L
    var levelUpCount: Long = 0L
    var callingCode: String? = null
    var countryName: String? = null
    var countryId: Long? = null
    var countryCode: String? = null
    var countryImage: String? = null
    var profileBadge: NetworkProfileBadge? = null
    // For example, reading nickName (index 3) and level (index 7) gives 8 + 128 = 136. Badge at
    // index 18 sets 262144, which is 2^18.
    var seenArray: Int = 0
    val serialDesc = NetworkUserProfileSerializer.descriptor
    val input = decoder.beginStructure(serialDesc)
    var flag = true
    while (flag) {
      // decodeElementIndex returns -1 when the structure is exhausted, which ends the loop. Any
      // index outside 0..18 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(serialDesc)) {
        -1 -> flag = false
        0 -> {
          // The earlier birth is passed as the previous value. A decoded null replaces any earlier
          // value.
          birth = input.decodeNullableSerializableElement(serialDesc, 0, NullableInstantSerializer, birth)
          seenArray = seenArray or 1
        }
        1 -> {
          // The earlier gender is passed as the previous value, so a repeated element is decoded
          // with it available.
          gender = input.decodeSerializableElement(serialDesc, 1, NetworkGenderTypeSerializer, gender)
          seenArray = seenArray or 2
        }
        2 -> {
          loginMethod = input.decodeStringElement(serialDesc, 2)
          seenArray = seenArray or 4
        }
        3 -> {
          nickname = input.decodeStringElement(serialDesc, 3)
          seenArray = seenArray or 8
        }
        4 -> {
          id = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer, id)
          seenArray = seenArray or 16
        }
        5 -> {
          profileImage = input.decodeStringElement(serialDesc, 5)
          seenArray = seenArray or 32
        }
        6 -> {
          phoneNumber = input.decodeStringElement(serialDesc, 6)
          seenArray = seenArray or 64
        }
        7 -> {
          // level is a plain Long with no null sentinel, so an absent level keeps its starting 0L.
          level = input.decodeLongElement(serialDesc, 7)
          seenArray = seenArray or 128
        }
        8 -> {
          levelImageUrl = input.decodeStringElement(serialDesc, 8)
          seenArray = seenArray or 256
        }
        9 -> {
          currentExp = input.decodeLongElement(serialDesc, 9)
          seenArray = seenArray or 512
        }
        10 -> {
          currentLevelExp = input.decodeLongElement(serialDesc, 10)
          seenArray = seenArray or 1024
        }
        11 -> {
          nextLevelExp = input.decodeLongElement(serialDesc, 11)
          seenArray = seenArray or 2048
        }
        12 -> {
          levelUpCount = input.decodeLongElement(serialDesc, 12)
          seenArray = seenArray or 4096
        }
        13 -> {
          callingCode = input.decodeStringElement(serialDesc, 13)
          seenArray = seenArray or 8192
        }
        14 -> {
          countryName = input.decodeStringElement(serialDesc, 14)
          seenArray = seenArray or 16384
        }
        15 -> {
          // countryId is decoded through the nullable path, so an explicit null in the input stays
          // null.
          countryId = input.decodeNullableSerializableElement(serialDesc, 15, LongSerializer, countryId)
          seenArray = seenArray or 32768
        }
        16 -> {
          countryCode = input.decodeStringElement(serialDesc, 16)
          seenArray = seenArray or 65536
        }
        17 -> {
          countryImage = input.decodeStringElement(serialDesc, 17)
          seenArray = seenArray or 131072
        }
        18 -> {
          // profileBadge keeps the previous value available to the decoder if the badge element
          // appears more than once.
          profileBadge = input.decodeNullableSerializableElement(serialDesc, 18, NetworkProfileBadgeSerializer, profileBadge)
          seenArray = seenArray or 262144
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure is called only after the loop has consumed every element the decoder reported.
    input.endStructure(serialDesc)
    // An absent value takes the model's default.
    return NetworkUserProfile(
    birth, 
    gender ?: Gender.None, 
    loginMethod ?: "", 
    nickname ?: "", 
    id, 
    profileImage ?: "", 
    phoneNumber ?: "", 
    level, 
    levelImageUrl ?: "", 
    currentExp, 
    currentLevelExp, 
    nextLevelExp, 
    levelUpCount, 
    callingCode ?: "", 
    countryName ?: "", 
    countryId, 
    countryCode ?: "", 
    countryImage ?: "", 
    profileBadge)
  }

  /**
   * The profile has no type parameters, so this array is empty.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Array order must match the descriptor indices. birth, id, countryId and badge accept null
   * (NullableInstantSerializer already does; the others are wrapped with .nullable).
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val birthSerializer = NullableInstantSerializer
    val idSerializer = LongSerializer.nullable
    val countryIdSerializer = LongSerializer.nullable
    val badgeSerializer = NetworkProfileBadgeSerializer.nullable
    // serialize and deserialize name their serializers directly rather than reading from this
    // array. Changing the serializer for an element therefore means updating it both here and in
    // those methods.
    return arrayOf<KSerializer<*>>(birthSerializer, NetworkGenderTypeSerializer, StringSerializer, StringSerializer, idSerializer, StringSerializer, StringSerializer, LongSerializer, StringSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, StringSerializer, StringSerializer, countryIdSerializer, StringSerializer, StringSerializer, badgeSerializer)
  }
}
