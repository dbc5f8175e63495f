/*
 * Collects Compose helpers and two queries on type-parameter upper bounds. The keyed launchers
 * remember a LaunchedEffectImpl, so its block runs in the composition's coroutine context and
 * restarts whenever the keys change. scrollableList builds a lazy list straight on LazyLayout and
 * wires up its own item provider, measure policy, semantics, beyond-bounds support and scrolling,
 * all tied to one LazyListState. amountSummary lays out a title, a ranking row and two labeled
 * lines. The bound queries share no state with the UI code, and the top-level values are created
 * once when the file's class is initialized.
 */
package app.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.overscroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

import app.model.RalveNo
import app.model.GalnenorRanking
import app.model.PrimaryCurrency
import app.model.SecondaryCurrency
import app.ranking.RankingLambdas
import app.ui.theme.ColorTokens
import kh.g_2
import kh.y0_2
import app.typesystem.d0_2
import app.typesystem.u0_2

val divideSettings = DivideSettings(15)

val runtimeInstance = k0.s0_2()

/**
 * A density of 1 with a font scale of 1, so 1.dp converts to 1 pixel and 1.sp to 1 pixel.
 */
val unitDensity = Density(1.0f, 1.0f)

val paddingVertical = PaddingSpec(2)

@Composable
fun rememberKeyed(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    // LaunchedEffectImpl observes remember and forget, so the block launches when it enters
    // composition and is cancelled when the key changes or it leaves. A new key makes a fresh
    // instance, which restarts the block.
    remember(key) { LaunchedEffectImpl(applyContext, block) }
}

// First upper bound whose classifier is a class of a kind other than 2 and 5; otherwise the first bound.
fun firstNonRecursiveUpperBound(typeParameter: y0_2): d0_2 {
    val bounds = typeParameter.upperBounds
    // With assertions off, empty bounds are not caught here, and the fallback first() throws
    // NoSuchElementException.
    assert(!bounds.isEmpty())

    // For bounds [A whose classifier has n() == 2, B a g_2 with n() == 1], this returns B. If no
    // bound qualifies, including when no classifier is a g_2, it returns A, the first bound.
    return bounds.firstOrNull { bound ->
        val classifier = bound.p0().b()
        classifier is g_2 && classifier.n() != 2 && classifier.n() != 5
    } ?: typeParameter.upperBounds.first()
}

@Composable
fun rememberKeys(vararg keys: Any, calculation: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    // The keys are spread into remember, so a change to any one of them forgets the old effect,
    // cancelling its coroutine, and launches the calculation again.
    remember(*keys) { LaunchedEffectImpl(applyContext, calculation) }
}

