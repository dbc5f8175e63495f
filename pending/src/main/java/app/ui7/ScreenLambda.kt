/*
 * Packs many small callbacks into one Function1, with caseIndex, fixed at construction, picking
 * which body runs on each call. Branches draw into a draw scope, build fade transitions, map a
 * list item to its key or label, choose a debounce delay from a state, or set up back-stack
 * popping on a NavOptionsBuilder. The cast on arg must match the branch, or a ClassCastException
 * is thrown. Side-effect branches return Unit, and indexes with no branch return Boolean.FALSE.
 */
package app.ui7

import android.content.res.Resources
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.TnkResultTask
import currency.CurrencyNotice
import dispatch.TaskDispatcher
import entries.ListEntry
import exchange.ExchangeHistory
import filter.FilterDebounced
import filter.FilterImmediate
import filter.FilterState
import goods.GoodsCategory
import goods.GoodsItem
import home.HomeRoute
import input.InputDebounced
import input.InputImmediate
import input.InputState
import landing.LandingRoute
import main.MainRoute
import query.QueryDebounced
import query.QueryImmediate
import query.QueryState
import setup.SetupRoute
import theme.BadgeDotColor
import theme.DividerColor
import welcome.WelcomeRoute
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ScreenLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val drawScope = arg as DrawScope
                // Triangle pointing down: top edge across the full width, tip at the bottom center
                val path = Path()
                // With no moveTo the path starts at the origin, so the segments run from top-left
                // to top-right, down to bottom center and back.
                path.lineTo(drawScope.size.width, 0.0f)
                path.lineTo(drawScope.size.center.x, drawScope.size.height)
                path.lineTo(0.0f, 0.0f)
                drawScope.drawPath(path, triangleFill)
                Unit
            }

            1 -> {
                with(arg as ContentDrawScope) {
                    // Content is drawn first so the divider line lands on top of it.
                    drawContent()
                    // 1dp line along the top edge
                    drawRect(
                        color = DividerColor,
                        size = size.copy(height = 1.dp.toPx())
                    )
                }
                Unit
            }

            // Enter and exit transitions: fade in over 100 ms, fade out over 300 ms.
            2 -> fadeIn(tween(100))
            3 -> fadeOut(tween(300))
            4 -> {
                with(arg as ContentDrawScope) {
                    drawContent()
                    val color = BadgeDotColor
                    val radius = 3.dp.toPx()
                    val circleCenter = center
                    // The dot sits up and to the right of center: for x, 44dp × 0.45 − 4dp =
                    // 15.8dp; for y, 36dp × −0.45 − 4dp = −20.2dp, which is upward.
                    val offset = Offset(
                        44.dp.toPx() * 0.45f - 4.dp.toPx(),
                        36.dp.toPx() * -0.45f - 4.dp.toPx()
                    )
                    drawCircle(color, radius, circleCenter + offset)
                }
                Unit
            }

            5 -> Unit
            // Immediate queries apply with no delay and debounced ones after 0.4 seconds; cases 13
            // and 19 do the same for input and filter states.
            6 -> when (arg as QueryState) {
                QueryImmediate -> 0.toDuration(DurationUnit.SECONDS)
                is QueryDebounced -> 0.4.toDuration(DurationUnit.SECONDS)
            }

            7 -> (arg as ExchangeHistory).id
            // Maps the history type by ordinal, 0 to "Get" and 1 to "Use"; any other ordinal
            // throws NoWhenBranchMatchedException.
            8 -> when ((arg as ExchangeHistory).type.ordinal) {
                0 -> "Get"
                1 -> "Use"
                else -> throw NoWhenBranchMatchedException()
            }

            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> when (arg as InputState) {
                InputImmediate -> 0.toDuration(DurationUnit.SECONDS)
                is InputDebounced -> 0.4.toDuration(DurationUnit.SECONDS)
            }

            14 -> (arg as GoodsCategory).id
            15 -> (arg as ListEntry).id
            // The key depends on both the item id and its option id.
            16 -> (arg as GoodsItem).id + arg.optionId
            17 -> (arg as CurrencyNotice).id
            18 -> "Notice"
            19 -> when (arg as FilterState) {
                FilterImmediate -> 0.toDuration(DurationUnit.SECONDS)
                is FilterDebounced -> 0.4.toDuration(DurationUnit.SECONDS)
            }

            // popUpTo with inclusive true also removes the target route, so back cannot return to
            // it; cases 21, 24 and 25 keep their target route on the stack.
            20 -> {
                (arg as NavOptionsBuilder).popUpTo(LandingRoute::class) { inclusive = true }
                Unit
            }

            21 -> {
                (arg as NavOptionsBuilder).popUpTo(HomeRoute::class)
                Unit
            }

            22 -> {
                (arg as NavOptionsBuilder).popUpTo(WelcomeRoute::class) { inclusive = true }
                Unit
            }

            23 -> {
                (arg as NavOptionsBuilder).popUpTo(SetupRoute::class) { inclusive = true }
                Unit
            }

            24 -> {
                (arg as NavOptionsBuilder).popUpTo(MainRoute::class)
                Unit
            }

            25 -> {
                (arg as NavOptionsBuilder).popUpTo(MainRoute::class)
                Unit
            }

            26 -> TnkResultTask.a(arg)
            27 -> TnkResultTask.b(arg as TnkError)
            // A safe cast: any arg that is not a TaskDispatcher, null included, yields null.
            28 -> arg as? TaskDispatcher
            else -> java.lang.Boolean.FALSE
        }
    }
}
