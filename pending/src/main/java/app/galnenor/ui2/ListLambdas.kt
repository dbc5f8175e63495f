/*
 * Packs thirty small single-argument callbacks into one class. The value of kind picks which
 * behaviour invoke runs, and the companion holds one shared instance for each kind from 0 to 29.
 * Each branch casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException. The branches pull an id out of a model, pick a header title, test a list for
 * emptiness, report a grid span, set up a balloon builder in place or draw a gradient band on a
 * DrawScope. Kind 29, and any kind outside 0 to 28, falls through to the drawing branch.
 */
package app.galnenor.ui2

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import iq.MonthlyGalnenorCertificates
import app.model.Gender
import app.ui.theme.ColorTokens
import app.listener.BalloonBuilder
import app.comment.GalnenorHonor
import app.model.ArtistTheme
import app.model.FilterType
import app.model.DefaultDataHolder
import app.compose.screens.ItemSpanScope
import app.compose.screens.SpanSize
import app.payment.ui.UiComposablesKt
import pipeline.CompositionUtils
import app.util.ViewUtils
import app.weekly.DialogComposables

class ListLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val b: MonthlyGalnenorCertificates = o as MonthlyGalnenorCertificates
                return b.id
            }
            1 -> return null
            // Kinds 2 and 3 both call headerTitle, which tells them apart by kind.
            2 -> return headerTitle(o as DefaultDataHolder)
            3 -> return headerTitle(o as DefaultDataHolder)
            4 -> {
                val list: List<*> = o as List<*>
                return list.isEmpty()
            }
            5 -> {
                (o as Number).toLong()
                return Unit
            }
            6 -> {
                val builder = o as BalloonBuilder
                builder.arrowOrientation(6)
                builder.arrowPosition = 0.8f
                builder.autoDismissDuration = 1
                builder.dismissOnTouch()
                builder.dismissOnClick()
                builder.padding(12)
                builder.marginStart(5)
                val f = 12f
                builder.paddingStart = ViewUtils.paddingOf(1, f)
                builder.paddingEnd = ViewUtils.paddingOf(1, f)
                builder.paddingTop = ViewUtils.paddingOf(1, 4f)
                // Converts 50 in the dp unit to pixels using the system display metrics rather
                // than a context, so the arrow width follows the device density: at density 2 it
                // is 100 px.
                builder.arrowWidth = TypedValue.applyDimension(1, 50f, Resources.getSystem().displayMetrics)
                builder.isCancelable = false
                builder.duration = 3000L
                val color = ColorTokens.balloonColor
                builder.backgroundColor = color.toArgb()
                // The text colour follows the background's luminance so that it stays readable. A
                // background above 0.5, such as white at 1.0, gets black text, and a darker one,
                // such as black at 0.0, gets white text.
                builder.textColor = (if (color.luminance() > 0.5f) Color.Black else Color.White).toArgb()
                builder.isFocusable = false
                builder.isClickable = false
                builder.isOutsideTouchable = true
                builder.showGravity = 1
                builder.showGravityEnd = 2
                builder.delay = 0L
                return Unit
            }
            7 -> {
                val s: String = o as String
                return Unit
            }
            8 -> {
                val w: FilterType = o as FilterType
                return Unit
            }
            // Kinds 9, 11, 12, 20, 22 and 23 all return this same span.
            9 -> return SpanSize(itemSpanSize(o as ItemSpanScope))
            10 -> {
                val h: ArtistTheme = o as ArtistTheme
                return h.id
            }
            11 -> return SpanSize(itemSpanSize(o as ItemSpanScope))
            12 -> return SpanSize(itemSpanSize(o as ItemSpanScope))
            13 -> {
                val w: FilterType = o as FilterType
                return w
            }
            14 -> return null
            15 -> return null
            16 -> {
                val s: String = o as String
                return Unit
            }
            17 -> {
                val g: Gender = o as Gender
                return Unit
            }
            18 -> {
                val e: GalnenorHonor = o as GalnenorHonor
                return Unit
            }
            19 -> {
                val e: GalnenorHonor = o as GalnenorHonor
                return Unit
            }
            20 -> return SpanSize(itemSpanSize(o as ItemSpanScope))
            21 -> {
                val h: ArtistTheme = o as ArtistTheme
                return h.id
            }
            22 -> return SpanSize(itemSpanSize(o as ItemSpanScope))
            23 -> return SpanSize(itemSpanSize(o as ItemSpanScope))
            24 -> {
                val z: Gender = o as Gender
                return z
            }
            25 -> return null
            26 -> return null
            27 -> {
                val e: GalnenorHonor = o as GalnenorHonor
                return e.celebId
            }
            28 -> return null
            else -> {
                val f = o as DrawScope
                val colors = arrayOf(
                    ColorTokens.gradientStartColor,
                    ColorTokens.gradientEndColor,
                )
                val brush = CompositionUtils.horizontalGradient(
                    com.bumptech.glide.e_2.z0(colors),
                    0.0f,
                    14,
                )
                // The band starts at x = 0 and 78 dp below the top, which at density 2 is 156 px.
                val offset = UiComposablesKt.packFloats(0.0f, with(f) { 78.dp.toPx() })
                val size = f.size
                // The height is fixed at 86 dp and the width is the full canvas width. On a 1080
                // px wide canvas at density 2, the rect covers 1080 by 172 px, starting at y =
                // 156.
                val height = with(f) { 86.dp.toPx() }
                f.drawRect(
                    brush = brush,
                    topLeft = offset,
                    size = DialogComposables.sizeFrom(size.width, height),
                )
                return Unit
            }
        }
    }

    /**
     * Kind 2 reads the holder's title. Any other caller, which within invoke can only be kind 3,
     * gets the fixed text Items whatever the holder holds.
     */
    fun headerTitle(x: DefaultDataHolder): Any? = if (kind == 2) x.title else "Items"

    /**
     * The scope is never read, so every item gets the same span, taken from SpanDefaults.spanCount
     * and widened to Long.
     */
    fun itemSpanSize(t: ItemSpanScope): Long = app.compose.screens.SpanDefaults.spanCount.toLong()

    companion object {
        // An instance holds no state beyond kind, so every caller can reuse the one shared object
        // for a kind.
        val lambda0 = ListLambdas(0)
        val lambda1 = ListLambdas(1)
        val lambda2 = ListLambdas(2)
        val lambda3 = ListLambdas(3)
        val lambda4 = ListLambdas(4)
        val lambda5 = ListLambdas(5)
        val lambda6 = ListLambdas(6)
        val lambda7 = ListLambdas(7)
        val lambda8 = ListLambdas(8)
        val lambda9 = ListLambdas(9)
        val lambda10 = ListLambdas(10)
        val lambda11 = ListLambdas(11)
        val lambda12 = ListLambdas(12)
        val lambda13 = ListLambdas(13)
        val lambda14 = ListLambdas(14)
        val lambda15 = ListLambdas(15)
        val lambda16 = ListLambdas(16)
        val lambda17 = ListLambdas(17)
        val lambda18 = ListLambdas(18)
        val lambda19 = ListLambdas(19)
        val lambda20 = ListLambdas(20)
        val lambda21 = ListLambdas(21)
        val lambda22 = ListLambdas(22)
        val lambda23 = ListLambdas(23)
        val lambda24 = ListLambdas(24)
        val lambda25 = ListLambdas(25)
        val lambda26 = ListLambdas(26)
        val lambda27 = ListLambdas(27)
        val lambda28 = ListLambdas(28)
        val lambda29 = ListLambdas(29)
    }
}
