/*
 * Models one member's membership in a community: ids, grade, join and status times, level,
 * country, vote count and two flags, serialized through NetworkCommunityJoinMemberSerializer.
 * Every constructor parameter has a default from the companion, so any subset can be passed by
 * name. equals, hashCode and toString all cover the same twelve properties in the same order.
 */
package network.community.model

import ids.ZeroIds
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as DateTime

/**
 * DateTime in the property types is kotlinx.datetime.Instant under an import alias.
 */
@Serializable(with = NetworkCommunityJoinMemberSerializer::class)
public class NetworkCommunityJoinMember(
    public val id: Long = DEFAULT_ID,
    public val communityId: Long = DEFAULT_COMMUNITY_ID,
    public val memberId: Long = DEFAULT_MEMBER_ID,
    public val grade: MemberGrade = DEFAULT_MEMBER_GRADE,
    public val joinTime: DateTime? = DEFAULT_JOIN_TIME,
    public val beManager: Boolean = DEFAULT_BE_MANAGER,
    public val status: JoinStatus = DEFAULT_STATUS,
    public val statusChangeTime: DateTime = DEFAULT_STATUS_CHANGE_TIME,
    public val level: Int = DEFAULT_LEVEL,
    public val countryId: Long = DEFAULT_COUNTRY_ID,
    public val voteCount: Long = DEFAULT_VOTE_COUNT,
    public val mine: Boolean = DEFAULT_MINE
) {
    /**
     * Two instances are equal only when all twelve properties match. The checks return false at
     * the first difference, starting with id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCommunityJoinMember) return false

        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (memberId != other.memberId) return false
        if (grade != other.grade) return false
        if (joinTime != other.joinTime) return false
        if (beManager != other.beManager) return false
        if (status != other.status) return false
        if (statusChangeTime != other.statusChangeTime) return false
        if (level != other.level) return false
        if (countryId != other.countryId) return false
        if (voteCount != other.voteCount) return false
        return mine == other.mine
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + grade.hashCode()
        // A null joinTime contributes 0, so the hash stays defined for a member with no join time.
        result = 31 * result + (joinTime?.hashCode() ?: 0)
        result = 31 * result + beManager.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusChangeTime.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + voteCount.hashCode()
        result = 31 * result + mine.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkCommunityJoinMember(" +
                "id=$id, " +
                "communityId=$communityId, " +
                "memberId=$memberId, " +
                "grade=$grade, " +
                "joinTime=$joinTime, " +
                "beManager=$beManager, " +
                "status=$status, " +
                "statusChangeTime=$statusChangeTime, " +
                "level=$level, " +
                "countryId=$countryId, " +
                "voteCount=$voteCount, " +
                "mine=$mine" +
                ")"
    }

    /**
     * The ids default to -1 and the counts to 0. joinTime is nullable and defaults to null, while
     * the non-nullable statusChangeTime defaults to ZeroIds.zeroId.
     */
    public companion object {
        public const val DEFAULT_ID: Long = -1L
        public const val DEFAULT_COMMUNITY_ID: Long = -1L
        public const val DEFAULT_MEMBER_ID: Long = -1L
        public val DEFAULT_MEMBER_GRADE: MemberGrade = MemberGrade.Guest
        public val DEFAULT_JOIN_TIME: DateTime? = null
        public const val DEFAULT_BE_MANAGER: Boolean = false
        /**
         * A member built without a status starts as JoinStatus.Waiting, just as grade starts as
         * MemberGrade.Guest and mine starts as true.
         */
        public val DEFAULT_STATUS: JoinStatus = JoinStatus.Waiting
        public val DEFAULT_STATUS_CHANGE_TIME: DateTime = ZeroIds.zeroId
        public const val DEFAULT_LEVEL: Int = 0
        public const val DEFAULT_COUNTRY_ID: Long = -1L
        public const val DEFAULT_VOTE_COUNT: Long = 0L
        public const val DEFAULT_MINE: Boolean = true
    }
}
