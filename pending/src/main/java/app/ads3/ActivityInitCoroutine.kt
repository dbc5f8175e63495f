/*
 * Creates one AdInitializer per manager and stores it in eltetecSession before calling
 * initializeAds, so later calls skip initialization.
 */
package app.ads3

import ads.AdInitializer
import base.ActivityRef

internal suspend fun OfferwallManager.ActivityInitCoroutine(
    activity: ActivityRef
) {
    if (eltetecSession == null) {
        AdInitializer(
            activity,
            scope
        ).also {
            eltetecSession = it
        }.initializeAds()
    }
}
