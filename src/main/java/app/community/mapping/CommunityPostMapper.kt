/*
 * Builds a domain post item from a stored post entity, turning the id into a string, epoch
 * milliseconds into an Instant and stored names back into enum constants.
 */
package app.community.mapping

import community.CommunityPostItem
import network.community.model.PostType
import kotlinx.datetime.Instant as DateTime
import app.community2.CommunityPostEntity
import app.model.BadgeTypeInfo
import network.community.model.MediaType as EventStatus
import app.model.ProfileBadge

internal object CommunityPostMapper {
  suspend operator fun invoke(input: CommunityPostEntity): CommunityPostItem {
    // DateTime is an alias for the kotlinx Instant and EventStatus for the network MediaType;
    // fromEpochMilliseconds(1000) is one second after the Unix epoch, and each valueOf throws
    // IllegalArgumentException if the stored name matches no constant exactly, case included.
    return CommunityPostItem(
      id = input.id.toString(),
      title = input.title,
      likeCount = input.likeCount,
      replyCount = input.replyCount,
      imageCount = input.imageCount,
      latestUpdateDateTime = DateTime.fromEpochMilliseconds(input.latestEpochMilliseconds),
      writerId = input.writerId,
      levelImageUrl = input.levelImageUrl,
      profileBadge = ProfileBadge(
        imageUrl = input.writerProfileBadgeImageUrl15,
        type = BadgeTypeInfo.valueOf(input.writerProfileBadgeType)
      ),
      writerImageUrl = input.writerImageUrl,
      nickname = input.nickname,
      isLiked = input.isLiked,
      mainImageThumbnailUrl = input.mainImageThumbnailUrl,
      mainImageMediaType = EventStatus.valueOf(input.mainImageMediaType),
      postType = PostType.valueOf(input.postCategory)
    )
  }
}
