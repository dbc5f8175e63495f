/*
 * Provides home-screen Compose pieces (an event banner, a campaign-ended popup, an auto-scrolling
 * banner carousel with page indicator, pager tabs and a collapsible vote guide), a VAST linear ad
 * renderer, network-to-app model converters, and small SQL, pager-size and text-range helpers.
 * Each restartable composable follows one pattern: open a restart group, fold per-parameter change
 * bits into a dirty mask, and skip to the group end when every slot reads unchanged. Otherwise it
 * emits its layout nodes, then stores a block holding the same arguments in the restart scope.
 * Remembered values are built only when their slot is empty or a keyed input changed. The
 * converters and helpers keep no shared state.
 */
package app.screen.compose

import app.ui.support.UiHelpers
import app.animation.DispatchLambda
import app.animation.SwitchLambda
import app.dispatch2.ReferenceDispatcher
import app.community.ui.ActionLambda
import app.community.ui.DispatchFunction2A
import app.community.ui.TabContentLambda
import a7.SQLiteConnection
import android.database.SQLException
import androidx.compose.foundation.layout.LayoutWeightElement
import app.community.StringActionLambda
import animation.AnimationFactory
import app.store.ui.SlotContent
import app.punch.ToggleAction
import c0.ProgressState
import app.shop.ui.ShopComposablesKt
import co.Function0
import co.Function5
import co.Function6
import co.Function7
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.l
import app.network.model.NetworkPasstivalMissionState
import app.network.model.NetworkPasstivalUserInfo
import app.network.model.NetworkQuateLin
import app.network.model.UserOwnPassInfo
import compose.runtime.internal.ComposeRuntimeUtils
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerConstants
import compose.runtime.internal.MutableState
import compose.runtime.internal.SkippableUpdater
import app.community2.CommunityMyCommentEntity
import app.community3.MultiAction
import e0.Orientation
import app.ui.content.ScreenContents
import app.image.compose.GroupInfoKt
import app.community.ui4.CommunityScreensKt
import app.model3.PasstivalUserInfo
import ui.layout.ArrangementProvider
import ui.layout.BoxMeasurePolicies
import ui.layout.ColumnLayoutBuilder
import ui.layout.PaddingValues
import ui.layout.RowLayoutBuilder
import i2.PointerInputs
import app.webview.SubscriptionUiUtils
import app.ui.screens2.ScreensKt
import j0.Preconditions
import j6.NodeUpdates
import app.quatelin.model.QuateLinInfo
import app.quatelin.model.QuateLinType
import kr.landebex.solroro.R
import ads.reward.EndDateActionLambda
import app.compose.util.ComposableLambda
import app.compose.util.ComposeUtils
import app.compose.ui.LayoutMaterializers
import mj.RendererOptions
import mn.ClickHandler
import mn.UnitObject
import mo.DurationUnit
import app.density.Density
import app.density.LayoutDirection
import app.ui5.CollectionUtils
import app.ui5.CollectionUtils2
import o0.AnimatedValue
import o0.PagerLayoutInfo
import app.layout.measure2.ComposeNode
import app.coroutines.CoroutineScope
import app.dialog.PopupStyle
import app.modifier.AlignmentCompanion
import app.modifier.BoxAlignment
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer
import app.ui.view.CompositionLocals
import app.ui.view.ViewConfiguration
import app.pager.PagerLayoutState
import ui.shape.CornerShapes
import rn.CoroutineContexts
import app.ui.components.ComponentsKt
import app.ui.components.SolroroScreens
import app.theme3.FontFamilies
import app.theme3.ScreenColors
import app.popup.CampaignEndedContent
import app.theme4.ImagePlaceholders
import popup.CampaignCleanPopupHolder
import network.community.model.CommunityCommentItem
import app.home.ui.HomeScreenKt
import app.cheering.RotationLambda
import app.reward.ui2.RewardScreensKt
import app.ui.rewards.TalsaRiaKt
import app.school.ui.ComposeScreensKt
import app.serial.ScreenHelpers
import app.ui.compose5.SolroroText
import text.ranges.TextRange
import zo.DateTime

// ---------------------------------------------------------------------------
//  배너 섹션 — 이벤트 배너 + 배너 캐러셀
// ---------------------------------------------------------------------------

