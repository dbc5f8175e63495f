package app.repository

import com.bumptech.glide.e_2

internal suspend fun popupFetchJob(
    source: InAppStoreRepository,
    popupId: Long
): Any? {
    // The local result for popupId is passed through e_2.h before returning.
    val fetch = source.localSource.delay(popupId)
    return e_2.h(fetch)
}
