/*
 * Holds a user's reward flags, terms list, id, rating, badges and ad status, plus a secondary
 * constructor that takes a bitmap of which fields were present. Each field whose bit is clear
 * falls back to false, -1, 0 or an empty or default value, so seen 9 keeps only
 * canGetAttendanceReward and userId. The terms list also drops any element that is not a
 * NetworkUserTerms, and a null adStatus becomes NetworkUserAdStatus() even with its bit set.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = NetworkUserStatusSerializer::class)
data class NetworkUserStatus(
    val canGetAttendanceReward: Boolean = false,
    val canGetMealReward: Boolean = false,
    val termsList: List<NetworkUserTerms> = listOf(),
    val userId: Long = -1,
    val appRating: Long = 0,
    val canLevelUp: Boolean = false,
    val hasNewBadge: Boolean = false,
    val adStatus: NetworkUserAdStatus = NetworkUserAdStatus(),
    val hasRaffleTicketBadge: Boolean = false,
) {
    /** The serializer's form: a clear bit in [seen] (1 shl index) gives that field its default. */
    constructor(seen: Int, canGetAttendanceReward: Boolean, canGetMealReward: Boolean, termsList: List<*>?, userId: Long, appRating: Long,
        canLevelUp: Boolean, hasNewBadge: Boolean, adStatus: NetworkUserAdStatus?, hasRaffleTicketBadge: Boolean) : this(
        seen and 1 != 0 && canGetAttendanceReward, seen and 2 != 0 && canGetMealReward,
        if (seen and 4 == 0) listOf() else termsList.orEmpty().filterIsInstance<NetworkUserTerms>(), if (seen and 8 == 0) -1 else userId,
        if (seen and 16 == 0) 0 else appRating, seen and 32 != 0 && canLevelUp, seen and 64 != 0 && hasNewBadge,
        if (seen and 128 == 0 || adStatus == null) NetworkUserAdStatus() else adStatus, seen and 256 != 0 && hasRaffleTicketBadge,
    )

    /**
     * All nine serializer entries share one Lazy, so the unchecked list serializer is built once
     * on first access.
     */
    companion object {
                @Suppress("UNCHECKED_CAST")
        private val termsListSerializer = lazy { ListSerializer(NetworkUserTermsSerializer) as KSerializer<List<*>> }

        /** Child serializers by element index; only termsList (2) is read. */
        val serializers: Array<Lazy<KSerializer<List<*>>>> = Array(9) { termsListSerializer }
    }
}
