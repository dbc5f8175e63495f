/*
 * Compose UI functions for a comment row, coupon picking, a question editor, weekly-quiz ranking
 * cards and list, lazy list and grid wrappers and a divided box, plus a byte-level reader that
 * finds an embedded metadata table in a mapped buffer. Each composable opens a restart group and
 * folds per-parameter comparisons into 3-bit slots of one or two dirty words. It skips its body
 * when every compared slot reads unchanged and the composer allows skipping; otherwise it emits
 * children. It then registers an update block that replays the call with the resolved modifier and
 * the original changed value. Layout nodes are emitted by hand, and a parent forwards slices of
 * its dirty bits to the children it calls.
 */
package composables

import android.app.UiModeManager
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.layout.d_2
import animation.DecayAnimations
import badge.BadgeType
import app.model.ProfileBadge
import app.ui.components.ComponentsKt
import checks.Preconditions
import choices.ChoiceInputs
import clip.ClipModifiers
import comment.TransactionRow
import commentitem.CommentItemLambda
import app.ui5.CollectionUtils
import common.EmptyAnswer
import common.Lists
import concat.Strings
import coupon.CouponSelectorLambda
import app.community6.CommunityUi
import designsystem.AppTheme
import app.dispatch2.ScreenContentLambda
import dividedrow.DividedRowLambda
import dividers.Dividers
import effects.GridReadyEffect
import effects.ListReadyEffect
import effects.PagedTabContentLambda
import emoji.FontMetadata
import app.ui.util.ComposeHelpers
import formatting.Formats
import function.Function0
import function.SuspendFunction2
import gradient.Gradients
import graphics.ColorValue
import graphics.Shapes
import grid.GridCells
import grid.GridState
import grids.LazyGrids
import imagegrid.ImageAnswerGrid
import imagepair.ImageAnswerPair
import images.RemoteImages
import inputs.InputUi
import keys.ConstantKey
import kr.landebex.solroro.R
import app.compose.util.ComposableLambda
import lambdas.ComposableLambdas
import ui.layout.Arrangement
import layout.Boxes
import layout.ColumnScope
import layout.Columns
import layout.FixedPaddingValues
import layout.HorizontalArrangement
import layout.InsetsLimit
import layout.LayoutUtils
import ui.layout.PaddingValues
import layout.Rows
import layout.TopArrangement
import layout.VerticalArrangement
import layout.WindowInsetsHolder
import app.callbacks.ItemState
import lists.LazyLists
import material.MaterialDividers
import app.ui.compose5.SolroroText
import measure.AlignmentLines
import measure.ContentScales
import app.modifier.AlignmentCompanion
import modifier.HorizontalAlignment
import modifier.Modifier2
import app.modifier.ModifierCompanion
import modifier.ModifierMaterializer
import app.network.vote.NavRouteProvider
import app.layout.measure2.ComposeNodeCompanion
import nodes.CompositeKeys
import payment.CouponSectionLambda
import app.ad.banner.ActionInvoker
import placeholders.Placeholders
import platform.InspectionLocals
import app.actions2.PostComposablesKt
import questioneditor.QuestionEditorLambda
import questionimage.QuestionImageInputs
import questions.QuestionInputs
import app.school.AnswerType
import app.school.ImageAnswerSet2
import app.school.ImageAnswerSet4
import app.school.ImageContent
import app.school.MultipleChoice
import quiz.NoAnswer
import quiz.QuestionContent
import quiz.RankTab
import quiz.SingleChoice
import app.school.TextContent
import app.school.WeeklyQuizRank
import rankclick.RankClickAction
import ranking.RankingListLambda
import rankentry.RankEntryLambda
import rankinglist.RankingListContent
import compose.runtime.internal.Composer
import runtime.Composers
import compose.runtime.internal.MutableState
import compose.runtime.internal.RecomposeScope
import runtime.RuntimeUtils
import saveable.Saveables
import scores.ScoreFormats
import scroll.DefaultFlingBehavior
import selectors.SelectorUi
import shapes.RoundedShapes
import singlechoice.SingleChoiceInputs
import strings.StringResources
import tabs.TabbedContentLambda
import textstyle.TextAlignment
import theme.AppColors
import theme.AppThemeLocals
import theme.Palette
import app.theme3.ThemeColors
import theme.ThemeLocals
import time.DateTime
import widgets.CouponSelectorBox
import widgets.DividerStyle
import widgets.TextFieldStyle
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

@JvmField
var uiModeManager: UiModeManager? = null

/**
 * Shows img_pilot2 when count is above 4 and img_pilot1 otherwise, so 5 gives the second drawable
 * while 4, 0 or a negative count give the first. The modifier goes through d_2.o with 100f and
 * 113f before it reaches the image.
 */
fun drawPilotImage(modifier: Modifier2?, count: Long, composer: Composer, changed: Int) {
    composer.startRestartGroup(2015090546)
    // The modifier's slot gets 4 when changed and 2 when equal, and count's slot gets 32 or 16.
    // Masking with 0x13 keeps bit 0 plus the low bit of both slots. Example: changed=0 with both
    // parameters equal gives 2|16=18, so the body is skipped if the composer is skipping; a
    // changed count gives 2|32, which masks to 2 and does not match.
    if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(count)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val modifier2 = d_2.o(modifier, 100f, 113f)
        PostComposablesKt.image(
            CommunityUi.painter(if (count > 4L) R.drawable.img_pilot2 else R.drawable.img_pilot1, 0, composer),
            null, modifier2, null, null, 0.0f, null,
            composer, 48, 120
        )
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    // endRestartGroup can return null, and then no replay block is set; otherwise ActionInvoker
    // carries the same modifier, count and changed value so a later recomposition repeats this
    // exact call.
    if (recompose != null) {
        recompose.updateBlock = ActionInvoker(modifier, count, changed, 0)
    }
}

/**
 * Passes the comment fields straight to TransactionRow.commentItem and builds only two things
 * itself: a modifier started from ModifierCompanion.instance, and a content slot that wraps the
 * comment text, mention nickname and link callback in a remembered composable lambda. The second
 * changed word, h, covers the three flags and six callbacks.
 */
