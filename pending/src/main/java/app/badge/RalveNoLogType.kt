/*
 * A one-argument function whose body is chosen by kind. Each branch casts the input to the type it
 * expects, so a wrong input throws ClassCastException. The branches build grid spans, set a role,
 * return ids and labels, draw a bubble, pick animation durations, test sheet visibility or set
 * HTTP timeouts.
 */
package app.badge

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import app.feature.loading.LoadingState
import app.feature.transition.TransitionState
import app.model.ContentItem
import app.ui.state.SelectedIndexState
import app.ui.support.SpeechBubbleColor
import app.vote.VoteComment
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlin.time.Duration.Companion.seconds

/** Function bodies used by several screens, selected by [kind]. */
class RalveNoLogType(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            // maxLineSpan is the cell count of one row, so the item fills its row; kinds 1, 2, 12,
            // 13, 26 and 27 do the same.
            0 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            1 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            2 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            3 -> {
                (input as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }
            4 -> {
                // Only the cast runs, so a non-Float input throws and the value is otherwise
                // ignored; kinds 9 and 16 to 23 do the same with String.
                input as Float
                Unit
            }
            5 -> {
                val comment = input as VoteComment
                if (comment.isMine) "VoteMyCommentItem" else "VoteCommentItem"
            }
            6 -> (input as VoteComment).id
            7 -> (input as e6.h0_2).a
            8 -> (input as e6.n_2).a
            9 -> {
                input as String
                Unit
            }
            10 -> {
                val values = input as List<*>
                // Only the first element is read, as an Int; an empty list throws
                // IndexOutOfBoundsException.
                SelectedIndexState(values[0] as Int)
            }
            11 ->
                with(input as DrawScope) {
                    val color = SpeechBubbleColor
                    // The body is 4 dp narrower than the canvas, which leaves room on the right
                    // for the tail.
                    val bubbleSize = size.copy(width = size.width - 4.dp.toPx())
                    val radius = 20.dp.toPx()
                    drawRoundRect(
                        color = color,
                        size = bubbleSize,
                        cornerRadius = CornerRadius(radius, radius),
                    )
                    // Tail of the bubble, pointing to the right edge
                    val path = Path()
                    // The tail is a triangle with its tip at the right edge at mid-height and a 10
                    // dp tall base 6 dp in from that edge, so it overlaps the body by 2 dp.
                    path.moveTo(size.width, size.center.y)
                    path.lineTo(size.width - 6.dp.toPx(), size.center.y - 5.dp.toPx())
                    path.lineTo(size.width - 6.dp.toPx(), size.center.y + 5.dp.toPx())
                    drawPath(path = path, color = color, style = Fill)
                }
            12 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            13 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            14 -> {
                input as Int
                "Grid"
            }
            15 ->
                when (input as TransitionState) {
                    TransitionState.Idle -> 0.seconds
                    is TransitionState.Running -> 0.4.seconds
                }
            16 -> {
                input as String
                Unit
            }
            17 -> {
                input as String
                Unit
            }
            18 -> {
                input as String
                Unit
            }
            19 -> {
                input as String
                Unit
            }
            20 -> {
                input as String
                Unit
            }
            21 -> {
                input as String
                Unit
            }
            22 -> {
                input as String
                Unit
            }
            23 -> {
                input as String
                Unit
            }
            24 -> (input as ContentItem).id
            25 ->
                when (input as LoadingState) {
                    LoadingState.Idle -> 0.seconds
                    is LoadingState.Loading -> 0.4.seconds
                }
            26 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            27 -> with(input as LazyGridItemSpanScope) { GridItemSpan(maxLineSpan) }
            // True for every sheet value except Hidden, so a partially expanded sheet counts as
            // visible.
            28 -> (input as SheetValue) != SheetValue.Hidden
            else -> {
                // Every kind above 28 or below 0 lands here; 30L.seconds is 30 000 ms for both the
                // connect and the request timeout.
                val config = input as HttpTimeoutConfig
                config.connectTimeoutMillis = 30L.seconds.inWholeMilliseconds
                config.requestTimeoutMillis = 30L.seconds.inWholeMilliseconds
                Unit
            }
        }
}
