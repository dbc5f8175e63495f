/*
 * Wraps one SliderComposables.ValueSlider call as a (Composer, Int) lambda. The changed parameter
 * of invoke shadows the field and is ignored, while this.changed or 1 goes through
 * updateChangedFlags and changed1 is passed as stored.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kr.landebex.solroro.extension.ui.UiExtensions
import slider.SliderComposables

class SliderWrapper(
    private val modifier: Modifier,
    private val value: Float,
    private val steps: Int,
    private val max: Float,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SliderComposables.ValueSlider(modifier, value, steps, max, composer, UiExtensions.updateChangedFlags(this.changed or 1), changed1)
    }
}
