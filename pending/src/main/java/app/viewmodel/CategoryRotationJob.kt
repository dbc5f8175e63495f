package app.viewmodel

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Loops until cancelled. Categories must be non-empty, because mod by a size of zero throws.
 */
private suspend fun CategoryRotationJob(categories: List<MelvoDexCategory>, categoryIndex: MutableIntState) {
    delay(1.seconds)
    while (true) {
        // Advance to the next category, wrapping around at the end of the list
        categoryIndex.intValue = (categoryIndex.intValue + 1).mod(categories.size)
        
        delay(1.seconds)
    }
}
