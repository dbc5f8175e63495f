/*
 * Logs the ad error, and resets the ad state only if the logging itself fails.
 */
package app.ui2

import kr.landebex.solroro.MainAdViewModel

internal suspend fun MainAdViewModel.runMainAdError(placement: String, error: Throwable) {
    trackEventMiddleware.logError(placement, error).onFailure {
        resetAdState()
    }
}
