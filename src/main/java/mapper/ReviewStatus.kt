package mapper

import app.galnenor.model.ChangeNickInfo
import network.GalnenorState

/** A funding under review shows as reviewing; every later state as waiting. */
fun GalnenorState.toReviewStatus(): ChangeNickInfo =
    if (this == GalnenorState.Reviewing) ChangeNickInfo.REVIEWING else ChangeNickInfo.WAITING
