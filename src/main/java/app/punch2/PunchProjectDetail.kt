/*
 * Holds everything shown for one project: images, texts, rewards, FAQs, updates, and payment and
 * end dates. The raw progress value is stored as given. A clamped copy is derived once at
 * construction, using a range chosen by the project type.
 */
package app.punch2

import kotlinx.datetime.Instant as DateTime

data class PunchProjectDetail(
    val id: String,
    val state: DateRangeFilter,
    val shareLink: String,
    val imageUrls: ArrayList<String>,
    val type: ProjectType,
    val isFreeDelivery: Boolean,
    val title: String,
    val artistName: String,
    val description: String,
    val goalType: Progress,
    val _progressPercent: Long,
    val endDateTime: DateTime,
    val hasUpdateBadge: Boolean,
    val detailInfoHtmlData: String,
    val detailInfoLabelAndTexts: PunchProjectDetailSectionLabelAndTexts,
    val detailInfos: ArrayList<PunchProjectDetailSectionLabelAndTexts>,
    val rewards: ArrayList<PunchProjectReward>,
    val faqs: ArrayList<PunchProjectFaq>,
    val updates: ArrayList<PunchProjectDetailUpdate>,
    val paymentCancelLimitDateTime: DateTime,
    val paymentDateTimes: List<DateTime>,
) {
    // Progress clamped to the range allowed for the project type.
    val coercedProgressPercent: Long =
        when (type) {
            // Patron projects allow values above 100, capped at 9999. For example, 12000 becomes
            // 9999 and -5 becomes 0.
            ProjectType.PATRON -> _progressPercent.coerceIn(0L..9999L)
            // Funding projects cap at 100, so 150 becomes 100. The when expression has no else
            // branch, so a new ProjectType value will not compile here until a branch is added.
            ProjectType.FUNDING -> _progressPercent.coerceIn(0L..100L)
        }
}
