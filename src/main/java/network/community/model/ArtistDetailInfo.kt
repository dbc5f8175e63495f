package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.ArtistGender

/**
 * network artist detail info
 *
 * @property agencyName 소속사 이름
 * @property apply 활동 신청 상태
 * @property celebCategoryId celeb category id
 * @property createTime create time
 * @property cursor cursor
 * @property debutDateText 데뷔 날짜
 * @property birthDateText 생년 월일
 * @property engName 영문 이름
 * @property facebookLink facebook link
 * @property instagramLink instagram link
 * @property twitterLink twitter link
 * @property youtubeLink youtube link
 * @property gender gender
 * @property groupId group id
 * @property groupName group name
 * @property artistId artist id
 * @property introduction introduction
 * @property name name
 * @property thumbnail thumbnail
 * @property leaderName 리더 이름
 * @property orgType org type
 * @property likeToday like today (1일 1실)
 * @property totalLikeCount total like count (누적)
 *
 */
@Serializable(with = ArtistDetailInfoSerializer::class)
data class NetworkArtistDetailInfo(
	val agencyName: String = "",
	val apply: Int = -1,
	val celebCategoryId: Long = -1,
	val createTime: DateTime = ZeroIds.zeroId,
	val cursor: String = "",
	val debutDateText: String = "",
	val birthDateText: String = "",
	val isBirthday: Boolean = false,
	val engName: String = "",
	val facebookLink: String = "",
	val instagramLink: String = "",
	val twitterLink: String = "",
	val youtubeLink: String = "",
	val gender: ArtistGender = ArtistGender.All,
	val groupId: Long = -1,
	val groupName: String = "",
	val artistId: Long = -1,
	val introduction: String = "",
	val name: String = "",
	val thumbnail: String = "",
	val leaderName: String = "",
	val orgType: NetworkCommunityArtistType = NetworkCommunityArtistType.Solo,
	val likeToday: NetworkCommunityLikeToday = NetworkCommunityLikeToday.False,
	val totalLikeCount: Long = 0,
	val themeId : Long = -1,
)