fun showEventBanner(modifier: ModifierCompanion, text: String, onClick: Function0, composer: Composer, changed: Int) {
    // The restart block receives whatever this variable holds at the end. After a full run that is
    // the companion instance; after a skip it is the caller's value.
    var bannerModifier = modifier
    composer.startRestartGroup(1706758860)
    // Bit 0 is the force flag, and each parameter owns three bits from bit 1 upward. The modifier
    // slot (bits 1-3) is fixed at 6. The text slot (bits 4-6) gets 32 when changed and 16 when the
    // same. The onClick slot (bits 7-9) gets 256 or 128.
    val dirty = changed or 6 or (if (composer.changed(text)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    // 0x93 keeps bit 0 plus the "same" bit of each of the three slots, and 146 is 2+16+128. For
    // example, new text puts 32 in its slot, so the masked value becomes 130 and the banner is
    // emitted again.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        bannerModifier = ModifierCompanion.instance
        // dirty shr 3 and 0xe moves text's change bits from 0x70 down to 0xe, the first slot of
        // asyncImage, where text is passed. The constant 0x30 fills the second slot, which holds
        // the fixed description. The modifier chain clips to a 10-radius rounded shape and carries
        // onClick.
        GroupInfoKt.asyncImage(text, "Event Banner",
            androidx.compose.foundation.a_2.f(HomeScreenKt.clip(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(bannerModifier,
                1.0f), 2.75f), CornerShapes.rounded(10)), false, null, null, onClick, 7), ImagePlaceholders.loading, ImagePlaceholders.error, null, composer,
            dirty shr 3 and 0xe or 0x30, 0, 65504)
    }
    // A null scope stores no block. Otherwise the block captures the arguments together with the
    // caller's original changed value, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StringActionLambda(bannerModifier, text, onClick, changed, 1)
    }
}

fun showCampaignEnded(endDateTime: DateTime, onDismissRequest: Function0, composer: Composer, changed: Int) {
    composer.startRestartGroup(-163748592)
    // endDateTime is always checked. onDismissRequest is checked only when the caller left its
    // slot (0x30 of changed) at zero.
    var dirty = (if (composer.changed(endDateTime)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
    }
    // 0x13 keeps the force bit and both "same" bits; 18 is 2+16.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val popupStyle = PopupStyle.Normal
        // dirty shl 12 and 0x70000 lifts onDismissRequest's bits from 0x70 to 0x70000, the slot of
        // the sixth argument, where the same callback is passed. The remembered content lambda
        // captures it as well, along with endDateTime.
        ScreensKt.campaignPopup(CampaignCleanPopupHolder.instance, ComposeUtils.rememberComposableLambda(1441856943, composer, CampaignEndedContent(endDateTime, onDismissRequest, 1)), popupStyle,
            R.drawable.img_clean_campaign, null, onDismissRequest, null, false, false, composer,
            dirty shl 12 and 0x70000 or 0x1b6, 464)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = EndDateActionLambda(endDateTime, onDismissRequest, changed, 1)
    }
}

