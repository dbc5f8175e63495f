package melvodex.coroutines

import androidx.compose.material3.v2_2

/**
 * Unlike the first and third steps, this one calls d.
 */
public suspend fun secondStepContinuation(
    step: v2_2
) {
    step.d()
}
