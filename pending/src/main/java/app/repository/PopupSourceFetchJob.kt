package app.repository

import com.bumptech.glide.e_2

internal suspend fun popupSourceFetchJob(
    source: EventPassRepository,
    popupId: Long
): Any? {
    // The local result for popupId is passed through e_2.h before returning.
    val response = source.localDataSource.delay(popupId)
    return e_2.h(response)
}