fun drawCommentItem(
    modifier: ModifierCompanion?, writerImageUrl: String, writerNickname: String,
    writerLevelImageUrl: String, writerProfileBadge: ProfileBadge, createDateTime: DateTime,
    mentionNickName: String, content: String, isMyPost: Boolean, createCount: Long,
    isReply: Boolean, isLike: Boolean, isReported: Boolean, onWriterClick: Function0<Unit>,
    onLikeClick: Function0<Unit>, onDeleteClick: Function0<Unit>, onReplyClick: Function0<Unit>,
    onReportClick: Function0<Unit>, onLinkClick: (Any?) -> Unit, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-1906941337)
    // Slot 0 is ORed with 6 without any comparison, so the modifier's low bit is always set for
    // the skip test, whatever the caller passed.
    val v = changed or 6
    // Each of the nine value parameters fills the next 3-bit slot with its "changed" bit or its
    // "equal" bit. For example, writerImageUrl at bits 4-6 gives 32 or 16, and createCount at bits
    // 28-30 gives 536870912 or 268435456.
    val v2 = v or (if (composer.changed(writerImageUrl)) 32 else 16)
    val v3 = v2 or (if (composer.changed(writerNickname)) 256 else 128)
    val v4 = v3 or (if (composer.changed(writerLevelImageUrl)) 2048 else 1024)
    val v5 = v4 or (if (composer.changed(writerProfileBadge)) 16384 else 8192)
    val v6 = v5 or (if (composer.changed(createDateTime)) 131072 else 65536)
    val v7 = v6 or (if (composer.changed(mentionNickName)) 1048576 else 524288)
    val v8 = v7 or (if (composer.changed(content)) 8388608 else 4194304)
    val v9 = v8 or (if (composer.changed(isMyPost)) 67108864 else 33554432)
    val v10 = v9 or (if (composer.changed(createCount)) 536870912 else 268435456)
    // The second word restarts at slot 0 with isReply. The three flags use changed, which compares
    // values; the six callbacks use changedInstance, which looks at the instance passed.
    var h = if (composer.changed(isReply)) 4 else 2
    h = h or (if (composer.changed(isLike)) 32 else 16)
    h = h or (if (composer.changed(isReported)) 256 else 128)
    h = h or (if (composer.changedInstance(onWriterClick)) 2048 else 1024)
    h = h or (if (composer.changedInstance(onLikeClick)) 16384 else 8192)
    h = h or (if (composer.changedInstance(onDeleteClick)) 131072 else 65536)
    h = h or (if (composer.changedInstance(onReplyClick)) 1048576 else 524288)
    h = h or (if (composer.changedInstance(onReportClick)) 8388608 else 4194304)
    h = h or (if (composer.changedInstance(onLinkClick)) 67108864 else 33554432)
    val data = h

    // modifierOut is what the update block replays: the caller's modifier when the body is
    // skipped, ModifierCompanion.instance once the body runs.
    var modifierOut: ModifierCompanion? = modifier

    // 306783379 is 0x12492493, meaning bit 0 plus the low bit of ten slots; 306783378 is the same
    // value without bit 0. 38347922 is the nine-slot form used for h. Both words must read
    // all-equal, with no forcing bit in v10, before the row is skipped.
    if ((v10 and 306783379) == 306783378 && (data and 38347923) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        modifierOut = ModifierCompanion.instance
        val m2b = androidx.compose.foundation.layout.a_2.m(d_2.d(modifierOut, 1.0f), 16f)
        // The lambda is obtained through ComposableLambdas.remember under key 525302224 and
        // captures content, onLinkClick and mentionNickName. Those three values therefore reach
        // the row only through this slot and are not separate arguments.
        val contentLambda = ComposableLambdas.remember(525302224, composer, ScreenContentLambda(content, onLinkClick, mentionNickName, 15))
        // shiftedLeft lifts h slots 0 and 1 (isReply, isLike) by 18 bits, from bits 1-6 to bits
        // 19-24, which are the callee's slots 6 and 7. shiftedRight lowers h by one slot, so
        // isReported through onReportClick land in the callee's second-word slots 1-7.
        val shiftedLeft = data shl 18
        val shiftedRight = data shr 3
        // The first flags word keeps slots 1-5 in place, fixes the content-lambda slot with
        // 0x6000000, and moves isMyPost from bits 25-27 up to bits 28-30. The second word starts
        // with createCount, taken by (v10 shr 27) and 0xe. Example: a changed createCount sets bit
        // 29, and shr 27 turns that into 4, the "changed" value of slot 0.
        TransactionRow.commentItem(
            m2b, writerImageUrl, writerNickname, writerLevelImageUrl, writerProfileBadge,
            createDateTime, isReply, isLike, contentLambda,
            isMyPost, createCount, isReported,
            onWriterClick, onLikeClick, onDeleteClick, onReplyClick, onReportClick,
            composer,
            (v10 and 0x380) or ((v10 and 0x70) or 0x6000000) or (v10 and 0x1c00) or (v10 and 0xe000) or (v10 and 0x70000) or (shiftedLeft and 0x380000) or (shiftedLeft and 0x1c00000) or ((v10 shl 3) and 0x70000000),
            ((v10 shr 27) and 0xe) or (shiftedRight and 0x70) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00) or (shiftedRight and 0xe000) or (shiftedRight and 0x70000) or (shiftedRight and 0x380000)
        )
    }

    val recompose: RecomposeScope? = composer.endRestartGroup()
    // The replay lambda gets modifierOut and the original changed value, not v10 or h, so the next
    // run recomputes every comparison.
    recompose?.updateBlock = CommentItemLambda(
        modifierOut, writerImageUrl, writerNickname, writerLevelImageUrl, writerProfileBadge,
        createDateTime, mentionNickName, content, isMyPost, createCount, isReply, isLike, isReported,
        onWriterClick, onLikeClick, onDeleteClick, onReplyClick, onReportClick, onLinkClick, changed
    )
}

/**
 * Renders CouponSelectorBox inside a provider that pairs SolroroText.localContentColor with the
 * palette's contentColor. The box lambda is remembered under a fixed key and captures false, the
 * click callback and the text. After the body runs, modifier2 is ModifierCompanion.instance.
 */
fun drawCouponSelector(modifier: ModifierCompanion?, text: String?, onClickCouponSelector: Function0<Unit>?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-417101777)
    var dirty = changed or 6
    // A slot is compared only when the caller's bits for it are 0. When
    // drawCouponRegistrationSection calls this function it forwards bits for slots 1-3, so the
    // comparisons are skipped on that path. Slot 1 compares the constant 0L, not a parameter.
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(0L)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changed(text)) 256 else 128)
    }
    var modifier2 = modifier
    // 1171 is 0x493: bit 0 plus the low bits of slots 0-3. 1170 means all four slots are equal and
    // there is no forcing bit. The click slot is compared inline, and only when the caller left it
    // at 0.
    if (((if ((changed and 3072) == 0) dirty or (if (composer.changedInstance(onClickCouponSelector)) 2048 else 1024) else dirty) and 1171) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        modifier2 = ModifierCompanion.instance
        val contentColorLocal = SolroroText.localContentColor
        // The palette is read in its own replace group before the provider starts, so the color
        // comes from the ThemeLocals.palette value in effect at this call site.
        composer.startReplaceGroup(1476397810)
        val colors = composer.consume(ThemeLocals.palette) as ThemeColors
        composer.end(false)
        // Passes the pair of content-color local and colors.contentColor together with the
        // remembered box lambda; the lambda is the content composed under that pairing.
        RuntimeUtils.provide(
            contentColorLocal.provides(colors.contentColor),
            ComposableLambdas.remember(-342332177, composer, CouponSelectorBox(false, onClickCouponSelector, text)),
            composer, 56
        )
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    recompose?.updateBlock = CouponSelectorLambda(modifier2, text, onClickCouponSelector, changed, 1)
}

/**
 * Wraps LazyLists.lazyColumn and may draw a plain white box in place of the list. Bit 0 of
 * defaults marks the modifier as defaulted and bit 2 marks contentPadding; no other parameter has
 * a default bit here.
 */
