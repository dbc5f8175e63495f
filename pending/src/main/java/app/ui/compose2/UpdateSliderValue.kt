/*
 * Writes value into the slider state's nested holder only when it differs from what c() reports.
 */
package app.ui.compose2

import androidx.compose.material3.f4_2
import androidx.compose.material3.h0_2

class UpdateSliderValue(
    private val sliderState: f4_2?,
    private val value: Float,
) : () -> Unit {
    override fun invoke() {
        val current = (sliderState as h0_2?)?.a?.c()
        // A null sliderState gives a null current, which passes this check, but the safe calls
        // below then skip the write.
        if (current != this.value) {
            (sliderState as h0_2?)?.a?.a?.value = this.value
        }
    }
}
