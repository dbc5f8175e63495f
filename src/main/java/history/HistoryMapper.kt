package history

import app.galnenor.model.Fund
import app.galnenor.model.QualaNiaContent
import detail.qualaNiaState
import ids.ZeroIds
import network.NetworkQualaNia

/** A funding of the list: what the list item carries, the rest left empty. */
fun NetworkQualaNia.toHistoryUiModel(): QualaNiaContent = QualaNiaContent(
    id, Fund(targetMoney), qualaNiaState(state, startTime, endTime, endTime, currentMoney, targetMoney),
    ownerInfo.id, ownerInfo.profileImageUrl, ownerInfo.levelIconUrl, ownerInfo.nickName, false,
    title, thumbnailUrl, startTime, endTime, false, ZeroIds.zeroId, ZeroIds.zeroId, "", -1L,
    "", 0L, ZeroIds.zeroId, ZeroIds.zeroId, emptyList<Any>(), false, "",
)