fun drawTabbedContent(
    modifier: Modifier2?, state: ItemState?, contentPadding: PaddingValues?, verticalArrangement: VerticalArrangement?,
    horizontalAlignment: HorizontalAlignment?, flingBehavior: DefaultFlingBehavior?, userScrollEnabled: Boolean,
    content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int
) {
    // scrollEnabled starts as the argument and is set to true on the path that recomputes
    // defaults.
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(-1670161578)
    val modifierDefault = defaults and 1
    val dirty0: Int
    var modifier1: Modifier2?
    if (modifierDefault != 0) {
        dirty0 = changed or 6
        modifier1 = modifier
    } else if ((changed and 6) == 0) {
        modifier1 = modifier
        dirty0 = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        modifier1 = modifier
        dirty0 = changed
    }
    val dirty1 = dirty0 or (if (composer.changed(state)) 32 else 16)
    val paddingDefault = defaults and 4
    val dirty2: Int
    var padding1: PaddingValues?
    if (paddingDefault != 0) {
        // A defaulted padding writes 0x180 into slot 2 instead of comparing, which sets the low
        // bit that the skip test reads.
        dirty2 = dirty1 or 0x180
        padding1 = contentPadding
    } else {
        padding1 = contentPadding
        dirty2 = dirty1 or (if (composer.changed(contentPadding)) 256 else 128)
    }
    // 0xcb2c00 writes fixed bits into the slots from bit 10 upward without comparing
    // verticalArrangement, horizontalAlignment, flingBehavior or userScrollEnabled. Only content
    // is compared among these, through changedInstance, which sets bit 26 when it differs and bit
    // 25 when it matches.
    val dirty3 = dirty2 or 0xcb2c00 or (if (composer.changedInstance(content)) 67108864 else 33554432)
    val alignment1: HorizontalAlignment?
    val fling1: DefaultFlingBehavior?
    val arrangement1: VerticalArrangement?
    if ((0x2492493 and dirty3) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        alignment1 = horizontalAlignment
        fling1 = flingBehavior
        arrangement1 = verticalArrangement
    } else {
        // Defaults are resolved between startDefaults and endDefaults. When changed bit 0 is set
        // and the composer reports defaults still valid, the passed values are kept and the
        // defaults group is skipped.
        composer.startDefaults()
        val empty = Composers.EMPTY
        val showList = 1
        val dirty4: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            arrangement1 = verticalArrangement
            alignment1 = horizontalAlignment
            fling1 = flingBehavior
            // 0x38e000.inv() clears bits 13-15 and 19-21 of the mask before it is forwarded to the
            // lazy column.
            dirty4 = dirty3 and 0x38e000.inv()
        } else {
            // The modifier falls back to ModifierCompanion.instance only when defaults bit 0 is
            // set. The top arrangement, start alignment, remembered fling and enabled scrolling
            // below are assigned on this path regardless of the defaults bits.
            modifier1 = if (modifierDefault != 0) ModifierCompanion.instance else modifier1
            if (paddingDefault != 0) {
                val zero = 0f
                padding1 = FixedPaddingValues(zero, zero, zero, zero)
            }
            val top = Arrangement.top
            alignment1 = AlignmentCompanion.start
            // The fling behavior is rebuilt only on first composition or when changed reports a
            // different decay spec. Otherwise the remembered DefaultFlingBehavior is reused, so
            // scrolling keeps one instance across recompositions.
            val decay = DecayAnimations.rememberSplineDecay(composer)
            val decayChanged = composer.changed(decay)
            var flingValue = composer.rememberedValue()
            if (decayChanged || flingValue === empty) {
                flingValue = DefaultFlingBehavior(decay)
                composer.updateRememberedValue(flingValue)
            }
            fling1 = flingValue as DefaultFlingBehavior
            arrangement1 = top
            dirty4 = dirty3 and 0x38e000.inv()
            scrollEnabled = true
        }
        composer.endDefaults()
        // No keys are passed and the init provider NavRouteProvider(11) is remembered once, so
        // rememberSaveable gets the same initializer on every pass. Its result is read below as a
        // Boolean state.
        val keys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var initValue = composer.rememberedValue()
        if (initValue === empty) {
            initValue = NavRouteProvider(11)
            composer.updateRememberedValue(initValue)
        }
        val init = initValue as Function0<*>
        composer.end(false)
        val ready = Saveables.rememberSaveable(keys, null, init, composer, 3072, 6) as MutableState
        composer.startReplaceGroup(1849434622)
        var flagValue = composer.rememberedValue()
        // flag is a plain remembered state that starts at false. Unlike ready, it does not go
        // through rememberSaveable.
        if (flagValue === empty) {
            flagValue = androidx.compose.runtime.d_2.j(false)
            composer.updateRememberedValue(flagValue)
        }
        val flag = flagValue as MutableState
        composer.end(false)
        val effectKey = ConstantKey.instance
        // The effect object is rebuilt when ready's instance changes and is launched with
        // ConstantKey.instance. That key is the same object on every pass, so the key itself never
        // differs between compositions.
        composer.startReplaceGroup(-1633490746)
        val readyChanged = composer.changed(ready)
        var effectValue = composer.rememberedValue()
        if (readyChanged || effectValue === empty) {
            effectValue = ListReadyEffect(ready, flag, null)
            composer.updateRememberedValue(effectValue)
        }
        val effect = effectValue as SuspendFunction2<*, *, *>
        composer.end(false)
        RuntimeUtils.launchedEffect(effect, composer, effectKey)
        composer.startReplaceGroup(1292517673)
        // An empty background box stands in for the list while the saved flag is set and the other one is not
        val showContent = if (!(flag.value as Boolean) && (ready.value as Boolean) && !(composer.consume(InspectionLocals.inspectionMode) as Boolean)) 0 else showList
        composer.end(false)
        // Truth table for showContent: with ready=true, flag=false and no inspection mode, the box
        // is drawn. ready=false, flag=true or inspection mode each give the list. Every branch
        // uses its own replace group key, so the two subtrees are never confused.
        if (showContent != 0) {
            composer.startReplaceGroup(1413406216)
            // (dirty4 and 0x1fffffe) keeps slots 0-7 and drops bit 0. (dirty4 shl 3) and
            // 0x70000000 moves bits 25-27 up to bits 28-30, because the callee's argument list has
            // one more entry before content.
            LazyLists.lazyColumn(
                modifier1, state, padding1, false, arrangement1, alignment1, fling1, scrollEnabled, null, content, composer,
                (dirty4 and 0x1fffffe) or ((dirty4 shl 3) and 0x70000000), 256
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1413818020)
            // The placeholder box uses modifier1 passed through a_2.b with ColorValue.white and
            // Shapes.rectangle, so it keeps the list's modifier.
            Boxes.box(androidx.compose.foundation.a_2.b(modifier1, ColorValue.white, Shapes.rectangle), composer, 0)
            composer.end(false)
        }
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        // The replay receives the resolved modifier1, padding1, arrangement1, alignment1, fling1
        // and scrollEnabled together with the original changed and defaults values.
        recompose.updateBlock = TabbedContentLambda(modifier1, state, padding1, arrangement1, alignment1, fling1, scrollEnabled, content, changed, defaults)
    }
}

/**
 * Grid counterpart of drawTabbedContent, built around LazyGrids.lazyVerticalGrid with the same
 * ready/flag choice between content and a white box. It takes no defaults word: whenever defaults
 * are recomputed, the modifier becomes ModifierCompanion.instance and a new remembered fling and
 * enabled scrolling are used.
 */
fun drawPagedTabContent(
    columns: GridCells?, modifier: ModifierCompanion?, state: GridState?, contentPadding: FixedPaddingValues?, spacing: Float,
    horizontalArrangement: HorizontalArrangement?, flingBehavior: DefaultFlingBehavior?, userScrollEnabled: Boolean,
    content: (Any?) -> Unit, composer: Composer, changed: Int
) {
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(673836047)
    // columns, state, contentPadding and content are compared. 0x30 and 0x6406000 fill the
    // remaining slots with fixed bits without comparing modifier, spacing, horizontalArrangement,
    // flingBehavior or userScrollEnabled.
    val dirty = changed or (if (composer.changed(columns)) 4 else 2) or 0x30 or (if (composer.changed(state)) 256 else 128) or
        (if (composer.changed(contentPadding)) 2048 else 1024) or 0x6406000 or (if (composer.changedInstance(content)) 536870912 else 268435456)
    val modifierOut: ModifierCompanion?
    val fling1: DefaultFlingBehavior?
    if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifierOut = modifier
        fling1 = flingBehavior
    } else {
        composer.startDefaults()
        val empty = Composers.EMPTY
        val showGrid = 1
        val dirty1: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // 0xfe3fffff clears bits 22-24 before forwarding; the same clearing is repeated on the
            // recompute path.
            dirty1 = dirty and 0xfe3fffff.toInt()
            modifierOut = modifier
            fling1 = flingBehavior
        } else {
            modifierOut = ModifierCompanion.instance
            val decay = DecayAnimations.rememberSplineDecay(composer)
            val decayChanged = composer.changed(decay)
            var flingValue = composer.rememberedValue()
            if (decayChanged || flingValue === empty) {
                flingValue = DefaultFlingBehavior(decay)
                composer.updateRememberedValue(flingValue)
            }
            fling1 = flingValue as DefaultFlingBehavior
            dirty1 = dirty and 0xfe3fffff.toInt()
            scrollEnabled = true
        }
        composer.endDefaults()
        val keys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var initValue = composer.rememberedValue()
        if (initValue === empty) {
            // NavRouteProvider(12) is the init provider here, remembered once in the same way as
            // in drawTabbedContent.
            initValue = NavRouteProvider(12)
            composer.updateRememberedValue(initValue)
        }
        val init = initValue as Function0<*>
        composer.end(false)
        val ready = Saveables.rememberSaveable(keys, null, init, composer, 3072, 6) as MutableState
        composer.startReplaceGroup(1849434622)
        var flagValue = composer.rememberedValue()
        if (flagValue === empty) {
            flagValue = androidx.compose.runtime.d_2.j(false)
            composer.updateRememberedValue(flagValue)
        }
        val flag = flagValue as MutableState
        composer.end(false)
        val effectKey = ConstantKey.instance
        composer.startReplaceGroup(-1633490746)
        val readyChanged = composer.changed(ready)
        var effectValue = composer.rememberedValue()
        if (readyChanged || effectValue === empty) {
            effectValue = GridReadyEffect(ready, flag, null)
            composer.updateRememberedValue(effectValue)
        }
        val effect = effectValue as SuspendFunction2<*, *, *>
        composer.end(false)
        RuntimeUtils.launchedEffect(effect, composer, effectKey)
        composer.startReplaceGroup(-983594814)
        // Same rule as the list version: the white box appears only when flag is false, ready is
        // true and inspection mode is off; any other combination shows the grid.
        val showContent = if (!(flag.value as Boolean) && (ready.value as Boolean) && !(composer.consume(InspectionLocals.inspectionMode) as Boolean)) 0 else showGrid
        composer.end(false)
        if (showContent != 0) {
            composer.startReplaceGroup(-426602626)
            // The first flags word drops bit 0 and bits 28-31. The second word takes bits 28-30
            // down to its slot 0 through shr 27 and 0xe; for example, bit 29 set becomes 4.
            LazyGrids.lazyVerticalGrid(
                columns, modifierOut, state, contentPadding, spacing, horizontalArrangement, fling1, scrollEnabled, null, content, composer,
                dirty1 and 0xffffffe, (dirty1 shr 27) and 0xe, 512
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-426143733)
            Boxes.box(androidx.compose.foundation.a_2.b(modifierOut, ColorValue.white, Shapes.rectangle), composer, 0)
            composer.end(false)
        }
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        recompose.updateBlock = PagedTabContentLambda(columns, modifierOut, state, contentPadding, spacing, horizontalArrangement, fling1, scrollEnabled, content, changed)
    }
}