fun showBannerCarousel(modifier: Modifier, list: List<Any>, amounts: PagerLayoutState, pauseAutoScroll: Boolean, homeTabScrollState: ProgressState, onBannerClick: Function1<Any, Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-988773563)
    // The modifier slot is never checked here, so its bits come only from the caller's changed
    // value.
    val dirty = changed or (if (composer.changedInstance(list)) 32 else 16) or (if (composer.changed(amounts)) 256 else 128) or (if (composer.changed(pauseAutoScroll)) 2048 else 1024) or
        (if (composer.changed(homeTabScrollState)) 16384 else 8192) or (if (composer.changedInstance(onBannerClick)) 131072 else 65536)
    // 0x12493 keeps the force bit and the "same" bits of six slots. 74898 is 0x12492 (bits 1, 4,
    // 7, 10, 13 and 16), so every slot must read unchanged before the group is skipped.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val companion = ModifierCompanion.instance
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // With an empty list nothing is emitted: no box, pager or indicator. The restart scope is
        // still stored below.
        if (!list.isEmpty()) {
            // The top-start box stacks the pager and the optional indicator in one container.
            val measurePolicy = BoxMeasurePolicies.cachedBoxMeasurePolicy(AlignmentCompanion.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = ComposeNode.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntimeUtils.updateNode(ComposeNode.setMeasurePolicy, composer, measurePolicy)
            ComposeRuntimeUtils.updateNode(ComposeNode.setCompositionLocalMap, composer, localMap)
            val setKeyHash = ComposeNode.setCompositeKeyHash
            // The key hash is written only when the node is new or the remembered value differs,
            // which avoids a redundant node update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeRuntimeUtils.updateNode(ComposeNode.setModifier, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The same 16 feeds the pager's content padding, a direct pager argument, and the
            // indicator's end padding, which keeps the indicator in line with the pager edge.
            val horizontalPadding = 16f
            val contentPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 2)
            // With 3 banners, no pause and an idle home tab, this is true. A single banner, a
            // pause or an in-progress tab scroll turns auto-scrolling off for this composition.
            val autoScroll = list.size > 1 && !pauseAutoScroll && !homeTabScrollState.scrollState.isScrollInProgress()
            // The pager advances every 2.5 seconds while autoScroll holds. dirty shr 6 and 0xe
            // moves the bits of amounts from 0x380 into the first slot, where amounts is passed.
            // Each page is drawn by the SlotContent lambda built from list and onBannerClick.
            ComponentsKt.autoScrollPager(amounts, null, contentPadding, null, horizontalPadding, null, null, false, null, null, autoScroll, SubscriptionUiUtils.toDuration(2.5, DurationUnit.SECONDS), 0L,
                ComposeUtils.rememberComposableLambda(-1040298286, composer, SlotContent(12, list, onBannerClick)), composer, dirty shr 6 and 0xe or 0x30180,
                1572864, 40922)
            // The replace group keeps the group structure the same whether or not the indicator is
            // shown.
            composer.startReplaceGroup(766987598)
            if (list.size > 1) {
                // The indicator sits at the bottom end, with 8 padding on every side plus 16 at
                // the end. dirty shr 3 and 0x70 moves the bits of amounts into the second slot,
                // matching its position here.
                SolroroScreens.pageIndicator(boxScope.a(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.m(companion,
                    8f), 0.0f, 0.0f, horizontalPadding, 0.0f, 11), AlignmentCompanion.bottomEnd), amounts, 0L, 0L, 0L, composer, dirty shr 3 and 0x70, 28)
            }
            // end(false) closes the indicator's replace group and end(true) closes the box node.
            // The order must mirror the starts.
            composer.end(false)
            composer.end(true)
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MultiAction(modifier, list, amounts, pauseAutoScroll, homeTabScrollState, onBannerClick, changed)
    }
}

// ---------------------------------------------------------------------------
//  탭 섹션 — 페이저 TabRow
// ---------------------------------------------------------------------------

fun showPagerTabs(modifier: ModifierCompanion, pagerState: AnimatedValue, tabsEnabled: Boolean, onTabClick: Function1<Int, Unit>, composer: Composer, changed: Int) {
    var tabsModifier = modifier
    composer.startRestartGroup(-2114156840)
    // 0x493 keeps the force bit and the "same" bits of four slots. 1170 is 0x492, so skipping
    // needs all four slots unchanged.
    if (((changed or 6 or (if (composer.changed(pagerState)) 32 else 16) or (if (composer.changed(tabsEnabled)) 256 else 128) or (if (composer.changedInstance(onTabClick)) 2048 else 1024)) and 0x493)
        == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.instance
        // The coroutine scope is created only while the slot holds the empty sentinel, and is then
        // reused on every recomposition. It is handed to the tab content lambda together with
        // pagerState, tabsEnabled and onTabClick.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerConstants.empty) {
            remembered = ComposeRuntimeUtils.createCoroutineScope(CoroutineContexts.empty, composer)
            composer.updateRememberedValue(remembered)
        }
        val coroutineScope = remembered as CoroutineScope
        // The selected tab index comes from pagerState.currentPage(), so the row follows the pager
        // rather than separate state.
        ShopComposablesKt.tabRow(pagerState.currentPage(), companion, ComposeUtils.rememberComposableLambda(-226526065, composer, TabContentLambda(pagerState, tabsEnabled, coroutineScope, onTabClick)), composer,
            432, 0)
        tabsModifier = companion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DispatchFunction2A(tabsModifier, pagerState, tabsEnabled, onTabClick, changed, 14)
    }
}

// ---------------------------------------------------------------------------
//  투표 안내 섹션 — 접고 펼치는 가이드
// ---------------------------------------------------------------------------

