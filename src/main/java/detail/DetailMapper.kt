package detail

import app.galnenor.model.End
import app.galnenor.model.Fund
import app.galnenor.model.InProgress
import app.galnenor.model.QualaNiaContent
import app.galnenor.model.QualaNiaState
import app.galnenor.model.Reviewed
import app.galnenor.model.Waiting2
import ids.ZeroIds
import kotlinx.datetime.Instant
import network.GalnenorState
import network.NetworkQualaNiaDetail

/**
 * An open funding's detail as its screen shows it; the signed-in user (userId) manages their own. A
 * funding without an advertisement carries no advertising period (the zero instant).
 */
fun NetworkQualaNiaDetail.toDetailUiModel(userId: Long): QualaNiaContent = QualaNiaContent(
    id, Fund(targetMoney), qualaNiaState(state, startTime, endTime, depositLimitTime, currentMoney, targetMoney),
    ownerInfo.id, ownerInfo.profileImageUrl, ownerInfo.levelIconUrl, ownerInfo.nickName, ownerInfo.id == userId,
    title, thumbnailUrl, startTime, endTime, adInfo.id > 0L, adInfo.startTime ?: ZeroIds.zeroId, adInfo.endTime ?: ZeroIds.zeroId, adInfo.name, adInfo.id,
    content, commentCount, payTime, cancelTime, rewards, false, shareLink,
)

/**
 * Under review: waiting to open at the start; running: the progress towards the goal and its end;
 * reached: its deposit deadline; otherwise ended with its progress.
 */
fun qualaNiaState(state: GalnenorState, start: Instant, end: Instant, depositLimit: Instant, current: Long, target: Long): QualaNiaState {
    val percent = if (target > 0L) current * 100L / target else 0L
    return when (state) {
        GalnenorState.Reviewing -> Waiting2(start)
        GalnenorState.Waiting -> InProgress(percent, current, end)
        GalnenorState.Reviewed -> Reviewed(depositLimit)
        GalnenorState.End, GalnenorState.All -> End(percent, current)
    }
}
