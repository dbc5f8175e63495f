/*
 * Converts NetworkUserStatus to and from structured encoders using nine optional elements at
 * indices 0 to 8. Deserialize reads the elements in the order the decoder gives them and sets one
 * bit per element read, from 1 up to 256. It then passes that mask to the NetworkUserStatus
 * constructor as the first argument, together with all nine raw values. Serialize writes an
 * element only when it differs from the value it treats as the default, or when the encoder asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkUserStatusSerializer : GeneratedSerializer<NetworkUserStatus> {
  /**
   * Several encoded keys differ from the property names. canAttendance, canMeal, adView and
   * hasClaimableEntryTicket map by index to canGetAttendanceReward, canGetMealReward, adStatus and
   * hasRaffleTicketBadge.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkUserStatus", this, 9).apply {
    addElement("canAttendance",true)
    addElement("canMeal",true)
    addElement("termsList",true)
    addElement("userId",true)
    addElement("appRating",true)
    addElement("canLevelUp",true)
    addElement("hasNewBadge",true)
    addElement("adView",true)
    addElement("hasClaimableEntryTicket",true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()

  /**
   * Index 2 takes termsList's serializer from NetworkUserStatus.serializers and index 7 is
   * NetworkUserAdStatusSerializer. These are the same serializers deserialize and serialize use at
   * those indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Boolean.serializer(),
    Boolean.serializer(),
    NetworkUserStatus.serializers[2].value,
    Long.serializer(),
    Long.serializer(),
    Boolean.serializer(),
    Boolean.serializer(),
    NetworkUserAdStatusSerializer,
    Boolean.serializer(),
  )

  override fun deserialize(decoder: Decoder): NetworkUserStatus {
    // The serializers array supplies termsList's serializer at index 2 during decoding.
    val serializers = NetworkUserStatus.serializers
    val descriptor = descriptor
    return decoder.decodeStructure(descriptor) {
      // These starting values are only what the constructor receives for fields that were not
      // read. The bits mask passed with them records which fields were read.
      var canGetAttendanceReward = false
      var canGetMealReward = false
      // termsList and adStatus stay null until their elements are read, and they reach the
      // constructor as null when absent.
      var termsList: List<*>? = null
      var userId = 0L
      var appRating = 0L
      var canLevelUp = false
      var hasNewBadge = false
      var adStatus: NetworkUserAdStatus? = null
      var hasRaffleTicketBadge = false
      // Bit n is set once element n has been read
      var bits = 0
      var done = false
      while (!done) {
        // An index outside 0 to 8 that is not DECODE_DONE throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          DECODE_DONE -> done = true
          0 -> {
            canGetAttendanceReward = decodeBooleanElement(descriptor, 0)
            bits = (bits or 1)
          }
          1 -> {
            canGetMealReward = decodeBooleanElement(descriptor, 1)
            bits = (bits or 2)
          }
          2 -> {
            termsList = decodeSerializableElement(descriptor, 2, serializers[2].value, termsList)
            bits = (bits or 4)
          }
          3 -> {
            userId = decodeLongElement(descriptor, 3)
            bits = (bits or 8)
          }
          4 -> {
            appRating = decodeLongElement(descriptor, 4)
            bits = (bits or 16)
          }
          5 -> {
            canLevelUp = decodeBooleanElement(descriptor, 5)
            bits = (bits or 32)
          }
          6 -> {
            hasNewBadge = decodeBooleanElement(descriptor, 6)
            bits = (bits or 64)
          }
          7 -> {
            adStatus = decodeSerializableElement(descriptor, 7, NetworkUserAdStatusSerializer, adStatus)
            bits = (bits or 128)
          }
          8 -> {
            hasRaffleTicketBadge = decodeBooleanElement(descriptor, 8)
            bits = (bits or 256)
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // bits is passed first, followed by all nine values. For example, input with only userId and
      // adView gives bits = 8 or 128 = 136, and termsList arrives as null.
      NetworkUserStatus(bits, canGetAttendanceReward, canGetMealReward, termsList, userId, appRating, canLevelUp, hasNewBadge, adStatus, hasRaffleTicketBadge)
    }
  }

  override fun serialize(encoder: Encoder, `value`: NetworkUserStatus) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val canGetAttendanceReward = value.canGetAttendanceReward
    // Each Boolean here is written only when it is true, unless defaults are forced, so false is
    // left out by default.
    if (output.shouldEncodeElementDefault(descriptor, 0) || canGetAttendanceReward) output.encodeBooleanElement(descriptor, 0, canGetAttendanceReward)
    val canGetMealReward = value.canGetMealReward
    if (output.shouldEncodeElementDefault(descriptor, 1) || canGetMealReward) output.encodeBooleanElement(descriptor, 1, canGetMealReward)
    val termsList = value.termsList
    // termsList is omitted when it has no elements, because list equality ignores the element type
    // of emptyList<Any>().
    if (output.shouldEncodeElementDefault(descriptor, 2) || termsList != emptyList<Any>()) output.encodeSerializableElement(descriptor, 2, NetworkUserStatus.serializers[2].value, termsList)
    val userId = value.userId
    // On output, userId's default is -1, not the 0 that deserialize starts from. A userId of 0 is
    // therefore still written, while -1 is omitted.
    if (output.shouldEncodeElementDefault(descriptor, 3) || userId != -1L) output.encodeLongElement(descriptor, 3, userId)
    val appRating = value.appRating
    // appRating is compared with 0, so a rating of 0 is left out unless defaults are forced.
    if (output.shouldEncodeElementDefault(descriptor, 4) || appRating != 0L) output.encodeLongElement(descriptor, 4, appRating)
    val canLevelUp = value.canLevelUp
    if (output.shouldEncodeElementDefault(descriptor, 5) || canLevelUp) output.encodeBooleanElement(descriptor, 5, canLevelUp)
    val hasNewBadge = value.hasNewBadge
    if (output.shouldEncodeElementDefault(descriptor, 6) || hasNewBadge) output.encodeBooleanElement(descriptor, 6, hasNewBadge)
    val adStatus = value.adStatus
    // adStatus is compared with a new NetworkUserAdStatus(), and a value equal to that one is left
    // out.
    if (output.shouldEncodeElementDefault(descriptor, 7) || adStatus != NetworkUserAdStatus()) output.encodeSerializableElement(descriptor, 7, NetworkUserAdStatusSerializer, adStatus)
    val hasRaffleTicketBadge = value.hasRaffleTicketBadge
    if (output.shouldEncodeElementDefault(descriptor, 8) || hasRaffleTicketBadge) output.encodeBooleanElement(descriptor, 8, hasRaffleTicketBadge)
    output.endStructure(descriptor)
  }
}
