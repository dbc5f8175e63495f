package app.repository

import app.data3.NoticesRepository as NetworkNoticesRepository
import app.detail.DetailFetcherSource
import app.model2.Notice
import app.model2.NoticeCategory
import app.model2.NoticeDetail
import app.ui.toNoticeType
import app.user.ArtistThemeData
import app.user.UserProfileState
import app.util.translateError
import kotlinx.coroutines.flow.first
import network2.NoticeCategory as NetworkNoticeCategory

/**
 * Serves notice lists and single notice details. Failures come back as a failed Result after
 * translateError rather than being thrown.
 */
class NoticesRepository(
    private val localDataSource: UserProfileState,
    private val noticesNetworkDataSource: NetworkNoticesRepository,
) : DetailFetcherSource<NoticeDetail> {

    /**
     * Errors from both the fetch and the mapping are caught, so a bad category conversion also
     * yields a failed Result.
     */
    override suspend fun getNoticeById(id: Long): Result<NoticeDetail> =
        runCatching {
            noticesNetworkDataSource.fetchNoticeDetail(id = id)
        }
            .mapCatching {
                NoticeDetail(
                    noticeType = it.category.toNoticeType(),
                    contents = it.content,
                    id = it.id,
                    time = it.publishTime,
                    title = it.title
                )
            }.translateError()

    suspend fun getNotices(
        languageCode: String,
        category: NoticeCategory,
        limit: Int,
        cursor: String
    ): Result<List<Notice>> =
        runCatching {
            // Reads one snapshot of the artist themes. Theme changes made after this call do not
            // affect the page being loaded.
            val artistThemes = localDataSource.artistThemes.first()
            // If two themes share an id, associateBy keeps the last one.
            val artistInfoById: Map<Long, ArtistThemeData> = artistThemes.associateBy { it.id }
            val themeIds = artistThemes.map { it.id }
            // This when is used as a value, so it must cover every case and a new NoticeCategory
            // fails to compile until it is mapped here.
            val networkNoticeCategory = when (category) {
                NoticeCategory.All -> {
                    NetworkNoticeCategory.All
                }

                NoticeCategory.Guide -> {
                    NetworkNoticeCategory.Guide
                }

                NoticeCategory.Update -> {
                    NetworkNoticeCategory.Update
                }

                NoticeCategory.Maintenance -> {
                    NetworkNoticeCategory.Maintenance
                }

                NoticeCategory.Event -> {
                    NetworkNoticeCategory.Event
                }
            }

            noticesNetworkDataSource.fetchNoticesList(
                themeIds = themeIds,
                languageCode = languageCode,
                category = networkNoticeCategory,
                limit = limit,
                cursor = cursor
            ).map {
                Notice(
                    noticeType = it.category.toNoticeType(),
                    id = it.id,
                    time = it.publishTime,
                    title = it.title,
                    cursor = it.cursor,
                    artistId = it.themeId,
                    artistUrl = artistInfoById[it.themeId]?.imageUrl ?: ""
                )
            }
        }.translateError()
}
