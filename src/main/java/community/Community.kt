/*
 * Holds one community's details as an immutable value. It derives the current user's membership
 * state by combining the myGrade value with the isJoined flag.
 */
package community

import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
import network.community.model.JoinType
import network.community.model.NetworkCommunityAttendanceMoodType

data class Community(
    val id: String,
    val name: String,
    val joinType: JoinType,
    val aboutContent: String,
    val createDateTime: DateTime,
    val memberCount: Long,
    val latestActionDateTime: DateTime,
    val postTotalCount: Long,
    val replyTotalCount: Long,
    val likeTotalCount: Long,
    val artistName: String, //アーティスト名
    val myGrade: Grade,
    val isManager: Boolean,
    val enabledManagement: Boolean,
    val tags: List<String>,
    val artistThumbnailUrl: String,
    val managerId: String,
    val managerNickName: String,
    val managerThumbnailUrl: String,
    val managerLevelImageUrl: String,
    val managerProfileBadge: ProfileBadge,
    val subManagerCount: Long,
    val thumbnailUrl: String, // サークルトップのサムネイル
    val mainSmallImageUrl: String, // サークルトップに表示するサムネイル
    val mainImageUrl: String, // サークルトップに表示するヘッダー画像
    val isOfficial: Boolean,
    val isJoined: Boolean,
    val hasNewWaitingMember: Boolean,
    val waitingMemberCount: Long = 0,
    val shareLink: String,
    // 投票データがあるか
    val hasVotes: Boolean,
    val isAttended: Boolean,
    val myAttendanceType: NetworkCommunityAttendanceMoodType,
) {
    val isWaiting get() = myGrade == Grade.Waiting
    /**
     * This is true when the grade is not Waiting and the user has not joined. For example, a Guest
     * grade with isJoined false gives true. A Banned grade is not checked here.
     */
    val isJoinable get() = myGrade != Grade.Waiting && !isJoined
    /**
     * This is true only when the user has joined and the grade is neither Waiting nor Banned.
     */
    val isActive
        get() = myGrade != Grade.Waiting &&
                isJoined &&
                myGrade != Grade.Banned

    /**
     * This depends on the grade alone and ignores isJoined. Any grade other than Waiting or Guest,
     * Banned included, counts as a member.
     */
    val isMember get() = myGrade != Grade.Waiting && myGrade != Grade.Guest
}