/**
 * Builds an outer column holding an inner column and then a divider with DividerStyle.InnerBorder.
 * The inner column gets a modifier made with 16f and a spacedBy(24f) arrangement, and holds the
 * coupon-registration title and the coupon selector.
 */
fun drawCouponRegistrationSection(modifier: Modifier2?, text: String?, onSelectCouponClick: Function0<Unit>, composer: Composer, changed: Int) {
    var modifier1 = modifier
    composer.startRestartGroup(-1400861068)
    // Slot 0 is fixed at 6, slot 1 compares the constant 0L, slot 2 the text and slot 3 the
    // callback; this layout lines up with drawCouponSelector's slots so the bits can be forwarded
    // unchanged.
    val dirty = changed or 6 or (if (composer.changed(0L)) 32 else 16) or (if (composer.changed(text)) 256 else 128) or
        (if (composer.changedInstance(onSelectCouponClick)) 2048 else 1024)
    // 0x493 is bit 0 plus the low bits of slots 0-3; 1170 means all four are equal and there is no
    // forcing bit.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        modifier1 = ModifierCompanion.instance
        val top = Arrangement.top
        val start = AlignmentCompanion.start
        val outerPolicy = Columns.measurePolicy(top, start, composer, 0)
        val outerHash = composer.compoundKeyHash
        val outerLocals = composer.currentLocalMap()
        val outerModifier = ModifierMaterializer.materialize(composer, modifier1)
        val nodeFactory = ComposeNodeCompanion.nodeFactory
        // Node emission: startReusableNode, then createNode on insert or useNode to reuse the
        // current node. Measure policy, local map and modifier go through updateNode, and the
        // composite key hash is applied only on insert or when the remembered hash differs. The
        // node stays open for children until a later end(true), so the open and close calls must
        // stay balanced.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
        RuntimeUtils.updateNode(setMeasurePolicy, composer, outerPolicy)
        val setLocalMap = ComposeNodeCompanion.setLocalMap
        RuntimeUtils.updateNode(setLocalMap, composer, outerLocals)
        val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != outerHash) {
            CompositeKeys.applyKeyHash(outerHash, composer, outerHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeCompanion.setModifier
        RuntimeUtils.updateNode(setModifier, composer, outerModifier)
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier1, 16f)
        // spacedBy(24f) puts the gap between the title and the selector. The flags value 6 passed
        // here differs from the 0 used for the outer column.
        val innerPolicy = Columns.measurePolicy(Arrangement.spacedBy(24f), start, composer, 6)
        val innerHash = composer.compoundKeyHash
        val innerLocals = composer.currentLocalMap()
        val innerModifier = ModifierMaterializer.materialize(composer, paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, innerPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerHash) {
            CompositeKeys.applyKeyHash(innerHash, composer, innerHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, innerModifier)
        // The title text comes from R.string.payment_coupon_registration, resolved through
        // StringResources.string with this composer.
        CommunityUi.sectionTitle(null, StringResources.string(R.string.payment_coupon_registration, composer), false, null, composer, 384, 9)
        // dirty and 0x1ff0 forwards bits 4-12, meaning slots 1-3 (0L, text, click), which are the
        // same slots in drawCouponSelector. The child therefore skips comparing them again; slot 0
        // and bit 0 are not forwarded.
        drawCouponSelector(null, text, onSelectCouponClick, composer, dirty and 0x1ff0)
        // Closes the inner column, so the divider below becomes the outer column's second child.
        composer.end(true)
        Dividers.divider(null, DividerStyle.InnerBorder, composer, 48, 1)
        // Closes the outer column.
        composer.end(true)
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        recompose.updateBlock = CouponSectionLambda(modifier1, text, onSelectCouponClick, changed, 2)
    }
}

/**
 * Lays out, in this order: a title text field, a question input chosen by the kind of
 * questionContent, an answer input chosen by answerType, and a row for selecting the answer. dirty
 * holds slots 0-9: column scope, title, the literal 30, questionContent through answerImageUris.
 * dirty2 holds selectedAnswer and the eight callbacks.
 */