fun showVoteGuide(modifier: Modifier, guideHtmlData: String, isExpanded: Boolean, onSectionClick: Function1<Any, Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1859701200)
    // Each later slot is queried only when the caller left it at zero, so change information
    // supplied by the caller takes precedence.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(guideHtmlData)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isExpanded)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSectionClick)) 2048 else 1024)
    }
    val scopeModifier: Modifier
    // This is the same four-slot test as in the tabs: 0x493 masked against 1170 (0x492).
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        scopeModifier = modifier
    } else {
        val companion = ModifierCompanion.instance
        // The column holds the clickable header row first, then the guide section when expanded.
        val columnPolicy = ColumnLayoutBuilder.columnMeasurePolicy(ArrangementProvider.top, AlignmentCompanion.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, companion)
        val factory = ComposeNode.nodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNode.setMeasurePolicy
        ComposeRuntimeUtils.updateNode(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeNode.setCompositionLocalMap
        ComposeRuntimeUtils.updateNode(setLocalMap, composer, columnLocalMap)
        val setKeyHash = ComposeNode.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            NodeUpdates.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNode.setModifier
        ComposeRuntimeUtils.updateNode(setModifier, composer, columnModifier)
        composer.startReplaceGroup(-1633490746)
        // The header's click action is rebuilt when onSectionClick reads changed (2048 within
        // 0x1c00) or isExpanded reads changed (256 within 0x380). ToggleAction captures
        // isExpanded, so rebuilding on that change keeps the captured value current. Otherwise the
        // remembered instance is reused.
        val invalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256)
        var rememberedClick = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (invalid || rememberedClick === empty) {
            rememberedClick = ToggleAction(onSectionClick, isExpanded, 8)
            composer.updateRememberedValue(rememberedClick)
        }
        val onHeaderClick = rememberedClick as Function0
        composer.end(false)
        // The click is attached before the 16 padding, so the padded area also responds to taps.
        val clickableModifier = androidx.compose.foundation.a_2.f(companion, false, null, null, onHeaderClick, 7)
        val padding = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.m(clickableModifier, padding)
        val centerVertically = AlignmentCompanion.centerVertically
        val rowPolicy = RowLayoutBuilder.rowMeasurePolicy(ArrangementProvider.start, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeUtils.updateNode(setMeasurePolicy, composer, rowPolicy)
        ComposeRuntimeUtils.updateNode(setLocalMap, composer, rowLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            NodeUpdates.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        ComposeRuntimeUtils.updateNode(setModifier, composer, rowMaterialized)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // A weight of 1.0 with fill true lets the title take the remaining row width, pushing the
        // arrow icon to the end.
        val element = LayoutWeightElement(1.0f, true)
        val s = CommunityScreensKt.stringResource(R.string.vote_page_check, composer)
        composer.startReplaceGroup(1476397810)
        // The text style comes from the ScreenColors composition local, read inside its own
        // replace group.
        val screenColors = composer.consume(FontFamilies.localScreenColors) as ScreenColors
        composer.end(false)
        SolroroText.text(s, element, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, screenColors.textStyle, composer, 0, 0, 65532)
        // The angle animates toward 180 when expanded and 0 when collapsed, labelled for tooling
        // as "Rotation Angle".
        val rotation = AnimationFactory.animateFloatAsState(if (isExpanded) 180.0f else 0.0f, null, "Rotation Angle", null, composer, 3072, 22)
        val rotatedModifier = RewardScreensKt.rotate(companion, 90.0f)
        composer.startReplaceGroup(5004770)
        val rotationChanged = composer.changed(rotation)
        var rememberedLayer = composer.rememberedValue()
        // The layer block is keyed on the animated state object, so it is rebuilt only if a
        // different state instance is returned. It is applied on top of the fixed 90-degree
        // rotation of the arrow.
        if (rotationChanged || rememberedLayer === empty) {
            rememberedLayer = RotationLambda(1, rotation)
            composer.updateRememberedValue(rememberedLayer)
        }
        val layerBlock = rememberedLayer as Function1<Any?, Unit>
        composer.end(false)
        TalsaRiaKt.icon(androidx.compose.ui.graphics.a_2.a(rotatedModifier, layerBlock), R.drawable.ic_arrow_right_small_normal, null, composer,
            0, 4)
        composer.end(true)
        composer.startReplaceGroup(1435833652)
        // The guide appears only when expanded, with 16 horizontal and 16 bottom padding. dirty
        // shl 6 and 0x1c00 moves guideHtmlData's bits from 0x70 to 0x1c00, the slot of the
        // argument that takes guideHtmlData.
        if (isExpanded) {
            val guideModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(companion, padding,
                0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
            SectionComposablesKt.htmlGuideSection(R.drawable.ic_vote_medium_normal, dirty shl 6 and 0x1c00 or 6, composer,
                CommunityScreensKt.stringResource(R.string.vote_page_guide, composer), guideHtmlData, guideModifier)
        }
        composer.end(false)
        composer.end(true)
        scopeModifier = companion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block keeps the caller's changed value and the modifier resolved above.
        scope.block = ActionLambda(scopeModifier, guideHtmlData, isExpanded, onSectionClick as ClickHandler, changed, 18)
    }
}

// ---------------------------------------------------------------------------
//  Utility: withPadding — 정렬/패딩 콘텐츠 람다
// ---------------------------------------------------------------------------

fun withPadding(alignment: BoxAlignment?, paddingValues: PaddingValues?, composer: Composer, changed: Int): ComposableLambda {
    var contentAlignment = alignment
    var contentPadding = paddingValues
    composer.startReplaceableGroup(-1649000562)
    // Here changed acts as a defaults mask. Bit 1 replaces the alignment with center, and bit 2
    // replaces the padding with four equal sides. When a bit is clear, the passed value is used as
    // given, even if null.
    if ((changed and 1) != 0) {
        contentAlignment = AlignmentCompanion.center
    }
    if ((changed and 2) != 0) {
        val defaultPadding = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.a
        contentPadding = PaddingValues(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }
    // The returned lambda is built from the resolved alignment and padding inside a replaceable
    // group, so callers get one lambda per call site.
    val lambda = ComposeUtils.composableLambda(230981251, composer,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.r_2(contentAlignment, contentPadding))
    composer.end(false)
    return lambda
}

/** VAST 선형 광고 화면 렌더링 */
fun renderLinearAd(
    adViewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2,
    onClick: Function0,
    modifier: Modifier,
    muteButton: Function7?,
    progressBar: Function5?,
    vastIcon: Function6?,
    closeButton: Function7?,
    rendererOptions: RendererOptions,
    closeCallback: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1861360611)
    var dirty: Int
    // There are nine parameter slots of three bits each, starting at bit 1. The composer is asked
    // about a parameter only when the caller's slot for it is zero; otherwise the caller's bits
    // are kept.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(adViewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(muteButton)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changed(progressBar)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(vastIcon)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(closeButton)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changed(rendererOptions)) 8388608 else 4194304)
    }
    // closeCallback occupies the ninth slot, 0xe000000 (bits 25-27).
    val fullDirty = if ((0xe000000 and changed) == 0) dirty or (if (composer.changed(closeCallback)) 67108864 else 33554432) else dirty
    // 38347922 is 0x2492492, which has only the "same" bit of each of the nine slots set. Mask
    // 0xb6db6db also keeps the force bit and the top bit of every slot, so any changed or forced
    // slot prevents the skip.
    if ((fullDirty and 0xb6db6db) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.instance
        val unitKey = UnitObject.instance
        // The effect is keyed on the Unit object, a key that never differs between recompositions,
        // and is started with the view model.
        ComposeRuntimeUtils.launchedEffect(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.m_2(adViewModel, null), composer, unitKey)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(AlignmentCompanion.topStart, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the box node in the steps below.
        val density = composer.consume(CompositionLocals.localDensity) as Density
        val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
        val viewConfiguration = composer.consume(CompositionLocals.localViewConfiguration) as ViewConfiguration
        val factory = ComposeNode.nodeConstructor
        val skippableContent = LayoutMaterializers.modifierMaterializerOf(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        ComposeRuntimeUtils.updateNode(ComposeNode.setMeasurePolicy, composer, boxPolicy)
        ComposeRuntimeUtils.updateNode(ComposeNode.setDensity, composer, density)
        ComposeRuntimeUtils.updateNode(ComposeNode.setLayoutDirection, composer, layoutDirection)
        ComposeRuntimeUtils.updateNode(ComposeNode.setViewConfiguration, composer, viewConfiguration)
        composer.enableReusing()
        com.moloco.sdk.a2_2.m(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
        composer.startReplaceableGroup(-2137368960)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val videoState = androidx.compose.runtime.d_2.b(adViewModel.l, composer, 8)
        val mutedState = androidx.compose.runtime.d_2.b(adViewModel.j, composer, 8)
        composer.startReplaceableGroup(-492369756)
        // Three states are remembered once: playback ended (starting at false), the overlay and
        // the countdown. They survive recompositions and are shared by the video content and by
        // the close, mute and progress slots.
        var rememberedEnded = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (rememberedEnded === empty) {
            rememberedEnded = androidx.compose.runtime.d_2.j(false)
            composer.updateRememberedValue(rememberedEnded)
        }
        composer.end(false)
        val playbackEndedState = rememberedEnded as MutableState
        composer.startReplaceableGroup(-492369756)
        var rememberedOverlay = composer.rememberedValue()
        if (rememberedOverlay === empty) {
            rememberedOverlay = androidx.compose.runtime.d_2.j(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.m_2.a)
            composer.updateRememberedValue(rememberedOverlay)
        }
        composer.end(false)
        val overlayState = rememberedOverlay as MutableState
        composer.startReplaceableGroup(-492369756)
        var rememberedCountdown = composer.rememberedValue()
        if (rememberedCountdown === empty) {
            rememberedCountdown = androidx.compose.runtime.d_2.j(a0_2(true))
            composer.updateRememberedValue(rememberedCountdown)
        }
        composer.end(false)
        val countdownState = rememberedCountdown as MutableState
        val countdownValue = countdownState.value as a0_2
        val videoValue = videoState.value as a0_2
        val isMuted = mutedState.value as Boolean
        // The same n_2 type builds two actions, told apart by the last argument. Variant 0 updates
        // playback-ended state and variant 1 updates the overlay state.
        val onEndedAction = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n_2(adViewModel,
            playbackEndedState, 0)
        val replayAction = SwitchLambda(adViewModel, 24)
        val overlayAction = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n_2(adViewModel,
            overlayState, 1)
        // onError is a bound reference to the view model's onError, which takes a VastAdShowError
        // according to the signature string.
        val onError = ReferenceDispatcher(1, adViewModel,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2::class.java, "onError",
            "onError(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/errors/VastAdShowError;)V", 0,
            25)
        // The pointer-input modifier is keyed on Unit and carries onClick and the view model, so
        // taps on the video area go through that handler.
        val tapModifier = PointerInputs.pointerInput(boxScope.b(companion), unitKey,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.o_2(onClick, adViewModel,
                null))
        // fullDirty and 0x1c00000 keeps only the rendererOptions slot. No shift is needed because
        // rendererOptions is also the eighth argument of this call.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g1_2.a(adViewModel.n, adViewModel.m, countdownValue,
            videoValue, isMuted, onEndedAction, replayAction, rendererOptions, overlayAction, onError, tapModifier, composer, fullDirty and 0x1c00000)
        composer.startReplaceableGroup(1836184607)
        // Each optional slot (close, mute, progress, icon) runs only when its lambda is non-null,
        // inside its own replaceable group.
        if (closeButton != null) {
            composer.startReplaceableGroup(1157296644)
            // The setter is keyed on countdownState, which is itself remembered once, so in
            // practice it is built a single time.
            val countdownChanged = composer.changed(countdownState)
            var rememberedSetter = composer.rememberedValue()
            if (countdownChanged || rememberedSetter === empty) {
                rememberedSetter = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.h_2(countdownState,
                    1)
                composer.updateRememberedValue(rememberedSetter)
            }
            composer.end(false)
            val onCountdownChange = rememberedSetter as Function1<Any?, Unit>
            val adEnded = playbackEndedState.value as Boolean
            // fullDirty shr 12 and 0xe000 moves closeCallback's bits from 0xe000000 to 0xe000, the
            // fifth slot, where closeCallback is passed. The constant 6 fills the boxScope slot.
            closeButton.invoke(boxScope, adEnded,
                overlayState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.p_2,
                onCountdownChange, closeCallback, composer, fullDirty shr 12 and 0xe000 or 6)
        }
        composer.end(false)
        val isOverlayShown = (overlayState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.p_2) is l
        // The mute button shows when playback has ended or the overlay value is not an l. For
        // example, if playback has not ended and the overlay is an l, it is hidden.
        val showMuteButton = playbackEndedState.value as Boolean || !isOverlayShown
        composer.startReplaceableGroup(1836185205)
        if (muteButton != null) {
            val muted = mutedState.value as Boolean
            // onReplay dispatches to the view model, and onMuteChange is a bound reference to
            // onMuteChange(Boolean).
            val onReplay = DispatchLambda(adViewModel, 5)
            val onMuteChange = ReferenceDispatcher(1, adViewModel,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2::class.java,
                "onMuteChange", "onMuteChange(Z)V", 0, 26)
            muteButton.invoke(boxScope, showMuteButton, muted, onReplay, onMuteChange, composer, 6)
        }
        composer.end(false)
        composer.startReplaceableGroup(1836185480)
        if (progressBar != null) {
            // The progress bar gets the same ended flag and overlay value as the close button,
            // read fresh in this composition.
            val adEnded = playbackEndedState.value as Boolean
            progressBar.invoke(boxScope, adEnded,
                overlayState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.p_2, composer,
                6)
        }
        composer.end(false)
        composer.startReplaceableGroup(192254136)
        if (vastIcon != null) {
            // The icon receives a value read from adViewModel.s, plus bound references to the
            // privacy-icon displayed and clicked callbacks.
            vastIcon.invoke(boxScope,
                androidx.compose.runtime.d_2.b(adViewModel.s,
                    composer, 8).value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2(0, adViewModel,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2::class.java,
                    "onVastPrivacyIconDisplayed", "onVastPrivacyIconDisplayed()V", 0, 11),
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2(0, adViewModel,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2::class.java,
                    "onVastPrivacyIconClick", "onVastPrivacyIconClick()V", 0, 12), composer, 6)
        }
        com.moloco.sdk.a2_2.p(composer, false, false, false, true)
        composer.end(false)
        composer.end(false)
    }
    // When no scope is returned, the function ends without storing a restart block.
    val scope = composer.endRestartGroup() ?: return
    scope.block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.p_2(adViewModel, onClick, modifier, muteButton,
        progressBar, vastIcon, closeButton, rendererOptions, closeCallback, changed)
}

// ---------------------------------------------------------------------------
//  Network model → App model converters
// ---------------------------------------------------------------------------

/** CommunityCommentItem → CommunityMyCommentEntity */
fun CommunityCommentItem.toCommunity(communityId: String): CommunityMyCommentEntity {
    // The writer becomes a profile badge, and the nickname, profile image and level name are all
    // taken from that badge.
    val badge = ScreenHelpers.toProfileBadge(this.writer)
    val s = badge.level.name
    // createdAt is stored as epoch milliseconds and replyCount as its decimal string, for example
    // 12 becomes "12".
    val f = this.createdAt.toEpochMillis()
    val s1 = this.replyCount.toString()
    // communityId comes from the caller rather than the item. All other fields are copied through
    // unchanged.
    return CommunityMyCommentEntity(this.id, communityId, this.postId, this.content, this.imageUrl, badge.nickname, badge.profileImageUrl, s, this.parentId, this.likeCount, this.isLiked, f, this.isDeleted, s1, this.isBlocked, this.isReported, this.isMine)
}

/** NetworkPasstivalUserInfo → PasstivalUserInfo */
fun NetworkPasstivalUserInfo.toSurveyResult(): PasstivalUserInfo {
    val rewards = this.receivedRewards
    // Reward ids become strings, and toSet below collapses duplicates. For example, rewards 3, 3
    // and 7 give {"3", "7"}.
    val collection = ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(rewards, 10))
    for (reward in rewards) {
        collection.add(reward.rewardId.toString())
    }
    val set = CollectionUtils.toSet(collection)
    val list = this.ownPasses
    // Own passes are split by isUsed into unused and used lists, each reduced to a set of id
    // strings. For example, (1, unused), (2, used), (1, unused) give {"1"} and {"2"}.
    val list1 = ArrayList<UserOwnPassInfo>()
    for (pass in list) {
        if (!pass.isUsed) {
            list1.add(pass)
        }
    }
    val collection1 = ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(list1, 10))
    val iterator = list1.iterator()
    while (iterator.hasNext()) {
        collection1.add(iterator.next().passId.toString())
    }
    val set1 = CollectionUtils.toSet(collection1)
    val list2 = ArrayList<UserOwnPassInfo>()
    for (pass in list) {
        if (pass.isUsed) {
            list2.add(pass)
        }
    }
    val collection2 = ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(list2, 10))
    val iterator1 = list2.iterator()
    while (iterator1.hasNext()) {
        collection2.add(iterator1.next().passId.toString())
    }
    val set2 = CollectionUtils.toSet(collection2)
    val mission = this.currentMission
    val s = mission.missionId.toString()
    // Only the Complete state counts as complete; every other mission state yields false.
    val isComplete = mission.state == NetworkPasstivalMissionState.Complete
    val title = mission.title
    val adInfo = mission.adInfo
    val isAvailable = adInfo.isAvailable
    val isWatched = adInfo.isWatched
    val offer = ComposeScreensKt.toOfferMarker(mission.offer)
    // Argument order is userId, reward ids, unused pass ids, used pass ids, mission id string,
    // title, completion flag, ad availability, ad watched flag and offer.
    return PasstivalUserInfo(this.userId, set, set1, set2, s, title, isComplete, isAvailable, isWatched, offer)
}

