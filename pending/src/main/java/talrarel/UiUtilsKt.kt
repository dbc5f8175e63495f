/*
 * Holds free-standing helpers for the app's Compose UI: composables that draw the attendance
 * popup, day reward cards, a lazy list and themed labels; mappers from enums to string resources
 * or payment types; and small numeric, threading and pointer-sampling utilities. The reward cards
 * choose their artwork and text colors from boolean flags, and isToday outranks isReceived, which
 * outranks isMoreReward. fitPolynomial relies on dotProduct for every projection and residual. The
 * functions keep no state of their own; everything arrives through parameters, remembered objects
 * or composition locals.
 */
package talrarel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import e0.l
import e0.t1_2
import app.model.AttendanceReward
import app.model.NoticeCategory
import network.punch.model.PaymentKind
import app.model3.AttendanceInfo
import ui.layout.i1_2
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kr.landebex.solroro.R
import app.punch2.NoticeType
import app.punch2.PaymentType
import n0.x_2
import app.dialog.AppDialog
import app.ui.view.o1_2
import app.ui.compose2.formatAmount
import app.theme3.AppColors
import app.theme3.LocalAppColorScheme
import app.theme3.LocalAppTypography
import java.util.concurrent.ExecutionException

@Composable
fun showAttendancePopup(attendancePopupImageUrl: String, info: AttendanceInfo, onDismissRequest: () -> Unit) {
    // The same onDismissRequest goes to both the dialog and the content, so either one can close
    // the popup.
    AppDialog(onDismissRequest) {
        AttendancePopupContent(attendancePopupImageUrl, info, onDismissRequest)
    }
}

@Composable
fun showAttendanceRewardCard(
    modifier: Modifier,
    day: Int,
    amount: AttendanceReward,
    isToday: Boolean,
    isReceived: Boolean,
    isMoreReward: Boolean,
) {
    // when (true) takes the first flag that is set, so a card that is both today's and received
    // shows the today artwork.
    val image = when (true) {
        isToday -> R.drawable.img_attendance_reward_today
        isReceived -> R.drawable.img_attendance_reward_received
        isMoreReward -> R.drawable.img_attendance_more_reward
        else -> R.drawable.img_attendance_reward
    }

    // The box has a fixed size and the image fills it through matchParentSize, so the day label's
    // padding offsets are measured against the artwork.
    Box(modifier = modifier.size(78.dp, 68.dp)) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = m2.j_2.h,
        )

        // Today's card shows only the amount and has no day label.
        if (!isToday) {
            Box(
                modifier = Modifier.padding(start = 52.dp, top = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The day is passed to the popup_day format as a string, so day 3 becomes "3".
                // With softWrap off, a single line and Visible overflow, a long label spills out
                // of the box and does not wrap.
                Text(
                    text = stringResource(R.string.popup_day, day.toString()),
                    color = when {
                        isReceived -> AppColors.textReceived
                        isMoreReward -> AppColors.textDefault
                        else -> AppColors.textDefault
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = LocalAppTypography.current.dayLabel,
                )
            }
        }

        // The amount stays centered whatever the flags are. Its color follows the same priority
        // order as the artwork.
        Text(
            text = formatAmount(amount.value),
            modifier = Modifier.align(Alignment.Center),
            color = when {
                isToday -> AppColors.textToday
                isReceived -> AppColors.textReceived
                isMoreReward -> AppColors.textMoreReward
                else -> AppColors.textDefault
            },
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.amountLabel,
        )
    }
}

@Composable
fun showMoreRewardLargeCard(
    modifier: Modifier,
    day: Int,
    amount: AttendanceReward,
    isToday: Boolean,
) {
    val image = when {
        isToday -> R.drawable.img_attendance_more_reward_large_today
        else -> R.drawable.img_attendance_more_reward_large
    }

    // This is the wide card. It only tells today apart from other days, so received and default
    // states look the same here.
    Box(modifier = modifier.size(234.dp, 58.dp)) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = m2.j_2.h,
        )

        if (!isToday) {
            Box(
                modifier = Modifier.padding(start = 54.dp, top = 25.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.popup_day, day.toString()),
                    color = AppColors.textDefault,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = LocalAppTypography.current.dayLabel,
                )
            }
        }

        Text(
            text = formatAmount(amount.value),
            modifier = Modifier.align(Alignment.Center),
            color = when {
                isToday -> AppColors.textToday
                else -> AppColors.textMoreReward
            },
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.amountLabel,
        )
    }
}

/**
 * The when has no else branch, so adding a PaymentKind value stops this from compiling until the
 * new value is mapped.
 */
fun PaymentKind.toPeriodType(): PaymentType = when (this) {
    PaymentKind.Fund -> PaymentType.Fund
    PaymentKind.Period -> PaymentType.Period
}

/**
 * Sums the products over a's indices. An empty a gives 0, and b needs at least a.size elements or
 * indexing throws.
 */
fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var result = 0f
    for (aIdx in a.indices) {
        result += a[aIdx] * b[aIdx]
    }

    return result
}