fun drawQuestionEditor(
    title: String, questionContent: QuestionContent?, questionText: String, questionMaxLength: Int, questionImageUri: String,
    answerType: AnswerType?, answerTexts: List<*>, answerImageUris: List<*>, selectedAnswer: String?,
    onTitleChange: (Any?) -> Unit, onQuestionTextChange: (Any?) -> Unit, onQuestionImageAddClick: Function0<Unit>,
    onQuestionImageRemoveClick: Function0<Unit>, onAnswerTextChange: SuspendFunction2<Any?, Any?, Unit>,
    onAnswerImageAddClick: (Any?) -> Unit, onAnswerImageRemoveClick: (Any?) -> Unit, onAnswerSelectClick: Function0<Unit>,
    composer: Composer, changed: Int, changed1: Int
) {
    val columnScope = ColumnScope.instance
    composer.startRestartGroup(1023147338)
    // ColumnScope.instance is compared as slot 0 even though it is not a parameter, so slot 0 is
    // never taken from the caller unless the caller supplied bits for it.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Slot 2 compares the literal 30, which is also the title limit and the number formatted
        // into the placeholder.
        dirty = dirty or (if (composer.changed(30)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(questionContent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(questionText)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(questionMaxLength)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(questionImageUri)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(answerType)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(answerTexts)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(answerImageUris)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(selectedAnswer)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onTitleChange)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onQuestionTextChange)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onQuestionImageAddClick)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onQuestionImageRemoveClick)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onAnswerTextChange)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onAnswerImageAddClick)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onAnswerImageRemoveClick)) 8388608 else 4194304)
    }
    val dirty2 = if ((changed1 and 0x6000000) == 0) dirty1 or (if (composer.changedInstance(onAnswerSelectClick)) 67108864 else 33554432) else dirty1
    // Both words must pass: ten slots in dirty against 0x12492493, and nine slots in dirty2
    // against 0x2492493, each compared with the mask value minus bit 0.
    if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x2492493) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Forwarding example: title's bits 4-6 stay at slot 1; onTitleChange moves from dirty2
        // bits 4-6 up 9 bits to slot 4; the literal 30 moves from dirty bits 7-9 up 9 bits to slot
        // 5. These are the slots of the matching arguments in this textField call.
        InputUi.textField(
            null, title,
            StringResources.formatted(R.string.lanratro_question_placeholder_enterquestion, *arrayOf<Any>(30.toString()), composer),
            false, onTitleChange, 30, false, false, false, null, null, null, TextFieldStyle.MultiLine75, null, null, null,
            composer, (dirty and 0x70) or ((dirty2 shl 9) and 0xe000) or ((dirty shl 9) and 0x70000), 384, 61385
        )
        // TextContent and ImageContent each get their own replace group. Any other value, null
        // included, reaches ComposeHelpers.invalidBranch, whose result is thrown.
        if (questionContent is TextContent) {
            composer.startReplaceGroup(-799251135)
            // questionText at dirty bits 13-15 and questionMaxLength at bits 16-18 shift right by
            // 9 into slots 1 and 2. onQuestionTextChange moves from dirty2 bits 7-9 up 3 to slot
            // 3.
            QuestionInputs.textInput(null, questionText, questionMaxLength, onQuestionTextChange, composer, ((dirty shr 9) and 0x3f0) or ((dirty2 shl 3) and 0x1c00))
            composer.end(false)
        } else {
            if (questionContent !is ImageContent) {
                throw ComposeHelpers.invalidBranch(-302880050, composer, false)
            }
            composer.startReplaceGroup(-798948327)
            val shifted = dirty2 shr 3
            // questionImageUri moves from dirty bits 19-21 down 15 to slot 1. The add and remove
            // callbacks move from dirty2 slots 3 and 4 down one slot to slots 2 and 3.
            QuestionImageInputs.imageInput(
                null, questionImageUri, onQuestionImageAddClick, onQuestionImageRemoveClick, composer,
                ((dirty shr 15) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
            )
            composer.end(false)
        }
        // answerType is tested in this order: MultipleChoice, SingleChoice, ImageAnswerSet4,
        // ImageAnswerSet2, then NoAnswer.instance compared with equality. Anything else throws
        // through ComposeHelpers.invalidBranch.
        if (answerType is MultipleChoice) {
            composer.startReplaceGroup(-798602956)
            // answerTexts moves from dirty bits 25-27 down 21 to slot 1, and onAnswerTextChange
            // moves from dirty2 bits 16-18 down 6 to slot 3. The single-choice call below forwards
            // the same way.
            ChoiceInputs.multipleChoice(null, answerTexts, 0, onAnswerTextChange, composer, ((dirty shr 21) and 0x70) or ((dirty2 shr 6) and 0x1c00))
            composer.end(false)
        } else if (answerType is SingleChoice) {
            composer.startReplaceGroup(-798355700)
            SingleChoiceInputs.singleChoice(null, answerTexts, 0, onAnswerTextChange, composer, ((dirty shr 21) and 0x70) or ((dirty2 shr 6) and 0x1c00))
            composer.end(false)
        } else {
            // The two image layouts and the empty placeholder share one HorizontalAlignElement
            // built from centerHorizontally.
            val isImageSet4 = answerType is ImageAnswerSet4
            val centerHorizontally = AlignmentCompanion.centerHorizontally
            if (isImageSet4) {
                composer.startReplaceGroup(-798153394)
                val element = HorizontalAlignElement(centerHorizontally)
                val shifted = dirty2 shr 12
                // answerImageUris moves from dirty bits 28-30 down 24 to slot 1. The image add and
                // remove callbacks move from dirty2 slots 6 and 7 down four slots to slots 2 and
                // 3.
                ImageAnswerGrid.fourImages(
                    element, answerImageUris, onAnswerImageAddClick, onAnswerImageRemoveClick, composer,
                    ((dirty shr 24) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
                )
                composer.end(false)
            } else if (answerType is ImageAnswerSet2) {
                composer.startReplaceGroup(-797768498)
                val element = HorizontalAlignElement(centerHorizontally)
                val shifted = dirty2 shr 12
                ImageAnswerPair.twoImages(
                    element, answerImageUris, onAnswerImageAddClick, onAnswerImageRemoveClick, composer,
                    ((dirty shr 24) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
                )
                composer.end(false)
            } else {
                if (answerType != NoAnswer.instance) {
                    throw ComposeHelpers.invalidBranch(-302858455, composer, false)
                }
                composer.startReplaceGroup(-797396684)
                EmptyAnswer.placeholder(HorizontalAlignElement(centerHorizontally), composer, 0)
                composer.end(false)
            }
        }
        // selectedAnswer moves from dirty2 slot 0 up to slot 1. onAnswerSelectClick stays in slot
        // 8 (0xe000000), which matches its position in this call.
        SelectorUi.selectRow(
            null, selectedAnswer, StringResources.string(R.string.lanratro_question_select_answer, composer), null, false, null, null, 0,
            onAnswerSelectClick, composer, ((dirty2 shl 3) and 0x70) or (dirty2 and 0xe000000), 249
        )
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        // The replay gets the original changed and changed1 words, not the computed masks, so
        // every comparison is redone on restart.
        recompose.updateBlock = QuestionEditorLambda(
            title, questionContent, questionText, questionMaxLength, questionImageUri, answerType, answerTexts, answerImageUris,
            selectedAnswer, onTitleChange, onQuestionTextChange, onQuestionImageAddClick, onQuestionImageRemoveClick,
            onAnswerTextChange, onAnswerImageAddClick, onAnswerImageRemoveClick, onAnswerSelectClick, changed, changed1
        )
    }
}

/**
 * Draws a card row: a 40-wide rank box, a 54 avatar box holding an optional rank ring, the profile
 * image and an optional badge, then a spacer, a weighted info column with name and stats rows, and
 * the thumbnail. The body always builds from ModifierCompanion.instance rather than the modifier
 * argument.
 */
fun drawRankingEntryRow(modifier: Modifier2?, rankItem: WeeklyQuizRank, hideBadges: Boolean, onClick: ((Any?) -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1020867713)
    val dirty = changed or 6 or (if (composer.changed(rankItem)) 32 else 16) or (if (composer.changed(hideBadges)) 256 else 128) or
        (if (composer.changedInstance(onClick)) 2048 else 1024)
    val modifierOut: Modifier2?
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifierOut = modifier
    } else {
        val companion = ModifierCompanion.instance
        modifierOut = companion
        // 76f feeds both the card's base modifier and the trailing thumbnail.
        val thumbnailSize = 76f
        val rowHeight = d_2.e(modifierOut, thumbnailSize)
        val cornerRadius = 14f
        // The shape rounded(14) is passed twice, once to InputUi.shadow with 8f and the theme
        // shadow color and once to ClipModifiers.clip, and cardBackground is applied afterwards
        // through a_2.b.
        val cardModifier = androidx.compose.foundation.a_2.b(
            ClipModifiers.clip(
                InputUi.shadow(
                    rowHeight, 8f, RoundedShapes.rounded(cornerRadius), AppTheme.colors(composer).shadowColor,
                    AppTheme.colors(composer).shadowColor, 4
                ),
                RoundedShapes.rounded(cornerRadius)
            ),
            AppTheme.colors(composer).cardBackground, Shapes.rectangle
        )
        composer.startReplaceGroup(-1633490746)
        val rankBits = dirty and 0x70
        // The click action is rebuilt when onClick's slot equals 2048 or rankItem's slot equals
        // 32, which are the "changed" values of slots 3 and 1. When the caller reports both as
        // equal, the remembered RankClickAction keeps the earlier onClick and rankItem.
        val clickKeysChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (rankBits == 32) 1 else 0)
        var clickValue = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (clickKeysChanged != 0 || clickValue === empty) {
            clickValue = RankClickAction(onClick, rankItem, 2)
            composer.updateRememberedValue(clickValue)
        }
        val clickAction = clickValue as Function0<*>
        composer.end(false)
        val clickableModifier = androidx.compose.foundation.a_2.f(cardModifier, false, null, null, clickAction, 7)
        val centerVertically = AlignmentCompanion.centerVertically
        val rowStart = Arrangement.start
        val rowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, clickableModifier)
        val nodeFactory = ComposeNodeCompanion.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
        RuntimeUtils.updateNode(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeNodeCompanion.setLocalMap
        RuntimeUtils.updateNode(setLocalMap, composer, rowLocals)
        val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            CompositeKeys.applyKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeCompanion.setModifier
        RuntimeUtils.updateNode(setModifier, composer, rowMaterialized)
        val rankModifier = d_2.c(d_2.r(modifierOut, 40f), 1.0f)
        val center = AlignmentCompanion.center
        val rankPolicy = Boxes.boxMeasurePolicy(center, false)
        val rankHash = composer.compoundKeyHash
        val rankLocals = composer.currentLocalMap()
        val rankMaterialized = ModifierMaterializer.materialize(composer, rankModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, rankPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, rankLocals)
        if (composer.inserting || composer.rememberedValue() != rankHash) {
            CompositeKeys.applyKeyHash(rankHash, composer, rankHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, rankMaterialized)
        val rankNumber = rankItem.rank
        // Ranks above 9999 are capped. Example: rank 12345 passes 9999 and "+", while rank 42
        // passes 42 and "". The rank is centered with TextAlignment(3) and set in numberLarge.
        val rankText = Strings.concat(if (rankNumber > 9999) 9999 else rankNumber, if (rankNumber > 9999) "+" else "")
        val rankStyle = AppTheme.typography(composer).numberLarge
        SolroroText.text(rankText, null, 0L, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, rankStyle, composer, 0, 0, 65022)
        composer.end(true)
        val avatarModifier = d_2.m(modifierOut, 54f)
        val avatarPolicy = Boxes.boxMeasurePolicy(center, false)
        val avatarHash = composer.compoundKeyHash
        val avatarLocals = composer.currentLocalMap()
        val avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, avatarPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, avatarLocals)
        if (composer.inserting || composer.rememberedValue() != avatarHash) {
            CompositeKeys.applyKeyHash(avatarHash, composer, avatarHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, avatarMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startReplaceGroup(925870110)
        // The ring is drawn only for rank 10 or below, which includes 0 and negative values. Ranks
        // 2 and 3 use topRankGradient; 1 and 4-10 use rankGradient. Example: rank 3 gets the top
        // gradient and rank 11 gets no ring.
        if (rankNumber <= 10) {
            // The ring box fills the avatar through boxScope.b and is rotated by -30 before a 2f
            // gradient border with a circle shape is added.
            val ringModifier = SelectorUi.rotated(boxScope.b(modifierOut), -30.0f)
            val ringWidth = 2f
            val ringColors: List<*>
            if (2 <= rankNumber && rankNumber < 4) {
                composer.startReplaceGroup(925883027)
                ringColors = AppTheme.colors(composer).topRankGradient
                composer.end(false)
            } else {
                composer.startReplaceGroup(925885624)
                ringColors = AppTheme.colors(composer).rankGradient
                composer.end(false)
            }
            Boxes.box(ComponentsKt.border(ringModifier, ringWidth, Gradients.fromColors(14, ringColors), RoundedShapes.circle), composer, 0)
        }
        composer.end(false)
        val profileModifier = ClipModifiers.clip(d_2.m(modifierOut, 46f), RoundedShapes.circle)
        val profilePlaceholder = CommunityUi.painter(R.drawable.img_profile_default, 0, composer)
        val profileError = CommunityUi.painter(R.drawable.img_profile_default, 0, composer)
        // The same default drawable is loaded twice, once for the placeholder and once for the
        // error image.
        RemoteImages.asyncImage(rankItem.profileImageUrl, null, profileModifier, profilePlaceholder, profileError, null, composer, 48, 0, 65504)
        composer.startReplaceGroup(925907728)
        // The badge is drawn only when hideBadges is false and the badge type is not
        // BadgeType.None, anchored at bottomCenter of the avatar.
        if (!hideBadges) {
            val badge = rankItem.profileBadge
            if (badge.type != BadgeType.None) {
                com.bumptech.glide.e_2.d(boxScope.a(d_2.e(modifierOut, 15f), AlignmentCompanion.bottomCenter), badge.imageUrl, badge.type, composer, 0, 0)
            }
        }
        composer.end(false)
        // Closes the avatar box, so the spacer and info column below become children of the card
        // row.
        composer.end(true)
        LayoutUtils.spacer(composer, d_2.r(modifierOut, 10f))
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true makes the info column take the width left over after the rank
        // box, avatar, spacer and thumbnail.
        val weightElement = LayoutWeightElement(1.0f, true)
        val infoPolicy = Columns.measurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0)
        val infoHash = composer.compoundKeyHash
        val infoLocals = composer.currentLocalMap()
        val infoMaterialized = ModifierMaterializer.materialize(composer, weightElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, infoPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, infoLocals)
        if (composer.inserting || composer.rememberedValue() != infoHash) {
            CompositeKeys.applyKeyHash(infoHash, composer, infoHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, infoMaterialized)
        val nameRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48)
        val nameRowHash = composer.compoundKeyHash
        val nameRowLocals = composer.currentLocalMap()
        val nameRowMaterialized = ModifierMaterializer.materialize(composer, modifierOut)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, nameRowPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, nameRowLocals)
        if (composer.inserting || composer.rememberedValue() != nameRowHash) {
            CompositeKeys.applyKeyHash(nameRowHash, composer, nameRowHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, nameRowMaterialized)
        composer.startReplaceGroup(1121197032)
        // With hideBadges set, the level image and its 4f spacer are both left out, so the
        // nickname starts the row.
        if (!hideBadges) {
            val levelModifier = d_2.m(modifierOut, 15f)
            val placeholder = Placeholders.placeholder
            val fallback = Placeholders.fallback
            RemoteImages.asyncImage(rankItem.levelImageUrl, null, levelModifier, placeholder, fallback, null, composer, 432, 0, 65504)
            LayoutUtils.spacer(composer, d_2.r(modifierOut, 4f))
        }
        composer.end(false)
        val nameStyle = AppTheme.typography(composer).bodySmall
        SolroroText.text(rankItem.nickname, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534)
        composer.end(true)
        LayoutUtils.spacer(composer, d_2.e(modifierOut, 4f))
        val statsRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48)
        val statsRowHash = composer.compoundKeyHash
        val statsRowLocals = composer.currentLocalMap()
        val statsRowMaterialized = ModifierMaterializer.materialize(composer, modifierOut)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, statsRowPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, statsRowLocals)
        if (composer.inserting || composer.rememberedValue() != statsRowHash) {
            CompositeKeys.applyKeyHash(statsRowHash, composer, statsRowHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, statsRowMaterialized)
        // Formats.formatRecord runs on every pass, while the score string below is remembered.
        val recordText = Formats.formatRecord(rankItem.record)
        val recordStyle = AppTheme.typography(composer).bodySmall
        SolroroText.text(recordText, null, AppTheme.colors(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, recordStyle, composer, 0, 0, 65530)
        // The end(false) after the remembered score has no matching start in this function other
        // than this call, which also receives 5f and the key 5004770.
        ComposeHelpers.spacerThenGroup(companion, 5f, composer, 5004770)
        // The score string is reformatted only when rankItem's slot reads 32 or on first
        // composition. Example: a new rankItem reported as changed reformats it; one reported as
        // equal reuses the cached string.
        val scoreKeyChanged = if (rankBits == 32) 1 else 0
        var scoreValue = composer.rememberedValue()
        if (scoreKeyChanged != 0 || scoreValue === empty) {
            scoreValue = ScoreFormats.formatScore(rankItem.score)
            composer.updateRememberedValue(scoreValue)
        }
        val scoreText = scoreValue as String
        composer.end(false)
        val scoreStyle = AppTheme.typography(composer).bodyBold
        SolroroText.text(scoreText, null, AppTheme.colors(composer).highlight, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 0, 0, 65530)
        // Closes, in order, the stats row and then the info column; the thumbnail follows as the
        // card row's last child before its own end(true).
        composer.end(true)
        composer.end(true)
        val thumbnailModifier = d_2.m(modifierOut, thumbnailSize)
        val placeholder = Placeholders.placeholder
        val fallback = Placeholders.fallback
        RemoteImages.asyncImage(rankItem.thumbnailUrl, null, thumbnailModifier, placeholder, fallback, null, composer, 432, 0, 65504)
        composer.end(true)
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        recompose.updateBlock = RankEntryLambda(modifierOut, rankItem, hideBadges, onClick, changed, 2)
    }
}

