/*
 * Builds the full project-detail model. It fetches five project sections from the repository at
 * the same time and waits for all of them. It then runs refreshProjectData with the main detail
 * inside a Room transaction and maps the responses into one result. Progress takes an amount or a
 * backer-count shape depending on the goal type. The caller's coroutine scope owns the five async
 * children.
 */
package app.data

import androidx.room.withTransaction
import app.model.CurrencyAmount
import app.punch.orderdetail.toUiModel
import app.punch2.Amount2
import app.punch2.PunchProjectDetail
import app.punch2.PunchProjectDetailSectionHtmlData
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import app.punch2.PunchProjectDetailUpdate
import app.punch2.TargetProgress
import app.school.ui.toRankBadge
import artist.ui.createDateRangeFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.punch.model.GoalType
import period.toPeriodType

suspend fun CoroutineScope.loadProjectDetail(
    repository: DataRepository,
    projectId: String
): PunchProjectDetail {
    // Fetch all sections concurrently.
    val detailDeferred = async { repository.fetchProjectDetail(projectId) }
    val infosDeferred = async { repository.fetchProjectDetailInfos(projectId) }
    val rewardsDeferred = async { repository.fetchRewardsInfo(projectId) }
    val faqsDeferred = async { repository.fetchFaqs(projectId) }
    val updatesDeferred = async { repository.fetchUpdates(projectId) }

    // Awaiting one after another still lets all five requests run in parallel, so the total wait
    // is about that of the slowest one. If any await throws, the exception leaves this function
    // before the database write below.
    val projectDetail = detailDeferred.await()
    val infos = infosDeferred.await()
    val rewardsInfo = rewardsDeferred.await()
    val faqs = faqsDeferred.await()
    val projectUpdates = updatesDeferred.await()

    // withTransaction runs the refresh as a single Room transaction, so its writes are committed
    // together or rolled back if the block throws. It is reached only after every fetch has
    // succeeded.
    repository.config.database.withTransaction {
        refreshProjectData(repository, projectId, projectDetail)
    }

    return PunchProjectDetail(
        projectId = projectDetail.id.toString(),
        state = createDateRangeFilter(
            state = projectDetail.state,
            startDateTime = projectDetail.startDateTime,
            endDateTime = projectDetail.endDateTime,
            notificationUserCount = projectDetail.notificationInfo.userCount,
            isNotificationOn = projectDetail.notificationInfo.isNotificationOn,
            isSoldOut = projectDetail.isSoldOut
        ),
        shareLink = projectDetail.shareLink,
        images = projectDetail.images.map { it.imageUrl },
        projectType = projectDetail.endType.toPeriodType(),
        isFreeDelivery = projectDetail.isFreeDelivery,
        title = projectDetail.title,
        artistName = projectDetail.artistName,
        subTitle = projectDetail.subTitle,
        progress = when (projectDetail.goalType) {
            // For AMOUNT goals, goal and present become CurrencyAmount values converted to Double,
            // both tagged with the same currency code from goalProgress.
            GoalType.AMOUNT -> Amount2(
                goal = CurrencyAmount(
                    code = projectDetail.goalProgress.currencyCode,
                    intValue = projectDetail.goalProgress.goal.toDouble()
                ),
                present = CurrencyAmount(
                    code = projectDetail.goalProgress.currencyCode,
                    intValue = projectDetail.goalProgress.present.toDouble()
                )
            )
            // For BACKER goals the goal and present counts pass through unchanged; because this
            // when is an expression, it must cover every GoalType.
            GoalType.BACKER -> TargetProgress(
                target = projectDetail.goalProgress.goal,
                present = projectDetail.goalProgress.present
            )
        },
        progressRate = projectDetail.progressRate,
        endDateTime = projectDetail.endDateTime,
        isNewUpdate = projectUpdates.hasUpdateBadge,
        detailInfoHtmlData = projectDetail.detailInfoHtmlData,
        detailInoLabelAndTexts = PunchProjectDetailSectionLabelAndTexts(
            detailInfoLabelAndTexts = infos.specifications.map { it.title to it.content }
        ),
        detailInfos = infos.ercs.map {
            // Entries from ercs are always marked as non-FAQ sections.
            PunchProjectDetailSectionHtmlData(
                title = it.title,
                htmlData = it.content,
                isFaq = false
            )
        },
        rewards = rewardsInfo.rewards.map {
            // Every reward is converted with the one fiat currency code of the whole rewards
            // response.
            it.toUiModel(rewardsInfo.fiatCurrencyCode)
        },
        faqs = faqs.map {
            // For FAQ entries, isFaq carries each entry's own isSpreadOut flag.
            PunchProjectDetailSectionHtmlData(
                title = it.title,
                htmlData = it.content,
                isFaq = it.isSpreadOut
            )
        },
        updates = projectUpdates.updates.map {
            PunchProjectDetailUpdate(
                marker = it.linkInfo.toRankBadge(),
                title = it.title,
                content = it.content,
                createdDateTime = it.createDateTime
            )
        },
        paymentCancelLimitDateTime = projectDetail.paymentDates.cancelLimitDateTime,
        paymentDateTimes = projectDetail.paymentDates.paymentDateTimes
    )
}
