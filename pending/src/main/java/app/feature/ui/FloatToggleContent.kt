/*
 * Holds the arguments for FloatToggle and replays them when invoked with a Composer, passing i
 * with its lowest bit set through updateChangedFlags and ignoring p2.
 */
package app.feature.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.FloatToggle
import kr.landebex.solroro.extension.ui.updateChangedFlags

class FloatToggleContent(
  private val value: Modifier,
  private val animatable: Float,
  private val enabled: Boolean,
  private val i: Int,
  private val i1: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    FloatToggle(value, animatable, enabled, p1,
        updateChangedFlags(i or 1), i1)
  }
}
