/*
 * Holds the detail of one project as an immutable data class in which every property has a
 * default, and sends its serialization through NetworkPunchProjectDetailSerializer. Callers use
 * the primary constructor. The secondary one takes a bitmask and nullable values so a serializer
 * can build an instance after reading only some of the fields. Times are kotlinx.datetime Instant
 * values, imported as DateTime, with ZeroIds.zeroId as their empty value.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

/**
 * In the secondary constructor, id is the only argument whose default is chosen from seen. Bit
 * 0x100 is element index 8 (notificationInfo is 0 and id is 8), so id becomes -1 when that bit is
 * clear: seen = 0x0FF gives -1 whatever id holds. Other reference arguments take their default
 * when they are null, images is cast unchecked to List<String>, and the Boolean and progressRate
 * arguments pass through as given. Reordering the properties moves these indices, so the mask bit
 * must move with them.
 */
@Serializable(with = NetworkPunchProjectDetailSerializer::class)
data class NetworkPunchProjectDetail(
    @Serializable(with = NetworkPunchProjectNotificationInfoSerializer::class)
    val notificationInfo    : NetworkPunchProjectNotificationInfo   = NetworkPunchProjectNotificationInfo(),
    val artistName          : String                                = "",
    val detailInfoHtmlData  : String                                = "",
    val cursor              : String                                = "",
    val endDateTime         : DateTime                              = ZeroIds.zeroId,
    val endType             : EndType                               = EndType.Fund,
    val goalProgress        : NetworkPunchProjectGoalProgress                          = NetworkPunchProjectGoalProgress(),
    val goalType            : GoalType                              = GoalType.Quantity,
    val id                  : Long                                  = -1,
    val images              : List<String>                          = emptyList(),
    val isFreeDelivery      : Boolean                               = false,
    val isSoldOut           : Boolean                               = false,
    val paymentDates        : NetworkPunchProjectPaymentDates       = NetworkPunchProjectPaymentDates(),
    val progressRate        : Long                                  = 0,
    val shareLink           : String                                = "",
    val startDateTime       : DateTime                              = ZeroIds.zeroId,
    val state               : ProjectState                          = ProjectState.Waiting,
    val subTitle            : String                                = "",
    val thumbnailUrl        : String                                = "",
    val title               : String                                = "",
) {
    /** The serializer's mask constructor: an element not read (its bit clear in seen) takes its default. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, notificationInfo: NetworkPunchProjectNotificationInfo?, artistName: String?, detailInfoHtmlData: String?, cursor: String?,
        endDateTime: DateTime?, endType: EndType?, goalProgress: NetworkPunchProjectGoalProgress?, goalType: GoalType?, id: Long, images: List<*>?,
        isFreeDelivery: Boolean, isSoldOut: Boolean, paymentDates: NetworkPunchProjectPaymentDates?, progressRate: Long, shareLink: String?,
        startDateTime: DateTime?, state: ProjectState?, subTitle: String?, thumbnailUrl: String?, title: String?) : this(
        notificationInfo ?: NetworkPunchProjectNotificationInfo(), artistName ?: "", detailInfoHtmlData ?: "", cursor ?: "",
        endDateTime ?: ZeroIds.zeroId, endType ?: EndType.Fund, goalProgress ?: NetworkPunchProjectGoalProgress(), goalType ?: GoalType.Quantity,
        if (seen and 0x100 == 0) -1 else id, images as List<String>? ?: emptyList(), isFreeDelivery, isSoldOut,
        paymentDates ?: NetworkPunchProjectPaymentDates(), progressRate, shareLink ?: "", startDateTime ?: ZeroIds.zeroId,
        state ?: ProjectState.Waiting, subTitle ?: "", thumbnailUrl ?: "", title ?: "")
}
