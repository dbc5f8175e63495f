package melvodex.coroutines

import androidx.compose.material3.v2_2

/**
 * Calls the same member a as the first step.
 */
public suspend fun thirdStepContinuation(
    step: v2_2
) {
    step.a()
}
