/*
 * Holds thirty shared two-argument callbacks, and the index of each one decides what it does. Most
 * of them draw a fixed piece of Compose UI into the Composer they receive. Indices 1, 3 and 5
 * accept an item event and ignore it. invoke casts the untyped arguments and routes by index to
 * onEvent or renderContent, so each instance must be called with the argument types its index
 * expects. renderContent first checks whether it can skip, then emits exactly one branch. Several
 * branches build layout nodes by hand, opening and closing composer groups in strict pairs. The
 * lists drawn at 2, 4 and 6 get the event instances as their item callbacks.
 */
package app.qualania.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.ComposeNodeSupport
import app.galnenor.model.FilterType
import app.galnenor.model.OrderTone
import app.galnenor.model.SortOrder
import app.galnenor.sort.ItemComparator
import app.galnenor.status.StatusType
import app.galnenor.status.preview.StatusPreviewSlots
import app.galnenor.ui.artist.preview.ArtistPreviewSlots
import app.galnenor.ui.business.BackgroundImage
import app.galnenor.ui.business.showBusinessInfo
import app.galnenor.ui.components.ClickableImageRow
import app.galnenor.ui.components.NavHost
import app.galnenor.ui.components.SmallPercentLabel
import app.galnenor.ui.components.StatusBadge
import app.galnenor.ui.components.StatusChip
import app.galnenor.ui.components.StatusLabel
import app.galnenor.ui.components.StatusPill
import app.galnenor.ui.components.StatusTag
import app.galnenor.ui.components.StatusText
import app.payment.ui.UiComposables
import app.galnenor.ui.components.callbacks.UiPreviewCallbacks
import app.galnenor.ui.components.preview.UiPreviewSlots
import app.galnenor.ui.components.sample.PreviewData
import app.galnenor.ui.galnenor.TeldeVexButton
import app.galnenor.ui.galnenor.GalnenorList
import app.galnenor.ui.navigation.PreviewNavigator
import app.galnenor.ui.overlay.OverlayLayer
import app.galnenor.ui.scanner.ViewFinder
import app.galnenor.ui.scanner.ViewFinderOverlay
import app.galnenor.ui.scanner.preview.ViewFinderSamples
import app.ui.theme.ColorTokens
import app.qualania.preview.PreviewSlots
import app.theme.AppColors
import app.theme.Theme
import app.theme.preview.ThemePreviewSlots
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Lambda

/**
 * [index]에 따라 화면 조각을 그리거나(Composer, Int) 항목 이벤트(Long, OrderTone)를 받는 람다.
 */
