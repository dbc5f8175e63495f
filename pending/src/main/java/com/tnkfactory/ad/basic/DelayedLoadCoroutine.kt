/*
 * Suspends for 1000 ms, then switches to the main dispatcher to run EmptyUnitTask.
 */
package com.tnkfactory.ad.basic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object DelayedLoadCoroutine {
    suspend fun run() {
        delay(1000)
        withContext(Dispatchers.Main) {
            EmptyUnitTask.run()
        }
    }
}