/**
 * Fails the check with IllegalStateException if the future is not done, so this never waits for
 * completion. It then retries get() after each InterruptedException and re-sets the thread's
 * interrupt flag in finally, so callers still see the interrupt. An ExecutionException from get()
 * propagates.
 */
@Throws(ExecutionException::class)
fun <V> getUninterruptibly(future: di.c_2<V>): V {
    var interrupted = false
    try {
        check(future.isDone) { cw.g_2.q("Future was expected to be done: %s", future) }
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Both this mapping and getNoticeTitleRes send Events to the same R.string.events.
 */
fun NoticeCategory.getTabTitleRes() = when (this) {
    NoticeCategory.Guide -> R.string.guide
    NoticeCategory.Update -> R.string.update
    NoticeCategory.Inspection -> R.string.inspection
    NoticeCategory.Events -> R.string.events
}

fun NoticeType.getNoticeTitleRes() = when (this) {
    NoticeType.Notice -> R.string.notice_short
    NoticeType.Events -> R.string.events
}

/**
 * Each row is a separate zero-filled FloatArray of length cols.
 */
private inline fun create2DArray(rows: Int, cols: Int): Array<FloatArray> = Array(rows) { FloatArray(cols) }

/**
 * Least-squares fit of a polynomial of degree at most 2, using a Gram-Schmidt
 * orthonormal basis followed by back substitution.
 */
fun fitPolynomial(xVals: FloatArray, yVals: FloatArray, count: Int, coefficients: FloatArray) {
    if (count == 0) {
        l2.a_2.a("At least one point must be provided")
    }

    // The degree is capped at 2 and at count - 1. One point gives a constant, two points a line,
    // three or more a quadratic. Only coefficients[0..order] are written, constant term first.
    val order = min(3 - 1, count - 1)
    val coefCount = order + 1
    val xValPow = create2DArray(coefCount, count)

    // Fills xValPow[p][i] = xVals[i]^p by repeated multiplication, so x = 2 gives the column 1, 2,
    // 4.
    run {
        var i = 0
        while (i < count) {
            xValPow[0][i] = 1f
            var order = 1
            while (order < coefCount) {
                xValPow[order][i] = xValPow[order - 1][i] * xVals[i]
                order++
            }
            i++
        }
    }

    // Gram-Schmidt step: basis[i] starts as power row i and has its projection onto each earlier
    // basis vector removed. coefInBasis[i][j] stores power row j's component along basis[i], which
    // makes the matrix upper triangular.
    val basis = create2DArray(coefCount, count)
    val coefInBasis = create2DArray(coefCount, coefCount)
    for (i in 0 until coefCount) {
        val a = basis[i]
        val b = xValPow[i]
        System.arraycopy(b, 0, a, 0, count)
        for (j in 0 until i) {
            val dotProd = dotProduct(a, basis[j])
            for (k in 0 until count) {
                a[k] -= basis[j][k] * dotProd
            }
        }

        // The length is floored at 1e-6 so nearly dependent rows, such as repeated x values, do
        // not divide by zero. Such a row then stays short instead of unit length.
        var l = sqrt(dotProduct(a, a).toDouble()).toFloat()
        if (l < 0.000001f) {
            l = 0.000001f
        }

        val inverse = 1f / l
        for (k in 0 until count) {
            a[k] *= inverse
        }

        val c = coefInBasis[i]
        for (j in 0 until coefCount) {
            c[j] = if (j < i) 0f else dotProduct(a, xValPow[j])
        }
    }

    // Back substitution runs from the highest order down, because coefInBasis is upper triangular.
    // For the points (0,1) and (1,3), basis[1]·y is √2 and c[1] is √2/2, so coefficients[1] is 2.
    // Then basis[0]·y is 2√2, minus (√2/2)·2 leaves √2, and dividing by c[0] = √2 gives
    // coefficients[0] = 1, which is y = 1 + 2x.
    for (i in order downTo 0) {
        var d = dotProduct(basis[i], yVals)
        val c = coefInBasis[i]
        for (j in order downTo i + 1) {
            d -= c[j] * coefficients[j]
        }

        coefficients[i] = d / c[i]
    }
}

fun androidx.lifecycle.z0_2.parseRouteArgs(
    route: KClass<*>
): Any? {
    // The serializer for route drives both the name-to-type map and the final deserialize. The
    // result is returned as Any?, so callers cast it to the route type.
    val serializer = n50.d_2.v(route)
    // associate keeps the last pair when two pairs share the same key.
    val typeMap = d6.d_2.c(serializer, emptyMap()).associate {
        it.a to it.b.a
    }

    val argumentBundle = d6.g_2(this, typeMap)

    val routeInstance = serializer.deserialize(argumentBundle)

    return routeInstance
}

@Composable
fun showLazyListItems(
    state: x_2,
    itemSize: n0.s_2,
    modifier: Modifier,
    contentPadding: i1_2,
    flingBehavior: l,
    userScrollEnabled: Boolean,
    overscrollEffect: c0.n_2,
    itemSpacing: Float,
    itemOffset: Float,
    content: Function1<*, *>,
) {
    // The orientation is fixed to vertical, and the constant false appears among the remember keys
    // and layout arguments.
    val orientation = t1_2.Vertical
    val contentState = androidx.compose.runtime.d_2.k(content, currentComposer)
    // Remembered per state. It returns a reference to the state object's value getter, so the
    // current value is read when needed instead of being captured here.
    val itemProvider = remember(state) {
        val intervalContent = androidx.compose.runtime.d_2.e(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n_2(contentState, 7),
            d1.s0_2.d,
        )
        val itemProviderState = androidx.compose.runtime.d_2.e(a1.t_2(24, intervalContent, state), d1.s0_2.d)
        itemProviderState::value
    }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = o1_2.g.current
    // The measure policy is rebuilt whenever the padding, spacing, offset, item size, state or
    // graphics context changes. coroutineScope is not a key, because rememberCoroutineScope keeps
    // it stable across recompositions.
    val measurePolicy = remember(
        state,
        itemProvider,
        contentPadding,
        false,
        orientation,
        itemSpacing,
        itemOffset,
        itemSize,
        graphicsContext,
    ) {
        n0.m_2(state, itemSize, itemProvider, contentPadding, itemSpacing, coroutineScope, graphicsContext)
    }
    val scrollState = remember(state, false) { n0.r_2(state) }
    // Only attached when the user can scroll
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { n0.a_2(state) }
        androidx.compose.foundation.lazy.layout.b_2.d(beyondBoundsState, state.k, false, orientation)
    } else {
        Modifier
    }
    // The caller's modifier comes first, followed by state.i, state.j, the chain built from the
    // item provider, the optional beyond-bounds modifier and state.t.k. The fling behavior and
    // overscroll effect are applied outside all of these.
    m0.e0_2.a(
        itemProvider,
        androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.lazy.layout.b_2.e(
                modifier.then(state.i).then(state.j),
                itemProvider,
                scrollState,
                orientation,
                userScrollEnabled,
                false,
            ).then(beyondBoundsModifier).then(state.t.k),
            state,
            orientation,
            userScrollEnabled,
            false,
            flingBehavior,
            state.r,
            false,
            overscrollEffect,
            null,
        ),
        state.m,
        measurePolicy,
        currentComposer,
        0,
    )
}

