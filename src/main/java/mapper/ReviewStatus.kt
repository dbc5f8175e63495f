package mapper

import app.galnenor.model.ChangeNickInfo
import network.GalnenorState

/** The server's state of a funding; Waiting is a running funding, as its detail reads it (detail.qualaNiaState). */
fun GalnenorState.toReviewStatus(): ChangeNickInfo = when (this) {
    GalnenorState.Reviewing -> ChangeNickInfo.REVIEWING
    GalnenorState.Waiting -> ChangeNickInfo.IN_PROGRESS
    GalnenorState.Reviewed -> ChangeNickInfo.REVIEWED
    GalnenorState.End, GalnenorState.All -> ChangeNickInfo.END
}
