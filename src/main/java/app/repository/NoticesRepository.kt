/*
 * Serves one notice's detail for DetailFetcherSource and a paged list of notices, converting
 * network models inside runCatching. The list call first reads the current artist themes from the
 * profile state's flow. It sends all their ids with the request and reuses the same themes to
 * attach each notice's image URL.
 */
package app.repository

import app.data3.NoticesRepository as NetworkNoticesRepository
import app.detail.DetailFetcherSource
import app.model2.Notice
import app.model2.NoticeCategory
import app.model2.NoticeDetail
import app.ui.toNoticeType
import app.user.ArtistThemeData
import app.user.UserProfileState
import errors.failureOf
import kotlinx.coroutines.flow.first
import network2.NoticeCategory as NetworkNoticeCategory

/**
 * Serves notice lists and single notice details. Failures come back as a failed Result
 * (errors.failureOf) rather than being thrown.
 */
class NoticesRepository(
    private val localDataSource: UserProfileState,
    private val noticesNetworkDataSource: NetworkNoticesRepository,
) : DetailFetcherSource<NoticeDetail> {

    override suspend fun getNoticeById(id: Long): Result<NoticeDetail> =
        runCatching {
            noticesNetworkDataSource.fetchNoticeDetail(id = id)
        }
            .mapCatching {
                // Because this uses mapCatching, an exception thrown while building NoticeDetail
                // also ends in the failed Result, not only fetch errors.
                NoticeDetail(it.category.toNoticeType(), it.content, it.id, it.publishTime, it.title)
            }.recoverCatching { failureOf(it) }

    suspend fun getNotices(
        languageCode: String,
        category: NoticeCategory,
        limit: Int,
        cursor: String
    ): Result<List<Notice>> =
        runCatching {
            // first() takes the current theme list and stops collecting. An empty list sends no
            // theme ids.
            val artistThemes = localDataSource.artistThemes.first()
            // If two themes share an id, associateBy keeps the last one.
            val artistInfoById: Map<Long, ArtistThemeData> = artistThemes.associateBy { it.id }
            val themeIds = artistThemes.map { it.id }
            // This is an exhaustive when with no else branch, so a new NoticeCategory value won't
            // compile until it is mapped here.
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

            // limit and cursor pass through unchanged for paging, and each returned notice carries
            // its own cursor.
            noticesNetworkDataSource.fetchNoticesList(ArrayList(themeIds), languageCode, networkNoticeCategory, limit, cursor).map {
                // A notice whose themeId matches no local theme gets an empty image URL.
                Notice(
                    it.category.toNoticeType(),
                    it.id,
                    it.publishTime,
                    it.title,
                    it.cursor,
                    it.themeId,
                    artistInfoById[it.themeId]?.imageUrl ?: ""
                )
            }
        }.recoverCatching { failureOf(it) }
}