@Composable
fun showLabel(modifier: Modifier = Modifier, text: String) {
    // Plain text is wrapped in an AnnotatedString so both label variants share one styling path.
    showAnnotatedLabel(modifier = modifier, text = AnnotatedString(text))
}

@Composable
fun showAnnotatedLabel(modifier: Modifier = Modifier, text: AnnotatedString) {
    // The label style, with the scheme's labelText color, is provided as LocalTextStyle, and Text
    // uses that as its default style.
    CompositionLocalProvider(
        LocalTextStyle provides LocalAppTypography.current.label.copy(color = LocalAppColorScheme.current.labelText)
    ) {
        Text(text = text, modifier = modifier)
    }
}

fun trackPointerVelocity2(
    velocityTracker: j2.d_2,
    change: i2.r_2
) {
    // When i2.q_2.a(change) holds, both sample stores (a and b) are emptied and their counts
    // zeroed before anything is added.
    if (i2.q_2.a(change)) {
        (velocityTracker.a.e as Array<j2.a_2?>).fill(null)
        velocityTracker.a.c = 0
        (velocityTracker.b.e as Array<j2.a_2?>).fill(null)
        velocityTracker.b.c = 0
        velocityTracker.c = 0L
    }

    val currentTime = change.b

    if (!i2.q_2.c(change)) {
        // Entries from change.k are added first, then change.l at time change.b, so samples go in
        // oldest first. A null k adds nothing.
        for (i in change.k ?: emptyList()) {
            // Each long packs two floats: the upper 32 bits hold the value fed to a and the lower
            // 32 bits the value fed to b.
            val x = Float.fromBits((i.c shr 32).toInt())
            val y = Float.fromBits((i.c and 0xffffffffL).toInt())
            velocityTracker.a.a(i.a, x)
            velocityTracker.b.a(i.a, y)
        }

        val x = Float.fromBits((change.l shr 32).toInt())
        val y = Float.fromBits((change.l and 0xffffffffL).toInt())
        velocityTracker.a.a(currentTime, x)
        velocityTracker.b.a(currentTime, y)
    }

    // Clears both stores only when i2.q_2.c(change) holds and more than 40 has passed since the
    // stored time. With a stored time of 100, a time of 150 clears them and 130 keeps them.
    if (i2.q_2.c(change)
        && (currentTime - velocityTracker.c > 40L)
    ) {
        (velocityTracker.a.e as Array<j2.a_2?>).fill(null)
        velocityTracker.a.c = 0
        (velocityTracker.b.e as Array<j2.a_2?>).fill(null)
        velocityTracker.b.c = 0
        velocityTracker.c = 0L
    }

    // The time is stored after the checks, so the next call measures its gap from this change.
    velocityTracker.c = currentTime
}