fun toGameItems(list: List<NetworkQuateLin>): ArrayList<QuateLinInfo> {
    // The capacity hint is derived from the list with 10 as the fallback argument. The output
    // keeps the input order and has one item per game.
    val gameItems = ArrayList<QuateLinInfo>(CollectionUtils2.collectionSizeOrDefault(list, 10))
    for (game in list) {
        val id = game.gameId.toString()
        val gameId = game.gameId
        // gameId 2 maps to DiceRush with id "2". Any id other than 1, 2 or 3, for example 7, maps
        // to ComingSoon.
        val type = when (gameId) { 1L -> QuateLinType.LuckySpin; 2L -> QuateLinType.DiceRush; 3L -> QuateLinType.BattleSeven; else -> QuateLinType.ComingSoon }
        val provider = UiHelpers.toProviderMarker(game.provider)
        val entryLimit = game.entryLimit
        // The entry type is derived from the entry start, entry end and entry limit together.
        val entryType = SectionComposablesKt.toEntryType(game.entryStart, game.entryEnd, entryLimit)
        val isOpen = game.isOpen
        gameItems.add(QuateLinInfo(id, type, isOpen, provider, entryType))
    }
    return gameItems
}

/** Helper: execute a SQL statement and close it */
fun SQLiteConnection.executeSql(sql: String) {
    // The statement is stepped once and the step result is discarded. It is closed exactly once,
    // on either the success path or the failure path.
    val statement = this.prepare(sql)
    try {
        statement.step()
    }
    catch (e: Throwable) {
        // Rethrowing inside try/finally closes the statement with the caught error, then lets that
        // same error propagate to the caller.
        try { throw e }
        finally { ScreenContents.closeFinally(statement, e) }
    }
    // On the success path the statement is closed with no error.
    ScreenContents.closeFinally(statement, null)
}

