/*
 * Picks a font size that fits the given box and draws the text with it, as the content lambda of a
 * box-with-constraints layout. invoke first merges the constructor's color, line height and
 * alignment into one text style, then caches a fitting check built from the box, the text and the
 * layout inputs. When autoSizeMode is VALID, the size is chosen from suggestedFontSizes. Otherwise
 * it is chosen from a candidate list that runs from minTextSize up to a bound taken from the box's
 * smaller side and maxTextSize, stepped by stepGranularity. Each computed value lives in a
 * composer slot that is rebuilt only when its keys change, and every composer.W group is closed by
 * one composer.r(false) on every path.
 */
package app.autosize

import android.util.Log
import co.p_2
import compose.runtime.internal.n_2
import util.ranges.i_2
import kotlin.math.abs
import app.density.m_2
import app.ui5.v_2
import app.ui5.w_2
import app.modifier.j_2
import app.ui.view.o1_2
import app.ui.compose5.t3_2
import text.ranges.g_2
import text.ranges.n0_2

/**
 * Content of a box with constraints: picks a font size for [text] and draws it with that size.
 */
class AutoSizeTextContent(
    val color: Long,
    val textStyle: n0_2,
    val lineHeight: Long,
    val alignment: j_2,
    val scale: Float,
    val text: g_2,
    val maxLines: Int,
    val softWrap: Boolean,
    val suggestedFontSizes: v_2,
    val overflow: Int,
    val minLines: Int,
    val style: w_2,
    val onTextLayout: Function1<*, *>,
    val autoSizeMode: AutoSizeMode,
    val minTextSize: Long,
    val maxTextSize: Long,
    val stepGranularity: Long,
) : p_2<androidx.compose.foundation.layout.c_2, n_2, Int, Unit> {

    /**
     * The int carries change flags from the caller; this method adds flags for the scope argument
     * before deciding whether to skip all work.
     */
    override fun invoke(boxWithConstraintsScope: androidx.compose.foundation.layout.c_2, composer: n_2, int: Int) {
        var i = int

        // When bits 2 and 4 are both clear, composer.h decides: 4 when it reports the scope
        // changed, 2 otherwise. With 2 set and bit 16 also set, i and 19 equals 18, which allows
        // the skip below.
        if ((i and 6) == 0) {
            i = i or (if (composer.h(boxWithConstraintsScope)) 4 else 2)
        }

        // Work is skipped only when the masked flags equal 18 and composer.A() returns true;
        // composer.Q() in the else branch runs then.
        if ((i and 19) != 18 || !composer.A()) {
            val localTextStyle = composer.l(t3_2.a) as n0_2

            // 16L marks an unspecified color: the style's own color is used then
            val customColor = if (color == 16L) null else w1.r_2(color)
            val currentTextStyle = textStyle
            val textColor = customColor?.a ?: currentTextStyle.c()

            val spanStyle = currentTextStyle.a
            val fontStyle = spanStyle.d
            val fontWeight = spanStyle.c
            val fontFamily = spanStyle.f
            // A text unit without type bits is unspecified: the style's own value is used then
            val customLineHeight = if ((lineHeight and 0xff00000000L) == 0L) null else n3.o_2(lineHeight)
            val resolvedLineHeight = customLineHeight?.a ?: spanStyle.h
            val textDecoration = spanStyle.m

            // Maps the box alignment to a text alignment
            val textAlign = when (alignment) {
                // The nine values of p1.c_2 fall into three triples that map to 5, 3 and 6; any
                // other alignment gives Int.MIN_VALUE.
                p1.c_2.a, p1.c_2.d, p1.c_2.g -> 5
                p1.c_2.b, p1.c_2.e, p1.c_2.h -> 3
                p1.c_2.c, p1.c_2.f, p1.c_2.i -> 6
                else -> Int.MIN_VALUE
            }

            // The constructor's style, recolored and given the resolved line height and alignment,
            // is passed to e() of the style read from t3_2.a; the result is used for both the
            // fitting check and the final drawing.
            val textStyleToApply = localTextStyle.e(
                n0_2.b(
                    currentTextStyle,
                    textColor, 0L, fontWeight, fontStyle, fontFamily, resolvedLineHeight, textDecoration,
                    null, null, textAlign, 0L, null, null, 16740178
                )
            )

            // Layout direction, density and the font resolver are read through composer.l; all
            // three also key the cached check below, so a change in any of them rebuilds it.
            val layoutDirection = (composer.l(o1_2.n) as m_2)
            val density = (composer.l(o1_2.h) as n3.c_2)
            val fontFamilyResolver = (composer.l(o1_2.k) as d3.o_2)
            val textMeasurer = iv.u0_2.o(composer)

            // Only a finite scale of at least 1 is used
            val validScale = if (abs(scale) <= Float.MAX_VALUE && scale >= 1.0f) scale else null

            // Example: 1.5 passes the check above, while 0.5, NaN and infinity fail it and become
            // 1. This local shadows the constructor's scale for the rest of the method.
            val scale =
                (validScale) ?: 1f

            composer.W(-1224400529)
            // (i and 0xe) == 4 is true only when the scope was reported changed above; together
            // with the other keys, it decides whether the cached check is rebuilt.
            val changed1 = ((i and 0xe) == 4) or composer.h(text) or composer.h(textStyleToApply) or composer.e(scale) or composer.f(
                maxLines
            ) or composer.f(layoutDirection.ordinal) or composer.i(softWrap) or composer.h(density) or composer.j(
                fontFamilyResolver
            ) or composer.h(
                textMeasurer
            )

            var f = composer.K()
            val emptyValue = d1.k_2.a
            // K returns the stored slot value. emptyValue means nothing was stored yet, so the
            // first call always builds the check and stores it with h0.
            if (changed1 || f === emptyValue) {
                val check = ShouldMoveBackwardCheck(
                    boxWithConstraintsScope,
                    text,
                    textStyleToApply,
                    scale,
                    maxLines,
                    layoutDirection,
                    softWrap,
                    density,
                    fontFamilyResolver,
                    textMeasurer
                )
                composer.h0(check)
                f = check
            }

            // The cast relies on the slot holding the ShouldMoveBackwardCheck stored just above,
            // which is used from here on as a function.
            val shouldMoveBackward = f as Function1<*, *>
            composer.r(false)

            // Suggested sizes are only used while the mode is VALID;
            // without them the size is searched between the min and max text sizes
            composer.W(5004770)
            // The slot is keyed on the list and the mode's ordinal, so moving the mode away from
            // VALID replaces the stored list with null even when the list itself is unchanged.
            val sizesChanged = composer.h(suggestedFontSizes) or composer.f(autoSizeMode.ordinal)
            var cachedSizes = composer.K()

            if (sizesChanged || cachedSizes === emptyValue) {
                // The stored value is keyed on suggestedFontSizes and the mode. When the mode is not
                // VALID, null is stored here, and the min and max search below is used instead.
                val suggestedFontSizes1 = if (autoSizeMode == AutoSizeMode.VALID) suggestedFontSizes else null
                composer.h0(suggestedFontSizes1)
                cachedSizes = suggestedFontSizes1
            }

            val suggestedSizes = cachedSizes as List<*>?

            composer.r(false)
            composer.W(1811579198)

            // sp is null only when no suggested list is stored; otherwise it wraps the cached
            // result chosen from that list.
            val sp = if (suggestedSizes == null) {
                null
            } else {
                composer.W(-1633490746)

                val changed = composer.h(suggestedSizes) or composer.h(shouldMoveBackward)
                var cached = composer.K()
                if (changed || cached === emptyValue) {
                    // nn.o_2.v and a20.a0_2(suggestedSizes, 10) both derive from the same list.
                    // kz.b_2.k returns an n3.o_2, and its packed value is cached, keyed on the
                    // list and the check.
                    val found = (kz.b_2.k(
                        nn.o_2.v(
                            suggestedSizes
                        ), a20.a0_2(suggestedSizes, 10), shouldMoveBackward
                    ) as n3.o_2).a
                    val create = n3.o_2(found)
                    composer.h0(create)
                    cached = create
                }

                val size = (cached as n3.o_2).a
                composer.r(false)
                n3.o_2(size)
            }

            composer.r(false)
            composer.W(1811572052)

            // value is the packed text unit of the chosen font size: taken from sp when it exists,
            // otherwise from the min and max search.
            val value = if (sp == null) {
                // No suggested sizes - use min and max sizes
                val size = mv.d_2.b(
                    boxWithConstraintsScope.c(),
                    boxWithConstraintsScope.b()
                )

                composer.W(-1825384687)

                composer.W(-1746271574)
                // The upper bound depends on density, maxTextSize and the box size, so all three
                // key its slot.
                val changed = composer.h(density) or composer.g(
                    maxTextSize
                ) or composer.g(size)

                var cachedMax = composer.K()

                if (changed || cachedMax === emptyValue) {
                    // An unspecified size gives no room
                    val max: Long = if (size != 9205357640488583168L) {
                        // Width goes into the high 32 bits and height into the low 32 bits; the
                        // two reads of max below undo that packing.
                        val width = density.D(n3.h_2.b(size))
                        val height = density.D(n3.h_2.a(size))
                        (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    } else {
                        0L
                    }

                    // Example: a box 300 wide and 120 high gives min 120, the smaller side.
                    var min = Math.min(
                        (max shr 32).toInt(),
                        (max and 0xffffffffL).toInt()
                    )

                    // When maxTextSize passes n3.o_2.e, its pixel value (0 when its type bits are
                    // empty) is passed to p40.b_2.n with the range 0 to min; otherwise min stays
                    // at the smaller side.
                    val maxTextSizeUnit = if (!n3.o_2.e(maxTextSize)) null else n3.o_2(maxTextSize)
                    if (maxTextSizeUnit != null) {
                        val maxSize = maxTextSizeUnit.a
                        min = p40.b_2.n(
                            if ((maxSize and 0xff00000000L) == 0L) 0 else density.f0(maxSize),
                            i_2(
                                0,
                                min,
                                1
                            )
                        )
                    }

                    cachedMax = min
                    composer.h0(cachedMax)
                }

                val maxTextSizePx = (cachedMax as Number).toInt()

                composer.r(false)
                composer.W(-1746271574)
                val changed2 = composer.h(density) or composer.g(
                    minTextSize
                ) or composer.f(maxTextSizePx)

                var g = composer.K()

                // Without a usable minTextSize the lower bound is 0. Otherwise kz.b_2.o converts
                // it with density, and p40.b_2.n applies the range 0 to maxTextSizePx.
                if (changed2 || g === emptyValue) {
                    val minTextSizeUnit = if (!n3.o_2.e(minTextSize)) null else n3.o_2(minTextSize)
                    g = if (minTextSizeUnit != null) {
                        p40.b_2.n(
                            kz.b_2.o(
                                minTextSizeUnit.a,
                                density
                            ), i_2(
                                0,
                                maxTextSizePx,
                                1
                            )
                        )
                    } else {
                        0
                    }
                    composer.h0(g)
                }

                val minTextSizePx = (g as Number).toInt()
                composer.r(false)

                // stepsKey bundles density, both pixel bounds and stepGranularity, so the step
                // value below is recomputed whenever any of them changes.
                val stepsKey = nn.o_2.x(
                    density,
                    minTextSizePx,
                    maxTextSizePx,
                    n3.o_2(stepGranularity)
                )

                composer.W(5004770)
                val changed3 = composer.h(stepsKey)
                var j = composer.K()

                if (changed3 || j === emptyValue) {
                    val stepUnit = if (!n3.o_2.e(stepGranularity)) null else n3.o_2(stepGranularity)
                    j = if (stepUnit != null) {
                        // The third argument is never below 1. With min 10 and max 10 pixels it is
                        // max(1, 0) = 1; with min 10 and max 40 it is 30.
                        p40.b_2.m(
                            kz.b_2.o(
                                stepUnit.a,
                                density
                            ),
                            1,
                            Math.max(1, maxTextSizePx - minTextSizePx)
                        )
                    } else {
                        // Without a usable stepGranularity the step value is 1.
                        1
                    }
                    composer.h0(j)
                }

                val numSteps1 = (j as Number).toInt()

                composer.r(false)
                composer.W(-1746271574)

                val changed4 = composer.f(minTextSizePx) or composer.f(maxTextSizePx) or composer.f(numSteps1)
                var k = composer.K()

                if (changed4 || k === emptyValue) {
                    // p40.b_2.y builds the candidate list from the step value and the pixel range
                    // minTextSizePx to maxTextSizePx.
                    k = p40.b_2.y(
                        numSteps1,
                        i_2(
                            minTextSizePx,
                            maxTextSizePx,
                            1
                        )
                    )
                    composer.h0(k)
                }

                val list1 = k as jo.g_2

                composer.r(false)

                composer.r(false)
                composer.W(-1633490746)
                val changed5 = composer.h(list1) or composer.h(shouldMoveBackward)

                var found = composer.K()

                if (changed5 || found === emptyValue) {
                    // Unlike the suggested-size path, this call passes r20.c_2(density, 3) along
                    // with the candidate list and the check. Its n3.o_2 result is cached, keyed on
                    // the list and the check.
                    val kFontSum = kz.b_2.k(
                        list1,
                        r20.c_2(
                            density,
                            3
                        ),
                        shouldMoveBackward
                    ) as n3.o_2
                    val tmp = kFontSum.a
                    val create3 = n3.o_2(tmp)
                    composer.h0(create3)
                    found = create3
                }

                val foundSize = (found as n3.o_2).a

                composer.r(false)
                foundSize
            } else {
                sp.a
            }

            composer.r(false)

            // A chosen size equal to n50.d_2.q(0) only logs a warning; the text is still drawn
            // below with that size.
            if (n3.o_2.a(value, n50.d_2.q(0))) {
                Log.w(
                    "AutoSizeText", "The text cannot be displayed. Please consider the following options:\n" +
                            "  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n" +
                            "  2. Decreasing the 'stepGranularityTextSize' value.\n" +
                            "  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\"."
                )
            }

            n50.d_2.l(value)
            // The font size becomes value, and the line height becomes value's numeric part times
            // scale with value's type bits kept. Example: 20 with scale 1.2 gives a line height of
            // 24 in the same unit.
            val updateParams = n0_2.b(
                textStyleToApply,
                0L, value, null, null, null, 0L, null, null, null, 0,
                n50.d_2.r(value and 0xff00000000L, n3.o_2.c(value) * scale),
                null, null, 16646141
            )

            // Draws the text with the final style and the constructor's overflow, softWrap,
            // maxLines, minLines, style and onTextLayout.
            t3_2.c(
                text,
                null, 0L, 0L, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style, onTextLayout,
                updateParams, composer,
                0, 0, 2046
            )
        } else {
            // Reached only when the skip condition above holds; no style, size or text work runs
            // on this path.
            composer.Q()
        }

    }
}
