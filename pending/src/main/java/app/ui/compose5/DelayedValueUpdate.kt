package app.ui.compose5

import kotlinx.coroutines.CoroutineScope

class DelayedValueUpdate(
    private val animatable: b0.e_2,
    private val targetValue: Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dp = n3.f_2(targetValue)
        // Every instance animates with the one spec held by NetworkInquiryData.
        val spec = NetworkInquiryData.animationSpec

        // Animate to the target value with the shared spec
        b0.e_2.c(animatable, dp, spec, null, 12)
    }
}