/**
 * Shows a lazy column over the whole ranking. otherRanks holds every item after the first, and the
 * list content captures both lists, the admin-id set, the selected tab and both callbacks. The
 * background comes from the app color local.
 */
fun drawRankingList(
    modifier: ModifierCompanion?, rankItems: List<*>, selectedTab: RankTab, solroroAdminIds: Set<*>,
    onTabClick: (Any?) -> Unit, onRankClick: (Any?) -> Unit, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-1122048457)
    // selectedTab is compared by ordinal, so only a different enum position marks it changed.
    // rankItems and solroroAdminIds are compared with changedInstance.
    val dirty = changed or 6 or (if (composer.changedInstance(rankItems)) 32 else 16) or (if (composer.changed(selectedTab.ordinal)) 256 else 128) or
        (if (composer.changedInstance(solroroAdminIds)) 2048 else 1024) or (if (composer.changedInstance(onTabClick)) 16384 else 8192) or
        (if (composer.changedInstance(onRankClick)) 131072 else 65536)
    val modifierOut: ModifierCompanion?
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifierOut = modifier
    } else {
        modifierOut = ModifierCompanion.instance
        composer.startReplaceGroup(5004770)
        val itemsChanged = composer.changed(rankItems)
        var restValue = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (itemsChanged || restValue === empty) {
            // The tail list is recomputed only when changed(rankItems) reports a difference or on
            // first composition. Example: 10 ranked items give a remembered 9-item otherRanks.
            restValue = CollectionUtils.drop(rankItems, 1)
            composer.updateRememberedValue(restValue)
        }
        val otherRanks = restValue as List<*>
        composer.end(false)
        composer.startReplaceGroup(-555618389)
        val appColors = composer.consume(AppThemeLocals.appColors) as AppColors
        composer.end(false)
        val listModifier = androidx.compose.foundation.a_2.b(modifierOut, appColors.background, Shapes.rectangle)
        val insetsCache = WindowInsetsHolder.cache
        val insets = TopArrangement.currentInsets(composer)
        // Content padding comes from the navigation-bar insets wrapped in InsetsLimit with 32;
        // insetsCache is read but not used further here.
        val contentPadding = LayoutUtils.asPaddingValues(InsetsLimit(insets.navigationBars, 32), composer)
        composer.startReplaceGroup(-1224400529)
        // The content lambda is rebuilt when any list instance changes, or when onRankClick,
        // selectedTab or onTabClick read "changed" in their dirty slots. A new tab therefore
        // rebuilds it even when the items stay the same.
        val contentChanged = composer.changedInstance(rankItems) or composer.changedInstance(solroroAdminIds) or ((0x70000 and dirty) == 131072) or
            ((dirty and 0x380) == 256) or ((dirty and 0xe000) == 16384) or composer.changedInstance(otherRanks)
        var contentValue = composer.rememberedValue()
        if (contentChanged || contentValue === empty) {
            contentValue = RankingListContent(otherRanks, rankItems, solroroAdminIds, onRankClick, selectedTab, onTabClick)
            composer.updateRememberedValue(contentValue)
        }
        val listContent = contentValue as Function1<*, *>
        composer.end(false)
        // Only the modifier, padding and content are given; the flags values 0 and 506 leave the
        // other arguments to the callee.
        LazyLists.lazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, listContent, composer, 0, 506)
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        recompose.updateBlock = RankingListLambda(modifierOut, rankItems, selectedTab, solroroAdminIds, onTabClick, onRankClick, changed, 5)
    }
}