/**
 * Get main axis length from IntSize (width for Horizontal, height for Vertical).
 */
fun mainAxisLength(layoutInfo: PagerLayoutInfo): Int {
    // viewportSize packs two 32-bit halves. Vertical reads the low half and any other orientation
    // reads the high half. For example, (1080 shl 32) or 1920 gives 1920 for vertical and 1080 for
    // horizontal.
    return (
        if (layoutInfo.orientation == Orientation.Vertical) {
            layoutInfo.viewportSize() and 0xFFFFFFFFL
        } else {
            layoutInfo.viewportSize() shr 32
        }).toInt()
}

/**
 * Error code 와 메시지로 SQLException 을 던진다.
 */
fun throwSqlError(code: Int, message: String?): Nothing {
    // Code 5 with message "busy" yields "Error code: 5, message: busy". A null message yields
    // "Error code: 5". The function never returns normally.
    val stringBuilder = StringBuilder()
    stringBuilder.append("Error code: $code")
    if (message != null) {
        stringBuilder.append(", message: ${message}")
    }
    val sqlMsg = stringBuilder.toString()
    throw SQLException(sqlMsg)
}

/**
 * Returns the text range as it is after the deleted range has been removed.
 */
fun intersectRanges(range: Long, deletedRange: Long): Long {
    var start = TextRange.start(range)
    var end = TextRange.end(range)
    val deletedStart = TextRange.start(deletedRange)
    val rangeEnd = TextRange.end(range)
    // This overlap test is half-open, so touching ranges do not overlap. For example, range [4,6)
    // with deletion [2,4) falls through to the shift branch and becomes [2,4).
    if ((deletedStart < rangeEnd) and (TextRange.start(range) < TextRange.end(deletedRange))) {
        // A deletion covering the whole range collapses it to the deletion start. For example,
        // [3,5) with deletion [2,8) becomes [2,2).
        if ((TextRange.start(deletedRange) <= TextRange.start(range)) and (TextRange.end(range) <= TextRange.end(deletedRange))) {
            start = TextRange.start(deletedRange)
            end = start
        } else if ((TextRange.start(range) <= TextRange.start(deletedRange)) and (TextRange.end(deletedRange) <= TextRange.end(range))) {
            end -= TextRange.length(deletedRange)
        } else {
            val overlapStart = TextRange.start(deletedRange)
            // For a partial overlap where the deletion starts inside the range, the end is cut to
            // the deletion start: [2,6) with [4,9) gives [2,4). Otherwise the start moves to the
            // deletion start and the end shrinks by its length: [5,10) with [2,7) gives [2,5).
            if (start >= TextRange.end(deletedRange) || overlapStart > start) {
                end = TextRange.start(deletedRange)
            } else {
                start = TextRange.start(deletedRange)
                end -= TextRange.length(deletedRange)
            }
        }
    } else if (end > TextRange.start(deletedRange)) {
        start -= TextRange.length(deletedRange)
        end -= TextRange.length(deletedRange)
    }

    // The adjusted start and end are packed back into a single Long range value.
    return ScreensKt.packTextRange(start, end)
}
