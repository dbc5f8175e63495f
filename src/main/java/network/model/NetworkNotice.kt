package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

/**
 *
 * @param category 공지사항 종류
 * @param cursor 공지사항 커서 값
 * @param id 공지사항 고유 Id
 * @param publishTime 작성일
 * @param themeId 테마 Id. 선택적 값
 * @param title 공지사항 제목
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.common.model.NetworkNotice")
data class NetworkNotice(
    @Serializable(NetworkNoticeCategoryTypeSerializer::class)
    val category: NetworkNoticeCategory = NetworkNoticeCategory.Guide,
    val id: Long = -1L,
    @Serializable(InstantSerializer::class)
    val publishTime: DateTime = ZeroIds.zeroId,
    val title: String = "",
    val cursor: String = "",
    val themeId: Long = -1L,
)