fun hasRecursiveBound(typeParameter: y0_2,
                      typeConstructor: u0_2? = null,
                      visited: Set<y0_2>? = null): Boolean {
    val bounds = typeParameter.upperBounds

    // A parameter with no bounds can never match, so the result is false without calling
    // referencesTypeParameter.
    if (bounds.isEmpty()) return false

    // A bound counts only if referencesTypeParameter accepts it against typeParameter.i().p0(),
    // passing the visited set unchanged. When a typeConstructor is given, the bound's p0() must
    // also equal it. With the default null, only the first test applies.
    return bounds.any { bound ->
        referencesTypeParameter(bound,
            typeParameter.i().p0(), visited)
            && (typeConstructor == null || bound.p0() ==
            typeConstructor)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun scrollableList(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverse: Boolean,
    vertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int = 0,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    verticalAlignment: Alignment.Vertical? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    content: LazyListScope.() -> Unit
) {
    // Reading the content through this state lets the derived states below pick up each new
    // content lambda, so the provider remembered for this state is never rebuilt.
    val latestContent = rememberUpdatedState(content)
    val itemProviderLambda = remember(state) {
        val itemScope = LazyItemScopeImpl()
        // Referential equality makes each new LazyListIntervalContent count as a change, so the
        // item provider below is rebuilt whenever the content lambda is recomputed.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            LazyListIntervalContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            LazyListItemProviderImpl(state, intervalContentState.value, itemScope)
        }
        // Handing out a getter instead of the provider means anyone who calls it reads the derived
        // state, and is invalidated when a new provider is produced.
        itemProviderState::value
    }

    val semanticState = remember(state, vertical) { LazyLayoutSemanticState(state, vertical) }

    // Every layout input is a key, so changing any padding, alignment, arrangement, orientation or
    // the beyond-bounds count builds a new measure policy.
    val measurePolicy = remember(
        state, contentPadding, reverse, vertical, beyondBoundsItemCount,
        horizontalAlignment, verticalAlignment, horizontalArrangement, verticalArrangement
    ) {
        w.s_2(
            vertical, contentPadding, reverse, state, itemProviderLambda, verticalArrangement,
            horizontalArrangement, beyondBoundsItemCount, horizontalAlignment, verticalAlignment
        )
    }

    restoreScrollIndex(itemProviderLambda, state)

    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal

    // The state's remeasurement and await-layout modifiers come first in the chain, ahead of
    // semantics and clipping to the scroll axis.
    val semanticsModifier = modifier
        .then(state.remeasurementModifier)
        .then(state.awaitLayoutModifier)
        .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverse)
        .clipScrollableContainer(orientation)

    // Beyond-bounds layout support
    val layoutDirection = LocalLayoutDirection.current
    // Keyed on the state and the item count, so changing beyondBoundsItemCount replaces the bounds
    // state. The modifier below then changes too, because it is keyed on this state.
    val beyondBoundsState = remember(state, beyondBoundsItemCount) {
        LazyListBeyondBoundsState(state, beyondBoundsItemCount)
    }
    val beyondBoundsInfo = state.beyondBoundsInfo
    val beyondBoundsModifier = remember(beyondBoundsState, beyondBoundsInfo, reverse, layoutDirection, orientation) {
        LazyLayoutBeyondBoundsModifierLocal(beyondBoundsState, beyondBoundsInfo, reverse, layoutDirection, orientation)
    }
    val scrollModifier = semanticsModifier.then(beyondBoundsModifier).overscroll(overscrollEffect)

    val scrollLayoutDirection = LocalLayoutDirection.current
    // Scroll deltas are inverted unless the layout is reversed. For example, a vertical list with
    // reverse false scrolls with reverseDirection true. A horizontal list in Rtl with reverse
    // false ends up with false.
    val reverseScrolling = !reverse
    // Horizontal scrolling flips direction in right-to-left layouts
    val reverseDirection =
        if (scrollLayoutDirection == LayoutDirection.Rtl && orientation != Orientation.Vertical) !reverseScrolling
        else reverseScrolling

    // The state's interaction source and prefetch state are shared with LazyLayout, so scrolling,
    // prefetching and measuring all act on the same LazyListState.
    LazyLayout(
        itemProvider = itemProviderLambda,
        modifier = scrollModifier.scrollable(
            state = state,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = userScrollEnabled,
            reverseDirection = reverseDirection,
            flingBehavior = flingBehavior,
            interactionSource = state.internalInteractionSource
        ),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}

@Composable
fun amountSummary(modifier: Modifier = Modifier,
                  title: String,
                  ralveNo: RalveNo,
                  ranking: GalnenorRanking,
                  amount: Long,
                  percent: Float) {
    // The card stacks three parts in order: a padded title, a ranking row on a tinted background,
    // and the labeled amount and percent lines.
    Column(modifier = modifier) {
        Box(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 13.dp)) {
            Text(text = title, style = MaterialTheme.typography.i)
        }
        Box(
            modifier = Modifier
                .background(ColorTokens.boxBackground, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            kotlin.jvm.internal.k_2.b(
                enabled = true,
                ralveNo = ralveNo,
                ranking = ranking,
                content = RankingLambdas.rankingContent
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            // As an expression with no else branch, this when compiles only because these two
            // subtypes cover every RalveNo. A new subtype would need its own resource here and
            // below.
            val amountLabelRes = when (ralveNo) {
                is PrimaryCurrency -> 2132017283
                is SecondaryCurrency -> 2132017888
            }
            val amountValueRes = when (ralveNo) {
                is PrimaryCurrency -> 2132018082
                is SecondaryCurrency -> 2132018084
            }
            // The amount string resource receives the formatted amount as its format argument,
            // while the label resource takes no argument.
            showLabeledText(
                label = stringResource(amountLabelRes),
                value = stringResource(amountValueRes, com.bumptech.glide.e_2.n0(amount))
            )
            Spacer(modifier = Modifier.height(8.dp))
            val percentLabel = stringResource(2132017464)
            // The percent is printed as given, with no scaling: 7.5f gives "7.50%", and 0.25f
            // gives "0.25%". String.format uses the default locale, so the decimal separator can
            // be a comma.
            showLabeledText(label = percentLabel, value = String.format("%.2f%%", percent))
        }
    }
}
