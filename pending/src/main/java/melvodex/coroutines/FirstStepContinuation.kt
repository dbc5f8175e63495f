package melvodex.coroutines

import androidx.compose.material3.v2_2

/**
 * Calls a on the given step; the third step calls the same member.
 */
public suspend fun firstStepContinuation(
    step: v2_2
) {
    step.a()
}
