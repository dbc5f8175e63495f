/*
 * Holds six callbacks in one Lambda. Each constructor fixes caseId and files its arguments into
 * the generic fields content, first to fifth and changedFlags, and invoke casts them back by case.
 * Cases 0 to 3 forward the values to an animation, web view or z0 call. Case 4 turns bar sizes and
 * insets into content padding. Case 5 is a measure pass that sizes the top bar, snackbar, fab,
 * bottom bar and body, then returns the layout. Case 5 builds a case 4 instance for the body, so
 * the two rely on the field layout of that constructor.
 */
package app.animation

import android.app.Activity
import android.webkit.WebView
import animation.g2_2
import ui.layout.z1_2
import kotlin.jvm.internal.Lambda
import app.ui.compose5.e2_2
import app.ui.compose5.h2_2

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged bodies below runs
    val caseId: Int
    /**
     * Holds a value ORed with 1 and passed through d1.b_2.t in cases 0 and 1. It is a plain
     * argument in case 2, the first argument to z0.g2_2.b in case 3, the top bar height in case 4
     * and the fab position in case 5.
     */
    val changedFlags: Int
    val content: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        changedFlags: Int,
        content: l1.b_2,
        first: l1.b_2,
        second: l1.b_2,
        third: l1.b_2,
        fourth: a1.k0_2,
        fifth: l1.b_2
    ) : super(2) {
        caseId = 3
        this.changedFlags = changedFlags
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        first: Activity,
        second: WebView,
        changedFlags: Int,
        third: a10.e_2,
        fourth: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2,
        fifth: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l,
        content: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2,
        extra: Int
    ) : super(2) {
        caseId = 2
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.content = content
    }

    /**
     * third must be a Lambda subclass at runtime, since the constructor casts it; any other
     * Function1 fails here with ClassCastException.
     */
    constructor(
        first: g2_2,
        third: Function1<*, *>,
        second: p1.s_2,
        fourth: ItemEnterSpec,
        fifth: ItemExitSpec,
        content: l1.b_2,
        changedFlags: Int
    ) : super(2) {
        caseId = 1
        this.first = first
        this.third = third as Lambda<*>
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(
        first: g2_2,
        second: p1.s_2,
        third: Function1<*, *>,
        fifth: p1.e_2,
        fourth: Function1<*, *>,
        content: l1.b_2,
        changedFlags: Int
    ) : super(2) {
        caseId = 0
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.content = content
        this.changedFlags = changedFlags
    }

    /**
     * Built by case 5 with the top bar and bottom bar placeable lists and heights; fifth is null
     * only when the bottom bar list is empty.
     */
    constructor(
        first: z1_2,
        second: m2.g1_2,
        third: ArrayList<*>,
        changedFlags: Int,
        fourth: ArrayList<*>,
        fifth: Int?,
        content: l1.b_2
    ) : super(2) {
        caseId = 4
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
        this.fourth = fourth
        this.fifth = fifth
        this.content = content
    }

    /**
     * Slot order for case 5: content is the top bar, first the snackbar, second the fab, fourth
     * the bottom bar and fifth the main body; third holds the insets and changedFlags the fab
     * position.
     */
    constructor(
        content: l1.b_2,
        first: l1.b_2,
        second: l1.b_2,
        changedFlags: Int,
        third: z1_2,
        fourth: l1.b_2,
        fifth: l1.b_2
    ) : super(2) {
        caseId = 5
        this.content = content
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(scope: Any?, input: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                // Cases 0 and 1 OR bit 0 into the stored changedFlags and pass t's result on; the
                // changed value from the caller is not consulted.
                val flags = d1.b_2.t(changedFlags or 1)
                val contentLambda = content as l1.b_2
                val thirdValue = third as Function1<*, *>
                val fifthValue = fifth as p1.e_2
                androidx.compose.animation.a_2.a(
                    first as g2_2,
                    second as p1.s_2,
                    thirdValue,
                    fifthValue,
                    fourth as Function1<*, *>,
                    contentLambda,
                    composer,
                    flags
                )
                return Unit
            }
            1 -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                val flags = d1.b_2.t(changedFlags or 1)
                val contentLambda = content as l1.b_2
                androidx.compose.animation.b_2.d(
                    first as g2_2,
                    (third as Lambda<*>) as Function1<*, *>,
                    second as p1.s_2,
                    fourth as ItemEnterSpec,
                    fifth as ItemExitSpec,
                    contentLambda,
                    composer,
                    flags
                )
                return Unit
            }
            2 -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                val activity = first as Activity
                val thirdValue = third as a10.e_2
                val fourthValue = fourth as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2
                // changedFlags is passed through unchanged as an ordinary argument, and the final
                // flag is fixed at 65.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.m_2.a(
                    activity,
                    second as WebView,
                    changedFlags,
                    thirdValue,
                    fourthValue,
                    fifth as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l,
                    content as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2,
                    composer,
                    65
                )
                return Unit
            }
            3 -> {
                val composer = scope as d1.n_2
                // Skips via Q only when the two low bits of input equal 2 and A() holds; any other
                // value, such as 3, runs the call.
                if (((input as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val firstLambda = first as l1.b_2
                    val fifthLambda = fifth as l1.b_2
                    z0.g2_2.b(
                        changedFlags,
                        content as l1.b_2,
                        firstLambda,
                        second as l1.b_2,
                        third as l1.b_2,
                        fourth as a1.k0_2,
                        fifthLambda,
                        composer,
                        0
                    )
                }
                return Unit
            }
            4 -> {
                val composer = scope as d1.n_2
                if (((input as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val insets = first as z1_2
                    val measureScope = second as m2.g1_2
                    val padding = i0.u0_2(insets, measureScope)
                    // An empty top bar list falls back to the insets' c() value. Otherwise, the
                    // top bar height carried in changedFlags is passed to W, so a 56-high bar
                    // gives W(56) whatever the insets are.
                    val top = if ((third as ArrayList<*>).isEmpty()) padding.c() else measureScope.W(changedFlags)
                    // The bottom likewise uses the bottom bar height when that list is non-empty,
                    // and the insets' a() value otherwise.
                    val bottomHeight = if ((fourth as ArrayList<*>).isEmpty()) null else fifth as Int?
                    val bottom = if (bottomHeight != null) measureScope.W(bottomHeight) else padding.a()
                    // Start and end are taken from the insets with the current layout direction
                    // passed in.
                    val start = androidx.compose.foundation.layout.a_2.f(padding, measureScope.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.e(padding, measureScope.layoutDirection)
                    val contentPadding = i0.i1_2(start, top, end, bottom)
                    (content as l1.b_2).invoke(contentPadding, composer, 0)
                }
                return Unit
            }
            else -> {
                // Case 5 runs with a measure scope and packed constraints instead of a composer
                // and flag bits, and returns the result of h0 rather than Unit.
                val measureScope = scope as m2.g1_2
                val constraints = (input as n3.a_2).a
                val width = n3.a_2.i(constraints)
                val height = n3.a_2.h(constraints)
                // Derived once and reused for the top bar, bottom bar and body; the snackbar and
                // fab get it reduced by the insets instead.
                val looseConstraints = n3.a_2.b(constraints, 0, 0, 0, 0, 10)

                val topBarMeasurables = measureScope.E(h2_2.TopBar, content as l1.b_2)
                val topBarPlaceables = ArrayList<m2.x0_2>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                for (index in 0 until topBarCount) {
                    topBarPlaceables.add((topBarMeasurables[index] as m2.k0_2).I(looseConstraints))
                }
                // The tallest top bar sets the height, which is 0 when the slot emits nothing;
                // case 4 later reads this value as changedFlags.
                val topBarHeight = topBarPlaceables.maxByOrNull { it.b }?.b ?: 0

                val snackbarMeasurables = measureScope.E(h2_2.Snackbar, first as l1.b_2)
                val snackbarPlaceables = ArrayList<m2.x0_2>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                val insets = third as z1_2
                for (index in 0 until snackbarCount) {
                    // Each snackbar's width is shrunk by the sum of both horizontal insets and its
                    // height by b(), passed as negative offsets to n3.b_2.i.
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as m2.k0_2).I(
                            n3.b_2.i(
                                -insets.d(measureScope, measureScope.layoutDirection) -
                                    insets.c(measureScope, measureScope.layoutDirection),
                                -insets.b(measureScope),
                                looseConstraints
                            )
                        )
                    )
                }
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.b }?.b ?: 0
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.a }?.a ?: 0

                val fabMeasurables = measureScope.E(h2_2.Fab, second as l1.b_2)
                val fabPlaceables = ArrayList<m2.x0_2>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (index in 0 until fabCount) {
                    val measured = (fabMeasurables[index] as m2.k0_2).I(
                        n3.b_2.i(
                            -insets.d(measureScope, measureScope.layoutDirection) -
                                insets.c(measureScope, measureScope.layoutDirection),
                            -insets.b(measureScope),
                            looseConstraints
                        )
                    )
                    // An empty fab is left out
                    val placeable = if (measured.b == 0 || measured.a == 0) null else measured
                    if (placeable != null) {
                        fabPlaceables.add(placeable)
                    }
                }

                val fabPosition = changedFlags
                val fabPlacement: androidx.recyclerview.widget.y0_2?
                if (fabPlaceables.isNotEmpty()) {
                    val fabWidth = fabPlaceables.maxByOrNull { it.a }!!.a
                    val fabHeight = fabPlaceables.maxByOrNull { it.b }!!.b
                    // Position 0 goes to the start side: the margin from the left in Ltr,
                    // otherwise width minus margin minus fab width. Positions 2 and 3 go to the
                    // opposite side, and any other value centres the fab. For example, width 400
                    // and fab width 56 give 172 when centred, or 400 - D(margin) - 56 at the end
                    // in Ltr.
                    val left = if (fabPosition == 0) {
                        if (measureScope.layoutDirection == n3.m_2.Ltr) {
                            measureScope.D(z0.g2_2.a)
                        } else {
                            width - measureScope.D(z0.g2_2.a) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (width - fabWidth) / 2
                    } else if (measureScope.layoutDirection != n3.m_2.Ltr) {
                        measureScope.D(z0.g2_2.a)
                    } else {
                        width - measureScope.D(z0.g2_2.a) - fabWidth
                    }
                    fabPlacement = androidx.recyclerview.widget.y0_2(left, fabHeight)
                } else {
                    fabPlacement = null
                }

                val bottomBarSlot = h2_2.BottomBar
                val bottomBarContent = com.moloco.sdk.internal.publisher.nativead.ui.e_2(fourth as l1.b_2, 6)
                // The fourth slot is wrapped in e_2 and a keyed l1.b_2 before measuring, unlike
                // the other slots, which pass their lambdas directly.
                val bottomBarMeasurables = measureScope.E(bottomBarSlot, l1.b_2(-2146438447, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<m2.x0_2>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                for (index in 0 until bottomBarCount) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as m2.k0_2).I(looseConstraints))
                }
                // Left null rather than 0 when the bottom bar emits nothing, so the later
                // fallbacks can tell a missing bar from one of zero height.
                val bottomBarHeight: Int? = bottomBarPlaceables.maxByOrNull { it.b }?.b

                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val placedFabHeight = fabPlacement.b
                    val offset: Int
                    val spacing: Int
                    // With a bottom bar and a position other than 3, the fab offset is the bar
                    // height plus the fab height plus the margin. Otherwise it is the margin plus
                    // the fab height plus b() of the insets. For example, a bar of 80, a fab of 56
                    // and a margin of 16 give 152.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        offset = bottomBarHeight + placedFabHeight
                        spacing = measureScope.D(z0.g2_2.a)
                    } else {
                        offset = measureScope.D(z0.g2_2.a) + placedFabHeight
                        spacing = insets.b(measureScope)
                    }
                    fabOffsetFromBottom = spacing + offset
                } else {
                    fabOffsetFromBottom = null
                }

                // A shown snackbar stacks on the first known offset: the fab offset, then the
                // bottom bar height, then the bottom inset. A height of 48 over a fab offset of
                // 152 gives 200, and with no snackbar the result is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.b(measureScope))
                } else {
                    0
                }

                val mainSlot = h2_2.MainContent
                val mainContent = fifth as l1.b_2
                // The body is measured last because its padding needs the top bar and bottom bar
                // lists and heights computed above.
                val bodyContent = ContentLambda(
                    third as z1_2,
                    measureScope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    mainContent
                )
                val bodyMeasurables = measureScope.E(mainSlot, l1.b_2(-1213360416, bodyContent, true))
                val bodyPlaceables = ArrayList<m2.x0_2>(bodyMeasurables.size)
                val bodyCount = bodyMeasurables.size
                for (index in 0 until bodyCount) {
                    bodyPlaceables.add((bodyMeasurables[index] as m2.k0_2).I(looseConstraints))
                }
                // All placeables and offsets go to e2_2, which h0 receives as the placement step
                // for a result sized to the full width and height from the constraints.
                val placement = e2_2(
                    bodyPlaceables,
                    topBarPlaceables,
                    snackbarPlaceables,
                    bottomBarPlaceables,
                    fabPlacement,
                    width,
                    snackbarWidth,
                    third as z1_2,
                    measureScope,
                    height,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlaceables,
                    fabOffsetFromBottom
                )
                return measureScope.h0(width, height, emptyMap<Any?, Any?>(), placement)
            }
        }
    }
}
