/*
 * Runs every ad initialization once per manager, guarded by isRewardPending, and collects the
 * non-null completion exceptions from what InitAllAdsCoroutine returns. With no exceptions it logs
 * success. Otherwise it clears the flag and reports only the first exception: an AdLoadException
 * goes to rewardConfig, and anything else is logged.
 */
package app.ads3

import base.ActivityRef
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal suspend fun OfferwallManager.AdsInitCoroutine(
    repository: ActivityRef
) {
    if (this.isRewardPending) {
        Timber.d(
            "NimbusMedia already initialized"
        )
    } else {
        // The flag is set before the work starts, so a call made while initialization runs, or
        // after it succeeds, only logs and returns.
        this.isRewardPending = true
        coroutineScope {
            InitAllAdsCoroutine(
                repository
            )
        }.mapNotNull {
            it.getCompletionExceptionOrNull()
        }.let {
            when {
                it.isEmpty() -> {
                    Timber.d(
                        "NimbusMedia init complete"
                    )
                }
                else -> {
                    // Clearing the flag on failure lets a later call retry the whole
                    // initialization.
                    isRewardPending = false
                    it.first().let {
                        when (it) {
                            is AdLoadException -> {
                                rewardConfig
                                    .reportError(
                                        "adx_fail_init",
                                        it
                                    )
                            }
                            else -> Timber.e(
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
