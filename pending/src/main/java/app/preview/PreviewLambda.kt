/*
 * Bundles many small two-argument callbacks into one class, and the index given at construction
 * picks the behaviour; the companion holds one shared instance for each index from 0 to 29.
 * Indices 1 to 12 and 18 work on their two arguments directly: folds over coroutine context
 * elements, a handler that fails DataStore update messages, saver functions, and a merge that
 * always throws. Every other index treats the arguments as a Composer and an Int of changed bits,
 * and hands them to content, which draws one preview element unless the group can be skipped.
 * Indices 5 and 6 share the context-merging steps in foldElement.
 */
package app.preview

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.ui.CheckoutUiKt
import app.coroutines.internal.ContextSnapshot
import app.coroutines.internal.ThreadElement
import app.coroutines2.CombinedContext
import app.datastore.DataStoreFactory
import app.datastore.DataStoreMessage
import app.datastore.UpdateMessage
import app.navigation.NavController
import app.nickname.NicknameError
import app.payment.ui.ContextElement
import app.payment.ui.MarkerElement
import app.payment.ui.UiComposablesKt
import app.preview.info.PreviewInfo
import app.preview.lambdas.PreviewLambdas
import app.sets.Composer
import app.sets.ComposerImpl
import app.theme.ColorScheme
import app.theme.ColorSchemeHolder
import app.ui.compose2.MenuIconCache
import app.ui.lambdas.SizeState
import app.ui.res.Painters
import app.ui.theme.ColorTokens
import app.weekly.DialogComposables
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PreviewLambda(val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Adds one element to the context built so far during a fold. Index 5 merges with care for the
     * element stored under DataStoreFactory.interceptorKey, and any other index adds the element
     * with plus.
     */
    fun foldElement(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        return when (index) {
            5 -> {
                // Removing the element's key first means a repeated key replaces the earlier
                // element instead of being kept twice.
                val removed = acc.minusKey(element.key)
                // If nothing else remains, the element alone is the result, with no wrapper.
                if (removed === EmptyCoroutineContext) element
                else {
                    val dsKey = DataStoreFactory.interceptorKey
                    val dsElem = removed[dsKey]
                    // With no element under the interceptor key, the new element is simply paired
                    // with the rest.
                    if (dsElem == null) CombinedContext(element, removed)
                    else {
                        val delegateRemoved = removed.minusKey(dsKey)
                        // Here the interceptor element is always the first argument of
                        // CombinedContext. If it was the only other element, it is paired with the
                        // new element alone.
                        if (delegateRemoved === EmptyCoroutineContext) CombinedContext(dsElem, element)
                        else CombinedContext(dsElem, CombinedContext(element, delegateRemoved))
                    }
                }
            }
            else -> {
                // In invoke only index 6 reaches this branch. A ContextElement is added as its
                // copyForChild result rather than as itself.
                if (element is ContextElement) {
                    acc.plus(element.copyForChild())
                } else acc.plus(element)
            }
        }
    }

    // Skips the group when the inputs are unchanged and the composer allows skipping.
    private fun skipped(composer: Composer, changed: Int): Boolean {
        // The mask 0b1011 keeps bits 0, 1 and 3, and skipping is allowed only when bit 1 alone is
        // set among them. For example, changed = 2 or 6 passes, while 3 or 10 does not.
        if ((changed and 0b1011) == 0b0010) {
            val impl = composer as ComposerImpl
            if (impl.isSkipping()) {
                // Returning true tells content to emit nothing more for this call.
                impl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    /**
     * Every branch asks skipped first and returns early on true. Indices 0, 14, 21, 23, 25 and 26
     * do nothing beyond that check, and an index with no branch of its own, such as 29, draws an
     * icon from a raw resource id.
     */
    fun content(composer: Composer, changed: Int) {
        when (index) {
            0, 14, 21, 23, 25, 26 -> skipped(composer, changed)
            13 -> {
                if (skipped(composer, changed)) return
                val impl = composer as ComposerImpl
                // The replaceable group brackets only the consume call, and it is ended before the
                // divider is emitted.
                impl.startReplaceableGroup(-1376420539)
                // The cast assumes the local held by ColorSchemeHolder stores a ColorScheme.
                val colors = impl.consume(ColorSchemeHolder.local) as ColorScheme
                impl.endGroup(false)
                DialogComposables.Divider(null, 0.0f, colors.secondaryDivider, composer, 0, 3)
            }
            15 -> {
                if (skipped(composer, changed)) return
                UiComposablesKt.TopAppBarTitle(null, "타이틀", 0L, 0L, false, PreviewLambdas.titleBarSlot, composer, 221232, 13)
            }
            16 -> {
                if (skipped(composer, changed)) return
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-676930525)
                // The painter is resolved inside its own group, and the group is closed before
                // TopAppBarWithActionIcon runs; index 17 does the same.
                val painter = Painters.painterResource(app.R.drawable.btn_bck, impl)
                impl.endGroup(false)
                UiComposablesKt.TopAppBarWithActionIcon(null, "타이틀", 0L, 0L, painter, 0L, false, PreviewLambdas.actionBarLeading, PreviewLambdas.actionBarTrailing, composer, 114851888, 45)
            }
            17 -> {
                if (skipped(composer, changed)) return
                // Index 17 is the dark variant: the text and icon colours come from
                // NicknameError.colors, and the later colour argument reads onDarkIcon again.
                val topBarTextColor = NicknameError.colors(composer).onDarkText
                val topBarIconColor = NicknameError.colors(composer).onDarkIcon
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-676930525)
                val painter = Painters.painterResource(app.R.drawable.btn_bck, impl)
                impl.endGroup(false)
                UiComposablesKt.TopAppBarWithActionIcon(null, "타이틀", topBarTextColor, topBarIconColor, painter, NicknameError.colors(composer).onDarkIcon, true, PreviewLambdas.darkActionBarLeading, PreviewLambdas.darkActionBarTrailing, composer, 114851888, 1)
            }
            19 -> {
                if (skipped(composer, changed)) return
                Icon(Painters.painterResource(app.R.drawable.bg_card_and_shadow, composer), null, null, 0L, composer, 56, 12)
            }
            20 -> {
                if (skipped(composer, changed)) return
                DialogComposables.StyledDivider(null, 1, ColorTokens.line, composer, 432, 1)
            }
            22 -> {
                if (skipped(composer, changed)) return
                // Indices 22 and 28 both pass PreviewInfo(6, "Preview", null). Index 22 also
                // passes an icon lambda from MenuIconCache, while 28 passes null.
                CheckoutUiKt.MenuItem(null, PreviewInfo(6, "Preview", null), MenuIconCache.iconLambda8, PreviewLambdas.menuPreviewContent, composer, 3504, 1)
            }
            // Indices 24 and 27 draw the same 24 dp icon.
            24, 27 -> {
                if (skipped(composer, changed)) return
                val modifier = Modifier.size(24.dp)
                Icon(Painters.painterResource(app.R.drawable.ic_next_gray, composer), null, modifier, 0L, composer, 440, 8)
            }
            28 -> {
                if (skipped(composer, changed)) return
                CheckoutUiKt.MenuItem(null, PreviewInfo(6, "Preview", null), null, PreviewLambdas.plainMenuPreviewContent, composer, 3120, 5)
            }
            else -> {
                if (skipped(composer, changed)) return
                Icon(Painters.painterResource(2131231547, composer), null, null, 0L, composer, 56, 12)
            }
        }
    }

    /**
     * Each branch casts both arguments to the types it expects, so arguments of any other type
     * cause a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            1 -> {
                // Only an UpdateMessage is acted on; any other message is ignored and Unit is
                // returned.
                val msg = p1 as DataStoreMessage
                val ex = p2 as Throwable?
                if (msg is UpdateMessage) {
                    // A null cause is replaced by a CancellationException, so the waiting ack is
                    // always completed exceptionally.
                    msg.ack.completeExceptionally(ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
                }
                Unit
            }
            2 -> with(p1 as SaverScope) { (p2 as NavController).saveState() }
            3 -> {
                p1 as Unit
                p2 as Unit
                // Index 3 never returns normally: after the two Unit casts it always throws.
                throw IllegalStateException("merge function called on unmergeable property IsBalloon. A dialog should not be a child of a clickable/focusable node.")
            }
            4 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins element strings with ", ". Folding from "" over elements A and B gives "A"
                // and then "A, B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            5, 6 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                foldElement(element, acc)
            }
            7 -> {
                val acc = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Once acc is true it stays true, so the fold reports whether any element is a
                // ContextElement.
                acc || element is ContextElement
            }
            8 -> p1 == p2
            9 -> {
                val acc = p1 as Number
                p2 as CoroutineContext.Element
                // Each element adds one, so folding from 0 over three elements gives 3.
                acc.toInt() + 1
            }
            10 -> {
                val acc = p1
                val element = p2 as CoroutineContext.Element
                // Only a MarkerElement changes acc. A non-Int acc counts as 1, so the next value
                // is 2; an Int 0 gives the element itself; any other Int n gives n + 1.
                if (element is MarkerElement) {
                    val count = if (acc is Int) acc else 1
                    if (count == 0) element else count + 1
                } else acc
            }
            11 -> {
                val acc = p1 as MarkerElement?
                val element = p2 as CoroutineContext.Element
                // Keeps the first MarkerElement seen; once acc is non-null, later elements leave
                // it unchanged.
                acc ?: if (element is MarkerElement) element else null
            }
            12 -> {
                val acc = p1 as ContextSnapshot
                val element = p2 as CoroutineContext.Element
                // For each MarkerElement, the thread context is updated from the snapshot's
                // context. The returned value and the element are stored at slot count before
                // count grows by one, which keeps values and elements aligned by index.
                if (element is MarkerElement) {
                    val threadElement = element as ThreadElement
                    val theta = threadElement.updateThreadContext(acc.context)
                    val i = acc.count
                    acc.values[i] = theta
                    acc.count = i + 1
                    acc.elements[i] = threadElement
                }
                // The same snapshot is returned so the fold keeps filling it.
                acc
            }
            18 -> {
                with(p1 as SaverScope) {
                    val state = p2 as SizeState
                    val count = state.count
                    val pager = state.pager
                    // The page is measured from startPage and shifted by offset, so before
                    // wrapping it can be negative or reach count and beyond.
                    var page = pager.currentPage() - pager.startPage + state.offset
                    // Wraps the page into [0, count) when there are pages.
                    if (count != 0) {
                        // floorMod keeps negative pages in range: with count 5, page -1 becomes 4
                        // and page 7 becomes 2. When count is 0 the raw page is kept, because
                        // floorMod by zero would throw.
                        page = Math.floorMod(page, count)
                    }
                    // The saved list holds count, the wrapped page and the offset fraction, in
                    // that order.
                    listOf(count, page, pager.pageOffsetFraction())
                }
            }
            else -> {
                // The remaining indices are composable content: p1 is the Composer and p2 the
                // changed bits.
                content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val lambda0 = PreviewLambda(0)

        @JvmField
        val lambda1 = PreviewLambda(1)

        @JvmField
        val lambda2 = PreviewLambda(2)

        @JvmField
        val lambda3 = PreviewLambda(3)

        @JvmField
        val lambda4 = PreviewLambda(4)

        @JvmField
        val lambda5 = PreviewLambda(5)

        @JvmField
        val lambda6 = PreviewLambda(6)

        @JvmField
        val lambda7 = PreviewLambda(7)

        @JvmField
        val lambda8 = PreviewLambda(8)

        @JvmField
        val lambda9 = PreviewLambda(9)

        @JvmField
        val lambda10 = PreviewLambda(10)

        @JvmField
        val lambda11 = PreviewLambda(11)

        @JvmField
        val lambda12 = PreviewLambda(12)

        @JvmField
        val lambda13 = PreviewLambda(13)

        @JvmField
        val lambda14 = PreviewLambda(14)

        @JvmField
        val lambda15 = PreviewLambda(15)

        @JvmField
        val lambda16 = PreviewLambda(16)

        @JvmField
        val lambda17 = PreviewLambda(17)

        @JvmField
        val lambda18 = PreviewLambda(18)

        @JvmField
        val lambda19 = PreviewLambda(19)

        @JvmField
        val lambda20 = PreviewLambda(20)

        @JvmField
        val lambda21 = PreviewLambda(21)

        @JvmField
        val lambda22 = PreviewLambda(22)

        @JvmField
        val lambda23 = PreviewLambda(23)

        @JvmField
        val lambda24 = PreviewLambda(24)

        @JvmField
        val lambda25 = PreviewLambda(25)

        @JvmField
        val lambda26 = PreviewLambda(26)

        @JvmField
        val lambda27 = PreviewLambda(27)

        @JvmField
        val lambda28 = PreviewLambda(28)

        /**
         * Index 29 has no branch of its own, so it draws through the default branch of content.
         */
        @JvmField
        val lambda29 = PreviewLambda(29)
    }
}
