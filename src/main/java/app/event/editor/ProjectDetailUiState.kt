/*
 * Holds the values the project detail screen reads, as one immutable data class. Its defaults
 * describe an empty project: blank text, empty lists, zero progress, and Instant.DISTANT_PAST for
 * both times.
 */
package app.event.editor

import kotlinx.datetime.Instant
import app.punch2.DateRangeFilter
import app.punch2.EmptyDateRange
import app.punch2.TargetProgress
import app.punch2.ProjectType
import app.punch2.Progress
import app.punch2.PunchProjectDetailSectionLabelAndTexts

/**
 * isInit defaults to false, and ProjectDetailPullRefreshContent builds its pager and list only
 * when its own isInit is true. Every property is a val, so an update is a copy() with the changed
 * fields, and equality compares all fields, lists included.
 */
data class ProjectDetailUiState(
    val isInit: Boolean = false,
    val isLoading: Boolean = false,
    val state: DateRangeFilter = EmptyDateRange,
    val shareLink: String = "",
    val imageUrls: List<String> = emptyList(),
    val projectType: ProjectType = ProjectType.FUNDING,
    val isFreeDelivery: Boolean = false,
    val title: String = "",
    val artistName: String = "",
    val description: String = "",
    val goalType: Progress = TargetProgress(0L, 0L),
    val progressPercent: Long = 0L,
    val endDateTime: Instant = Instant.DISTANT_PAST,
    val isUpdateReading: Boolean = false,
    val hasUpdateBadge: Boolean = false,
    val detailInfoHtmlData: String = "",
    val detailInfoLabelAndTexts: PunchProjectDetailSectionLabelAndTexts = PunchProjectDetailSectionLabelAndTexts(emptyList()),
    val detailInfos: List<Any> = emptyList(),
    val rewards: List<Any> = emptyList(),
    val faqs: List<Any> = emptyList(),
    val updates: List<Any> = emptyList(),
    val isNotificationSetting: Boolean = false,
    val showNotificationBadge: Boolean = false,

    // 결제 정보
    val paymentCancelLimitDateTime: Instant = Instant.DISTANT_PAST,
    val paymentDateTimes: List<Any> = emptyList(),

    // Events
    val events: List<Any> = emptyList(),
    val errors: List<Any> = emptyList()
)
