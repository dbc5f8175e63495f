/*
 * Turns the community's network items and stored rows into the screens' models. Numeric ids become
 * strings and epoch milliseconds become Instants. Grades, media types and categories stored as
 * names are looked up by name with valueOf. Badges on stored rows are rebuilt by storedBadge from
 * the saved image URL and type name. The two asPopularPostItem overloads build the same model from
 * a stored row and from a network post.
 */
package mapper

import app.community2.CommunityAttendanceEntity
import app.community2.CommunityPostCommentEntity
import app.community2.PopularPostEntity
import app.model.BadgeTypeInfo
import app.model.ProfileBadge
import badge.toAddressModel
import community.CommunityAttendance
import community.CommunityComment
import community.CommunityItem
import community.CommunityMemberItem
import community.CommunityPopularPostItem
import community.Grade
import kotlinx.datetime.Instant
import app.ui.compose4.buildResizedUrl
import network.community.model.JoinType
import network.community.model.MemberGrade
import network.community.model.MediaType
import network.community.model.NetworkCommunityItem
import network.community.model.NetworkCommunityMemberItem
import network.community.model.PostType

/** The community models from the network's and the stored rows (the callers in app/community/mapping). */
/** As toMemberUiModel (app/screen/compose/VoteScreensKt): "artist(group)", a manager or sub-manager, a 270x270 image. */
fun NetworkCommunityItem.asCommunityItem() = CommunityItem(
    id = id.toString(),
    name = name,
    totalMemberCount = memberCount,
    recentActivityDateTime = latestActionTime,
    artistName = celebName + if (groupName.isEmpty()) "" else "($groupName)",
    isManager = grade == MemberGrade.Manager || grade == MemberGrade.SubManager,
    imageUrl = buildResizedUrl(270, 270, thumbnail),
    isOfficial = isOfficial,
    isInviteJoin = joinType == JoinType.Invite,
)

/**
 * The member id becomes a string. A server grade named "None" becomes Guest: takeIf returns null
 * and the elvis supplies "Guest". Any other grade is looked up in Grade by the same name. The
 * badge goes through badge.toAddressModel.
 */
fun NetworkCommunityMemberItem.asCommunityMemberItem() = CommunityMemberItem(
    id = memberId.toString(),
    grade = Grade.valueOf(grade.name.takeIf { it != "None" } ?: "Guest"),
    latestDateTime = statusChangeTime,
    nickname = nickName,
    thumbnailUrl = profileImage,
    levelImageUrl = levelImage,
    profileBadge = badge.toAddressModel(),
    isMine = mine,
)

/** A stored row's badge: its first image and its type's name. */
private fun storedBadge(imageUrl15: String, type: String) = ProfileBadge(imageUrl = imageUrl15, type = BadgeTypeInfo.valueOf(type))

/**
 * The writer's badge comes back from its two stored columns through storedBadge, and the stored
 * grade string is looked up in Grade by name. createEpochMilliseconds is read as milliseconds
 * since the epoch.
 */
fun CommunityPostCommentEntity.asCommunityComment() = CommunityComment(
    id = id.toString(),
    writerId = writerId,
    writerNickname = writerNickname,
    writerImageUrl = writerImageUrl,
    writerLevelImageUrl = writerLevelImageUrl,
    writerProfileBadge = storedBadge(writerProfileBadgeImageUrl15, writerProfileBadgeType),
    writerGrade = Grade.valueOf(writerGrade),
    content = content,
    likeCount = likeCount,
    isLiked = isLiked,
    replyCount = replyCount,
    createDateTime = Instant.fromEpochMilliseconds(createEpochMilliseconds),
    isMine = isMine,
    isBest = isBest,
    isBestOnTop = isBestOnTop,
)

/**
 * Unlike the other rows, postId passes through unchanged. The badge and the attendance time are
 * rebuilt the same way as a comment's.
 */
fun CommunityAttendanceEntity.asCommunityAttendance() = CommunityAttendance(
    postId = postId,
    title = title,
    userId = userId,
    nickname = nickname,
    levelImageUrl = levelImageUrl,
    profileBadge = storedBadge(profileBadgeImageUrl15, profileBadgeType),
    profileImageUrl = profileImageUrl,
    attendanceDateTime = Instant.fromEpochMilliseconds(attendanceEpochMilliseconds),
    rank = rank,
    isRejected = isRejected,
)

/**
 * The media type and the category are stored as names and looked up with valueOf. fileCount and
 * communityId already have the model's types here, whereas the network overload below converts
 * them.
 */
fun PopularPostEntity.asPopularPostItem() = CommunityPopularPostItem(
    id = id.toString(),
    title = title,
    likeCount = likeCount,
    isLiked = isLiked,
    replyCount = replyCount,
    fileCount = fileCount,
    mainThumbnailUrl = mainThumbnailUrl,
    communityId = communityId,
    communityName = communityName,
    mainMediaType = MediaType.valueOf(mainMediaType),
    postCategory = PostType.valueOf(postCategory),
)

/** A post of the server's popular list (communities/posts/popularity) as the popular posts screen shows it. */
fun app.community2.CommunityPostItem.asPopularPostItem() = CommunityPopularPostItem(
    id = id.toString(),
    title = title,
    likeCount = likeCount,
    isLiked = myLike,
    replyCount = replyCount,
    fileCount = fileCount.toLong(),
    mainThumbnailUrl = mainThumbnailUrl,
    communityId = communityId.toString(),
    communityName = communityName,
    mainMediaType = mainMediaType,
    postCategory = postType,
)
