/*
 * Runs one of four unrelated jobs chosen by the action code given at construction, with target and
 * enabled also fixed at construction and only the invoke argument varying per call. Action 0
 * writes a project's notification flag through a SQLiteConnection, action 1 resizes a tagged web
 * view inside a FrameLayout from saved state, action 2 scales a graphics layer, and every other
 * code draws a gradient rectangle whose alpha fades with progress. The argument's required type
 * depends on the action, and a mismatched argument or target fails its cast.
 */
package app.database.queries

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.sqlite.SQLiteConnection
import app.animation.AnimatedValue
import app.progress.ProgressState
import app.theme3.ColorPalette
import app.webview.BrowserState
import app.webview.ConfiguredWebView
import kotlin.math.abs

class PunchProjectAction(val action: Int, val target: Any?, val enabled: Boolean) : Function1<Any, Any?> {
    override fun invoke(p: Any): Any = when (action) {

        0 -> {
            target as String

            val __sql = "UPDATE punch_project SET isNotificationOn = ? WHERE projectId = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                // The flag is stored as 1 or 0 because SQLite has no boolean column type.
                _stmt.bindLong(1, if (enabled) 1L else 0L)
                _stmt.bindText(2, target)
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                _stmt.close()
            }
            Unit
        }

        1 -> {
            p as FrameLayout

            // findViewWithTag checks the FrameLayout itself and then its descendants, returning
            // null when no view carries the tag.
            val webView = p.findViewWithTag<ConfiguredWebView?>("SolroroWebView")

            if (enabled) {
                val state = (target as BrowserState).savedState
                // When no saved state exists the web view keeps its current size.
                state?.let {
                    val layoutParams = webView!!.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = it.getInt("height")
                    layoutParams.width = it.getInt("width")
                    webView.layoutParams = layoutParams
                }
            }
            Unit
        }

        2 -> {
            p as GraphicsLayerScope

            if (enabled) {
                target as AnimatedValue
                // The factor multiplies the layer's existing scale: fraction 0 gives 1.5, fraction
                // 0.5 or -0.5 gives 1.0, and fraction 1 gives 0.5.
                p.scaleX = (1.5f - abs(target.offset.fraction())) * p.scaleX
                p.scaleY = (1.5f - abs(target.offset.fraction())) * p.scaleY
            }
            Unit
        }

        else -> {
            p as DrawScope

            val shimmerWidth = with(p) { 513.toDp().value }
            val alpha = if (enabled) {
                target as ProgressState
                // Alpha falls from 1 toward 0 as progress grows and is clamped at zero; progress
                // equal to shimmerWidth / 1.6 or more gives 0.
                val floatValue = (1f - ((1.6f * target.progress()) / shimmerWidth))
                if (floatValue < 0) 0f else floatValue
            } else 0f

            // The rectangle is drawn even when disabled, with alpha 0.
            p.drawRect(
                brush = Brush.horizontalGradient(
                    Pair(0f, ColorPalette.gradientStart),
                    Pair(0.5f, ColorPalette.gradientMiddle),
                    Pair(1f, ColorPalette.gradientEnd),
                    endX = shimmerWidth
                ),
                alpha = alpha
            )
            Unit
        }
    }
}
