package app.obritec.ui2

import app.community2.CommunityPostItem
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail

/** A listed post as the post screen's UPDATE_POST_KEY result left it: what the post holds now, its place in the list kept. */
fun CommunityPostItem.updateFromParcelable(post: ParcelableCommunityPostDetail): CommunityPostItem = CommunityPostItem(
    id, post.title, post.deleted, post.likeCount, post.replyCount, post.reportCount, post.readCount, post.images.size, writerId,
    post.popularityIndex, cursor, post.latestUpdateTime, post.level, post.levelImage, post.writerThumbnailUrl, post.nickName,
    post.images.firstOrNull()?.imageThumbnailUrl ?: mainThumbnailUrl, post.myLike, post.myReport, post.notice, communityId,
    communityName, post.images.firstOrNull()?.mediaType ?: mainMediaType, post.reviewing, post.postType,
)
