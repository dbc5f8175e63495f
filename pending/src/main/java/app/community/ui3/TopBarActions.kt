/*
 * Row content for a top bar that Compose runs as a three-argument lambda. It casts the arguments
 * to RowScope, Composer and the changed flags, then emits four items in this order: an optional
 * label header, a search-style button, an optional market button and a notification button.
 * Variant 0 shows the search icon and any other variant shows the trophy icon, and both are bound
 * to onSearchClick. Each optional item sits inside its own replace group, so the slots after it
 * keep their positions whether or not it is shown.
 */
package app.community.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.event.ui.EventUiUtils
import app.topbar.IconActionButton
import kr.landebex.solroro.R

class TopBarActions(
  private val showLabel: Boolean,
  private val label: String,
  private val labelSelected: Boolean,
  private val labelEnabled: Boolean,
  private val onLabelClick: (Boolean) -> Unit,
  private val onSearchClick: () -> Unit,
  private val showMarket: Boolean,
  private val marketSelected: Boolean,
  private val onMarketClick: () -> Unit,
  private val notiSelected: Boolean,
  private val onNotiClick: () -> Unit,
  private val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?
  ): Any? {
    p1 as RowScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    when (variant) {
      0 -> {
        // Nothing changed and the composer may skip: reuse the previous content.
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(1929114613)
          if (showLabel) {
            EventUiUtils.showPasstivalHeader(null, label, labelSelected, labelEnabled, onLabelClick, composer, 0)
          }
          composer.endReplaceGroup()
          IconActionButton(R.drawable.img_top_bar_search, 0, 5, onSearchClick, composer, null, false)
          composer.startReplaceGroup(1929130558)
          if (showMarket) {
            IconActionButton(R.drawable.img_top_bar_market, 0, 1, onMarketClick, composer, null, marketSelected)
          }
          composer.endReplaceGroup()
          IconActionButton(R.drawable.img_top_bar_noti, 0, 1, onNotiClick, composer, null, notiSelected)
        }
      }
      else -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(133631704)
          if (showLabel) {
            EventUiUtils.showPasstivalHeader(null, label, labelSelected, labelEnabled, onLabelClick, composer, 0)
          }
          composer.endReplaceGroup()

          // Only the icon differs from variant 0; the click still goes to onSearchClick.
          IconActionButton(R.drawable.img_top_bar_trophy, 0, 5, onSearchClick, composer, null, false)

          composer.startReplaceGroup(133647777)
          if (showMarket) {
            IconActionButton(R.drawable.img_top_bar_market, 0, 1, onMarketClick, composer, null, marketSelected)
          }
          composer.endReplaceGroup()

          IconActionButton(R.drawable.img_top_bar_noti, 0, 1, onNotiClick, composer, null, notiSelected)
        }
      }
    }
    return Unit
  }
}