/**
 * Draws a top-ranker card: a cropped thumbnail background, a dark gradient at the bottom, and a
 * bottom-start row holding an avatar with a rotated gradient ring and crown, the profile image and
 * badge, then a column with the name row and a baseline-aligned record and score row.
 */
fun drawTopRankerRow(modifier: ModifierCompanion?, rankItem: WeeklyQuizRank, hideBadges: Boolean, onClick: ((Any?) -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1956141467)
    val dirty = changed or 6 or (if (composer.changed(rankItem)) 32 else 16) or (if (composer.changed(hideBadges)) 256 else 128) or
        (if (composer.changedInstance(onClick)) 2048 else 1024)
    val modifierOut: ModifierCompanion?
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifierOut = modifier
    } else {
        modifierOut = ModifierCompanion.instance
        val cardModifier = androidx.compose.foundation.layout.a_2.d(d_2.d(modifierOut, 1.0f), 1.3333334f)
        composer.startReplaceGroup(-1633490746)
        val rankBits = dirty and 0x70
        val clickKeysChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (rankBits == 32) 1 else 0)
        var clickValue = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (clickKeysChanged != 0 || clickValue === empty) {
            // Same click caching as the entry row, with 1 in place of 2 as the action's last
            // argument.
            clickValue = RankClickAction(onClick, rankItem, 1)
            composer.updateRememberedValue(clickValue)
        }
        val clickAction = clickValue as Function0<*>
        composer.end(false)
        val clickableModifier = androidx.compose.foundation.a_2.f(cardModifier, false, null, null, clickAction, 7)
        val topStart = AlignmentCompanion.topStart
        val cardPolicy = Boxes.boxMeasurePolicy(topStart, false)
        val cardHash = composer.compoundKeyHash
        val cardLocals = composer.currentLocalMap()
        val cardMaterialized = ModifierMaterializer.materialize(composer, clickableModifier)
        val nodeFactory = ComposeNodeCompanion.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
        RuntimeUtils.updateNode(setMeasurePolicy, composer, cardPolicy)
        val setLocalMap = ComposeNodeCompanion.setLocalMap
        RuntimeUtils.updateNode(setLocalMap, composer, cardLocals)
        val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != cardHash) {
            CompositeKeys.applyKeyHash(cardHash, composer, cardHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeCompanion.setModifier
        RuntimeUtils.updateNode(setModifier, composer, cardMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val backgroundModifier = boxScope.b(modifierOut)
        val crop = ContentScales.crop
        val fallback = Placeholders.fallback
        // The thumbnail is drawn with ContentScales.crop, and Placeholders.fallback is used both
        // while loading and on error.
        RemoteImages.asyncImage(rankItem.thumbnailUrl, null, backgroundModifier, fallback, fallback, crop, composer, 48, 6, 64480)
        val overlayModifier = d_2.e(d_2.d(modifierOut, 1.0f), 160f)
        val overlayTop = Palette.overlayTop
        val topColor = ColorValue(overlayTop)
        val overlayBottom = Palette.overlayBottom
        // The gradient goes from overlayTop to overlayBottom in list order over a 160f-high strip,
        // and the strip is anchored at bottomCenter so it sits under the info row.
        val gradientModifier = androidx.compose.foundation.a_2.a(
            overlayModifier, Gradients.fromColors(14, Lists.listOf(*arrayOf(topColor, ColorValue(overlayBottom)))), null, 6
        )
        val bottomCenter = AlignmentCompanion.bottomCenter
        Boxes.box(boxScope.a(gradientModifier, bottomCenter), composer, 0)
        val infoRowModifier = androidx.compose.foundation.layout.a_2.q(boxScope.a(modifierOut, AlignmentCompanion.bottomStart), 25f, 0.0f, 0.0f, 17f, 6)
        val centerVertically = AlignmentCompanion.centerVertically
        val rowStart = Arrangement.start
        val infoRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48)
        val infoRowHash = composer.compoundKeyHash
        val infoRowLocals = composer.currentLocalMap()
        val infoRowMaterialized = ModifierMaterializer.materialize(composer, infoRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, infoRowPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, infoRowLocals)
        if (composer.inserting || composer.rememberedValue() != infoRowHash) {
            CompositeKeys.applyKeyHash(infoRowHash, composer, infoRowHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, infoRowMaterialized)
        val avatarModifier = d_2.m(modifierOut, 63f)
        val avatarPolicy = Boxes.boxMeasurePolicy(AlignmentCompanion.center, false)
        val avatarHash = composer.compoundKeyHash
        val avatarLocals = composer.currentLocalMap()
        val avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, avatarPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, avatarLocals)
        if (composer.inserting || composer.rememberedValue() != avatarHash) {
            CompositeKeys.applyKeyHash(avatarHash, composer, avatarHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, avatarMaterialized)
        // The ring is built in three steps: rotation by -28, a 2f topRankGradient border on a
        // circle, then a further rotation of -2.
        val ringBase = SelectorUi.rotated(boxScope.b(modifierOut), -28.0f)
        val ringBrush = Gradients.fromColors(14, AppTheme.colors(composer).topRankGradient)
        val circle = RoundedShapes.circle
        val ringModifier = SelectorUi.rotated(ComponentsKt.border(ringBase, 2f, ringBrush, circle), -2.0f)
        val ringPolicy = Boxes.boxMeasurePolicy(topStart, false)
        val ringHash = composer.compoundKeyHash
        val ringLocals = composer.currentLocalMap()
        val ringMaterialized = ModifierMaterializer.materialize(composer, ringModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, ringPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, ringLocals)
        if (composer.inserting || composer.rememberedValue() != ringHash) {
            CompositeKeys.applyKeyHash(ringHash, composer, ringHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, ringMaterialized)
        // The crown is aligned topCenter in the ring box, with a -14f value passed through a_2.k.
        val crownModifier = boxScope.a(
            androidx.compose.foundation.layout.a_2.k(d_2.o(modifierOut, 20f, 16f), 0.0f, -14f, 1), AlignmentCompanion.topCenter
        )
        PostComposablesKt.image(
            CommunityUi.painter(R.drawable.img_ranking_crown, 0, composer), null, crownModifier, null, null, 0.0f, null,
            composer, 48, 120
        )
        // Closes the ring box; the crown is its only child.
        composer.end(true)
        val profileModifier = ClipModifiers.clip(d_2.m(modifierOut, 55f), circle)
        val profilePlaceholder = CommunityUi.painter(R.drawable.img_profile_default, 0, composer)
        val profileError = CommunityUi.painter(R.drawable.img_profile_default, 0, composer)
        RemoteImages.asyncImage(rankItem.profileImageUrl, null, profileModifier, profilePlaceholder, profileError, null, composer, 48, 0, 65504)
        composer.startReplaceGroup(1293476355)
        if (!hideBadges) {
            val badge = rankItem.profileBadge
            if (badge.type != BadgeType.None) {
                com.bumptech.glide.e_2.d(boxScope.a(d_2.e(modifierOut, 15f), bottomCenter), badge.imageUrl, badge.type, composer, 0, 0)
            }
        }
        composer.end(false)
        // Closes the avatar box after the profile image and the optional badge.
        composer.end(true)
        LayoutUtils.spacer(composer, d_2.r(modifierOut, 15f))
        val columnPolicy = Columns.measurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, modifierOut)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, columnPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            CompositeKeys.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, columnMaterialized)
        val nameRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48)
        val nameRowHash = composer.compoundKeyHash
        val nameRowLocals = composer.currentLocalMap()
        val nameRowMaterialized = ModifierMaterializer.materialize(composer, modifierOut)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, nameRowPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, nameRowLocals)
        if (composer.inserting || composer.rememberedValue() != nameRowHash) {
            CompositeKeys.applyKeyHash(nameRowHash, composer, nameRowHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, nameRowMaterialized)
        composer.startReplaceGroup(-26497802)
        if (!hideBadges) {
            val levelModifier = d_2.m(modifierOut, 18f)
            val placeholder = Placeholders.placeholder
            // Unlike the entry row, the level icon here reuses the fallback from the background
            // image rather than reading Placeholders.fallback again.
            RemoteImages.asyncImage(rankItem.levelImageUrl, null, levelModifier, placeholder, fallback, null, composer, 432, 0, 65504)
            LayoutUtils.spacer(composer, d_2.r(modifierOut, 4f))
        }
        composer.end(false)
        val nameStyle = AppTheme.typography(composer).bodySmall
        val nameColor = AppTheme.colors(composer).textOnImage
        SolroroText.text(rankItem.nickname, null, nameColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530)
        composer.end(true)
        // The stats row aligns to the bottom, and both texts carry
        // WithAlignmentLineElement(firstBaseline), so the record and the score share a first
        // baseline even though their styles differ.
        val statsRowPolicy = Rows.measurePolicy(rowStart, AlignmentCompanion.bottom, composer, 48)
        val statsRowHash = composer.compoundKeyHash
        val statsRowLocals = composer.currentLocalMap()
        val statsRowMaterialized = ModifierMaterializer.materialize(composer, modifierOut)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(setMeasurePolicy, composer, statsRowPolicy)
        RuntimeUtils.updateNode(setLocalMap, composer, statsRowLocals)
        if (composer.inserting || composer.rememberedValue() != statsRowHash) {
            CompositeKeys.applyKeyHash(statsRowHash, composer, statsRowHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(setModifier, composer, statsRowMaterialized)
        val firstBaseline = AlignmentLines.firstBaseline
        val recordElement = WithAlignmentLineElement(firstBaseline)
        val recordText = Formats.formatRecord(rankItem.record)
        val recordStyle = AppTheme.typography(composer).bodyMedium
        SolroroText.text(
            recordText, recordElement, AppTheme.colors(composer).textOnImage, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            recordStyle, composer, 0, 0, 65528
        )
        val gap = 6f
        LayoutUtils.spacer(composer, d_2.r(modifierOut, gap))
        // The separator is a box with a width of 1f and a height of 9f, filled with the separator
        // color and centered vertically, with 6f spacers on each side.
        Boxes.box(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.k(d_2.e(d_2.r(modifierOut, 1f), 9f), 0.0f, 4f, 1),
                AppTheme.colors(composer).separator, Shapes.rectangle
            ).then(VerticalAlignElement(centerVertically)),
            composer, 0
        )
        LayoutUtils.spacer(composer, d_2.r(modifierOut, gap))
        val scoreElement = WithAlignmentLineElement(firstBaseline)
        composer.startReplaceGroup(5004770)
        // The score text is cached as in the entry row: it is reformatted only when rankItem's
        // slot reads 32 or on first composition.
        val scoreKeyChanged = if (rankBits == 32) 1 else 0
        var scoreValue = composer.rememberedValue()
        if (scoreKeyChanged != 0 || scoreValue === empty) {
            scoreValue = ScoreFormats.formatScore(rankItem.score)
            composer.updateRememberedValue(scoreValue)
        }
        val scoreText = scoreValue as String
        composer.end(false)
        val scoreStyle = AppTheme.typography(composer).bodyMediumBold
        SolroroText.text(
            scoreText, scoreElement, AppTheme.colors(composer).textOnImage, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            scoreStyle, composer, 0, 0, 65528
        )
        com.moloco.sdk.a2_2.p(composer, true, true, true, true)
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        recompose.updateBlock = RankEntryLambda(modifierOut, rankItem, hideBadges, onClick, changed, 1)
    }
}

