package app.repository

import app.model.ProportionInfo
import app.time.toProportionInfo

internal suspend fun popupFetchJob(
    source: InAppStoreRepository,
    popupId: Long
): ProportionInfo {
    // The stored currency of popupId is turned into the domain's currency before returning.
    val fetch = source.localSource.rateFor(popupId)
    return fetch.toProportionInfo()
}
