package app.repository

import app.time.toProportionInfo

internal suspend fun popupSourceFetchJob(
    source: EventPassRepository,
    popupId: Long
): app.model.ProportionInfo {
    // The local result for popupId is passed through toProportionInfo before returning.
    val response = source.localDataSource.rateFor(popupId)
    return response.toProportionInfo()
}