/**
 * Places the caller's content in a topStart box and then draws two horizontal dividers in
 * Palette.dividerLine, aligned topCenter and bottomCenter. Because they come after the content,
 * they draw over it. The dividers use ModifierCompanion.instance, not modifier1.
 */
fun drawDividedRow(modifier: Modifier2?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    var modifier1 = modifier
    composer.startRestartGroup(-1033863368)
    val modifierDefault = defaults and 1
    // A defaulted modifier gets the fixed 6; otherwise the modifier is compared. Masking with 0x13
    // and matching 18 means both the modifier slot and the content slot read equal.
    if (((if (modifierDefault != 0) changed or 6 else (if (composer.changed(modifier1)) 4 else 2) or changed) and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.instance
        if (modifierDefault != 0) {
            modifier1 = companion
        }
        val boxPolicy = Boxes.boxMeasurePolicy(AlignmentCompanion.topStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier1)
        val nodeFactory = ComposeNodeCompanion.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, boxPolicy)
        RuntimeUtils.updateNode(ComposeNodeCompanion.setLocalMap, composer, locals)
        val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeys.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
        }
        RuntimeUtils.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The content receives boxScope, so the caller can use its align and fill modifiers inside
        // this box.
        content.invoke(boxScope, composer, 54)
        val topDivider = boxScope.a(companion, AlignmentCompanion.topCenter)
        val dividerColor = Palette.dividerLine
        MaterialDividers.horizontalDivider(topDivider, 0.0f, dividerColor, composer, 0, 2)
        MaterialDividers.horizontalDivider(boxScope.a(companion, AlignmentCompanion.bottomCenter), 0.0f, dividerColor, composer, 0, 2)
        composer.end(true)
    }
    val recompose: RecomposeScope? = composer.endRestartGroup()
    if (recompose != null) {
        recompose.updateBlock = DividedRowLambda(modifier1, content, changed, defaults)
    }
}

/**
 * Walks a big-endian table directory to the record whose tag matches, reads that table's list of
 * data maps, and for the first matching entry returns a FontMetadata set to a little-endian root
 * position and vtable. It throws IOException when the table count is above 100, when no record
 * matches or when no data map matches.
 */
@Throws(IOException::class)
fun readMp4Metadata(buffer: MappedByteBuffer): FontMetadata {
    // The duplicate has its own position and byte order, so the caller's buffer is not moved; the
    // returned metadata keeps this duplicate.
    val duplicate = buffer.duplicate()
    duplicate.order(ByteOrder.BIG_ENDIAN)
    (duplicate as Buffer).position(duplicate.position() + 4)
    // The count is read as unsigned 16 bits, 4 bytes after the buffer's starting position.
    // Example: bytes 00 0C give 12 records.
    val tableCount = duplicate.getShort().toInt() and 0xffff
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    (duplicate as Buffer).position(duplicate.position() + 6)
    var listIndex = 0
    var tableIndex = 0
    var metaOffset: Long
    // Each record takes 16 bytes: a tag, 4 skipped bytes, the offset and 4 more skipped bytes.
    // With no match after tableCount records, metaOffset becomes -1.
    while (true) {
        if (tableIndex >= tableCount) {
            metaOffset = -1L
            break
        }
        val tag = duplicate.getInt()
        (duplicate as Buffer).position(duplicate.position() + 4)
        // The offset is read as unsigned 32 bits so values with the high bit set do not turn
        // negative.
        metaOffset = duplicate.getInt().toLong() and 0xffffffffL
        (duplicate as Buffer).position(duplicate.position() + 4)
        // Tag of the "meta" table
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // The offset is treated as absolute and reached by a relative move. Example: from a start
        // of 0, finding the second of three records leaves position 12+2*16=44; a metaOffset of
        // 200 gives skip 156, then 12 more bytes lead to the count at 212.
        val skip = (metaOffset - duplicate.position()).toInt()
        (duplicate as Buffer).position(duplicate.position() + skip)
        (duplicate as Buffer).position(duplicate.position() + 12)
        val dataMapCount = duplicate.getInt().toLong() and 0xffffffffL
        // Each data-map entry takes 12 bytes: a tag, an unsigned data offset, and an int that is
        // read and dropped. Entries with other tags are passed over.
        while (listIndex < dataMapCount) {
            val tag = duplicate.getInt()
            val dataOffset = duplicate.getInt().toLong() and 0xffffffffL
            duplicate.getInt()
            // Only the "Emji" and "emji" data maps are read
            if (1164798569 != tag && 1701669481 != tag) {
                listIndex++
                continue
            }
            (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
            val metadata = FontMetadata()
            // Little-endian order applies from here on to the duplicate held by the metadata as
            // well.
            duplicate.order(ByteOrder.LITTLE_ENDIAN)
            // The absolute getInt reads at the current position without moving it. Example: data
            // at 228 holding 12 gives rootPosition 240; an int of 8 at 240 puts vtableStart at
            // 232, where vtableSize is read as a short.
            val rootOffset = duplicate.getInt(duplicate.position())
            val rootPosition = duplicate.position() + rootOffset
            metadata.buffer = duplicate
            metadata.position = rootPosition
            metadata.vtableStart = rootPosition - duplicate.getInt(rootPosition)
            val vtableStart = metadata.vtableStart
            metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
            return metadata
        }
    }
    // Reached when no record matched or when no data-map entry had either accepted tag, including
    // a zero data-map count.
    throw IOException("Cannot read metadata.")
}
