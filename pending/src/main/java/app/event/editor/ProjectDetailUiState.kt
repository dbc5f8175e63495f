package app.event.editor

import app.datetime.DateTime
import app.punch2.DateRangeFilter
import app.punch2.ProjectType
import app.punch2.Progress
import app.punch2.PunchProjectDetailSectionLabelAndTexts

/**
 * As a data class, equals and copy cover every field, including the events and errors lists. Two
 * states differ whenever any list's elements differ.
 */
data class PunchProjectDetailUiState(
    val isInit: Boolean,
    val isLoading: Boolean,
    val state: DateRangeFilter,
    val shareLink: String,
    val imageUrls: List<String>,
    val projectType: ProjectType,
    val isFreeDelivery: Boolean,
    val title: String,
    val artistName: String,
    val description: String,
    val goalType: Progress,
    val progressPercent: Long,
    val endDateTime: DateTime,
    val isUpdateReading: Boolean,
    val hasUpdateBadge: Boolean,
    val detailInfoHtmlData: String,
    val detailInfoLabelAndTexts: PunchProjectDetailSectionLabelAndTexts,
    val detailInfos: List<Any>,
    val rewards: List<Any>,
    val faqs: List<Any>,
    val updates: List<Any>,
    val isNotificationSetting: Boolean,
    val showNotificationBadge: Boolean,

    // 결제 정보
    val paymentCancelLimitDateTime: DateTime,
    val paymentDateTimes: List<Any>,

    // Events
    val events: List<Any>,
    val errors: List<Any>
)