class ScreenContentLambda(
    val index: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * For indices 1, 3 and 5 only the second argument is read, as an OrderTone, and the first
     * argument (the Long) is dropped. Every other index needs a Composer and a Number that carries
     * the caller's change flags. A call with other argument types fails with ClassCastException at
     * the cast.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            1, 3, 5 -> onEvent(p2 as OrderTone)
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /** 항목 이벤트는 받기만 하고 아무것도 하지 않는다. */
    fun onEvent(p1: OrderTone) {
    }

    /**
     * Emits the UI for index into the current composition, and p2 holds the change flags passed
     * down by the caller. Every branch must leave the composer's group stack balanced, because the
     * caller keeps emitting after this returns.
     */
    fun renderContent(p1: Composer, p2: Int) {
        // 건너뛸 수 있는 재구성이면 그룹 끝으로 건너뛴다.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            // The mask keeps bits 0, 1 and 3 of the flags. For example, p2 = 2 gives 2, p2 = 3
            // gives 3 and p2 = 0 gives 0. So only the first case can skip, and only when the
            // composer also reports skipping. Returning right after skipToGroupEnd keeps the
            // output from the last composition.
            p1.skipToGroupEnd()
            return
        }
        when (index) {
            // Collects an empty paging flow into lazy items, so the list part of TeldeVexButton
            // starts with no entries.
            0 -> {
                TeldeVexButton(
                    0L, 0L, 0L, FilterType.All, PreviewSlots.teldeVexLabel,
                    collectAsLazyPagingItems(flowOf(PagingData.empty()), p1),
                    ArtistPreviewSlots.emptyContent, p1, 1863094,
                )
            }
            // Sorts the preview items with ItemComparator(3) before handing them over.
            // deliveryListSection (index 1) is the item callback, so item events from this list
            // are accepted and then ignored.
            2 -> {
                GalnenorList(
                    35L, 849343343L, true, PreviewSlots.latestListTitle, SortOrder.Latest,
                    PreviewSlots.latestListAction, PreviewFandings.items.sortedWith(ItemComparator(3)),
                    deliveryListSection, p1, 14904758,
                )
            }
            // Same list call, but with an empty list and the flag set to false. cancelSection
            // (index 3) receives the item events.
            4 -> {
                GalnenorList(
                    35L, 849343343L, false, PreviewSlots.emptyListTitle, SortOrder.Latest,
                    PreviewSlots.emptyListAction, emptyList(), cancelSection, p1, 14380470,
                )
            }
            // Passes the items unsorted together with SortOrder.Oldest, and reviewSection (index
            // 5) is the item callback.
            6 -> {
                GalnenorList(
                    35L, 849343343L, true, PreviewSlots.oldestListTitle, SortOrder.Oldest,
                    PreviewSlots.oldestListAction, PreviewFandings.items, reviewSection, p1, 14904758,
                )
            }
            // Indices 7, 9 and 17 and the fallback branch each draw one icon from a drawable
            // resource. They differ only in the resource and the tint argument: 0L here, AppColors
            // at 9 and ColorTokens at 17.
            7 -> {
                Icon(painterResource(2131231391, p1), null, null, 0L, p1, 56, 12)
            }
            8 -> {
                // Fills the business info block with fixed sample texts and three preview slots
                // for the logo, the contact and hours rows, and the footer.
                showBusinessInfo(
                    PreviewSlots.businessInfoLogo,
                    "\uc5c5\uccb4\uba85",
                    "\uc624\uc804 9:00 ~ \uc624\ud6c4 17:00",
                    "contact@company.example",
                    "070 - 0000 - 0000",
                    "www.naver.com",
                    "\uc800\ud76c \uc5c5\uccb4\ub294 \uc5b4\ub9c8\ubb34\uc2dc\ud558\uac8c \n\ubb34\uc11c\uc6b4 \ubd84\uc774 \uc0ac\uc7a5\ub2d8\uc774\ub77c \ubb38\uc758\ud558\uc2e4\ub54c\ub294 \n\ub9c8\uc74c \ub2e8\ub514\uba39\uace0 \ubb38\uc758\ud574\uc8fc\uc2dc\uae38 \ubc14\ub780\ub2e4.",
                    PreviewSlots.businessInfoContactRow,
                    PreviewSlots.businessInfoHoursRow,
                    PreviewSlots.businessInfoFooter,
                    p1,
                    920350134,
                )
            }
            9 -> {
                Icon(painterResource(2131231347, p1), null, null, AppColors.iconTint, p1, 3128, 4)
            }
            // Builds a Box node by hand. An outer group wraps the measure policy, an inner group
            // wraps node creation, and the children go into a content group opened by
            // materializeAndStartGroup.
            10 -> {
                // Box 레이아웃 노드
                p1.startReplaceableGroup(733328855)
                // The policy uses TopStart alignment with propagateMinConstraints set to false. It
                // is remembered, so recompositions reuse the same policy object.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p1)
                p1.startReplaceableGroup(-1323940314)
                // The key hash and the composition locals are read before the node starts, so they
                // belong to this Box's position in the composition.
                val compositeKeyHash = p1.compoundKeyHash
                val localMap = p1.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(Modifier)
                if (p1.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                // A node is created only while inserting for the first time. On recomposition
                // useNode takes over the existing node, so its state is kept.
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(constructor)
                } else {
                    p1.useNode()
                }
                com.bumptech.glide.d_2.O(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged node gets no extra update.
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                    ComposeNodeSupport.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeSupport.materializeAndStartGroup(p1, skippableUpdate, p1, 0, 2058660585)
                // Children of a Box stack in emission order: the background image comes first and
                // the overlay layer is drawn on top of it.
                BackgroundImage(null, p1, 0, 1)
                OverlayLayer(48, 1, p1, null, PreviewSlots.overlayContent)
                // Closes the content group, then the node, then the two replaceable groups, which
                // is the reverse of the order they were opened in. Any other order breaks the
                // composer's group structure.
                p1.endReplaceableGroup()
                p1.endNode()
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
            }
            11 -> {
                kotlin.jvm.internal.k_2.L(null, null, p1, 0, 3)
            }
            // Wraps the theme preview content in Theme, passing false for both boolean arguments.
            12 -> {
                Theme(false, false, null, ThemePreviewSlots.content, p1, 3072, 7)
            }
            13 -> {
                // Shows the view finder with its sample data.
                ViewFinder(null, ViewFinderSamples.sample, p1, 64, 1)
            }
            14 -> {
                ViewFinderOverlay(100, 3632, 1, p1, null, ViewFinderSamples.sample, PreviewSlots.scannerOverlay)
            }
            15 -> {
                // A new PreviewNavigator is built every time this branch composes, because it is
                // not remembered.
                NavHost(
                    null, PreviewNavigator(), PreviewSlots.navTitle, UiPreviewSlots.navHeader,
                    PreviewSlots.navBody, PreviewSlots.navBottomBar, p1, 224704, 1,
                )
            }
            16 -> {
                // Takes the title from a string resource, with the style read from the current
                // LocalTypography and the color from AppColors.titleText. The last mask, 65530,
                // has bits 0 and 2 clear, so the text and the color are the only ones of the first
                // sixteen parameters that are passed as given.
                val title = stringResource(2132017408, p1)
                val textStyle = p1.consume(LocalTypography).m
                Text(
                    title, null, AppColors.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, p1, 384, 0, 65530,
                )
            }
            17 -> {
                Icon(painterResource(2131231391, p1), null, null, ColorTokens.iconTint, p1, 3128, 4)
            }
            18 -> {
                // Draws the filled variant with sample items, an empty text argument and the
                // company action and slots.
                UiComposables(
                    null, PreviewData.sampleItems, "", UiPreviewCallbacks.companyAction,
                    UiPreviewSlots.companyLeading, UiPreviewSlots.companyTrailing, p1, 224704, 1,
                )
            }
            19 -> {
                // Draws the empty-state variant: no items, a non-empty text argument and the
                // empty-state action and slots.
                UiComposables(
                    null, emptyList(), "@@@!!!", UiPreviewCallbacks.emptyStateAction,
                    UiPreviewSlots.emptyStateLeading, UiPreviewSlots.emptyStateTrailing, p1, 224688, 1,
                )
            }
            20 -> {
                // Passes a 40.dp top padding, a drawable resource and a string resource.
                kotlin.jvm.internal.k_2.f(
                    Modifier.padding(top = 40.dp),
                    painterResource(2131231486, p1),
                    stringResource(2132018834, p1),
                    null,
                    p1,
                    70,
                    8,
                )
            }
            // These four indices emit nothing after the skip check, so their slot stays empty.
            21, 22, 23, 24 -> Unit
            // Stacks five status components, all given the value 37, with 5.dp spacers between
            // them. The node is built with the same steps as index 10, but with a column policy
            // that uses top arrangement and start alignment.
            25 -> {
                // Column 레이아웃 노드
                p1.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1)
                p1.startReplaceableGroup(-1323940314)
                val compositeKeyHash = p1.compoundKeyHash
                val localMap = p1.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(Modifier)
                if (p1.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(constructor)
                } else {
                    p1.useNode()
                }
                com.bumptech.glide.d_2.O(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                    ComposeNodeSupport.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeSupport.materializeAndStartGroup(p1, skippableUpdate, p1, 0, 2058660585)
                StatusBadge(null, 37, p1, 48, 1)
                // One spacing value is shared by all four spacers, so changing it resizes every
                // gap.
                val spacing = 5.dp
                Spacer(Modifier.height(spacing), p1, 6)
                StatusChip(null, 37, p1, 48, 1)
                Spacer(Modifier.height(spacing), p1, 6)
                StatusTag(null, 37, p1, 48, 1)
                Spacer(Modifier.height(spacing), p1, 6)
                StatusPill(null, 37, p1, 48, 1)
                Spacer(Modifier.height(spacing), p1, 6)
                StatusText(null, 37, p1, 48, 1)
                // Closing must mirror the opening, just as in the Box branch.
                p1.endReplaceableGroup()
                p1.endNode()
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
            }
            // A scrollable column whose padding sits outside the scrolling area, because padding
            // comes before verticalScroll in the modifier chain. It shows one StatusLabel for each
            // StatusType value, in declaration order.
            26 -> {
                // 스크롤되는 Column 레이아웃 노드
                val modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState(p1))
                val arrangement = Arrangement.spacedBy(10.dp)
                p1.startReplaceableGroup(-483455358)
                // spacedBy puts 10.dp only between neighbours. For example, three labels give two
                // gaps, which adds 20.dp.
                val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, p1)
                p1.startReplaceableGroup(-1323940314)
                val compositeKeyHash = p1.compoundKeyHash
                val localMap = p1.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                if (p1.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(constructor)
                } else {
                    p1.useNode()
                }
                com.bumptech.glide.d_2.O(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                    ComposeNodeSupport.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeSupport.materializeAndStartGroup(p1, skippableUpdate, p1, 0, 2058660585)
                // An extra group wraps the loop, because the number of labels emitted depends on
                // StatusType.values().
                p1.startReplaceableGroup(49388499)
                for (type in StatusType.values()) {
                    StatusLabel(null, type, 37, StatusPreviewSlots.action, p1, 3456, 1)
                }
                // The groups are closed here and on the next line, and they must match the ones
                // opened above: the loop group, the content group, the node and both replaceable
                // groups.
                ComposeNodeSupport.endGroups(p1, false, false, true, false)
                p1.endReplaceableGroup()
            }
            27 -> {
                // Draws one clickable image row with the value 37.
                ClickableImageRow(null, 37, p1, 48, 1)
            }
            28 -> {
                // Draws a small percent label with the value 15.
                SmallPercentLabel(null, 15, p1, 48, 1)
            }
            else -> {
                // Index 29, and any index outside 0 to 28, falls through to here and draws a
                // single icon.
                Icon(painterResource(2131231365, p1), null, null, 0L, p1, 56, 12)
            }
        }
    }

    /**
     * One shared instance exists for each index from 0 to 29, and only the index decides the
     * behaviour. For example, paymentSection (2) draws the sorted list and deliveryListSection (1)
     * only takes events.
     */
    companion object {
        @JvmField val orderSummarySection = ScreenContentLambda(0)
        @JvmField val deliveryListSection = ScreenContentLambda(1)
        @JvmField val paymentSection = ScreenContentLambda(2)
        @JvmField val cancelSection = ScreenContentLambda(3)
        @JvmField val refundSection = ScreenContentLambda(4)
        @JvmField val reviewSection = ScreenContentLambda(5)
        @JvmField val contactSection = ScreenContentLambda(6)
        @JvmField val notificationSection = ScreenContentLambda(7)
        @JvmField val shippingSection = ScreenContentLambda(8)
        @JvmField val couponSection = ScreenContentLambda(9)
        @JvmField val pointSection = ScreenContentLambda(10)
        @JvmField val historySection = ScreenContentLambda(11)
        @JvmField val supportSection = ScreenContentLambda(12)
        @JvmField val profileSection = ScreenContentLambda(13)
        @JvmField val settingsSection = ScreenContentLambda(14)
        @JvmField val helpSection = ScreenContentLambda(15)
        @JvmField val termsSection = ScreenContentLambda(16)
        @JvmField val privacySection = ScreenContentLambda(17)
        @JvmField val companySection = ScreenContentLambda(18)
        @JvmField val emptyStateSection = ScreenContentLambda(19)
        @JvmField val errorSection = ScreenContentLambda(20)
        @JvmField val loadingSection = ScreenContentLambda(21)
        @JvmField val bannerSection = ScreenContentLambda(22)
        @JvmField val footerSection = ScreenContentLambda(23)
        @JvmField val headerSection = ScreenContentLambda(24)
        @JvmField val dividerSection = ScreenContentLambda(25)
        @JvmField val actionSection = ScreenContentLambda(26)
        @JvmField val infoSection = ScreenContentLambda(27)
        @JvmField val dialogSection = ScreenContentLambda(28)
        @JvmField val sheetSection = ScreenContentLambda(29)
    }
}
