/*
 * A recommended post with its community, writer, attachment count, main media and post type; the
 * ID fields default to -1.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityRecommendedPostSerializer::class)
data class NetworkCommunityRecommendedPost(
	val id: Long = -1L,

	val communityId: Long = -1L,
	val title: String = "",

	val communityName: String = "",

	val writerId: Long = -1,

	//첨부파일갯수
	val fileCount: Long = 0,

	//첨부한사진 url(하나만)
	val mainImageUrl: String = "",

	//첨부한 사진의 type
	val mainMediaType: MediaType = MediaType.Jpeg,

	//게시물분류
	val postType: PostType = PostType.Chat,
)
