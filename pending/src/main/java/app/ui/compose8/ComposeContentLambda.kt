/*
 * Stores three untyped argument slots, two integer flag words and a kind code, and turns them into
 * one composable call when invoked. `invoke` hands straight to `render`, which switches on `kind`,
 * casts the three slots to the parameter types of the chosen composable and passes the composer
 * along with one flag word forced to have bit 0 set. The secondary constructors fix which argument
 * lands in which slot for kinds 0, 1 and 19, and `render` reads each slot back in that same order.
 * Kind 19 lays out its column inline instead of forwarding, and any kind outside 0..28 takes the
 * else branch.
 */
package app.ui.compose8

import android.net.Uri
import app.alignment.Alignments
import app.comment.GalnenorHonor
import app.comment.GalnenorReward
import app.compose.util.LayoutGroups
import app.eventpass.ui.CachedPageSlot
import app.goods.Goods
import app.goods.GoodsMyERC
import app.goods.GoodsMyInquiry
import app.goods.DrariVik
import app.goods.DrariVikDetail
import app.graphics.IconImage
import app.interaction.InteractionSource
import app.layout.box.BoxComposables
import app.layout.column.Arrangements
import app.layout.column.ColumnMeasure
import app.layout.measure.SubcomposeState
import app.material.ContainerStyle
import app.model.GalnenorRanking
import app.model.ProportionInfo
import app.model2.EventPassItem
import app.node.NodeSetters
import app.painter.ImagePainter
import app.res.Strings
import app.sets.Applier
import app.sets.Composer
import app.sets.ComposerImpl
import app.runtime.SkippableUpdater
import app.style.DisplayStyle
import app.ui.common.CommonComposables
import app.ui.compose6.ChannelViewModel
import app.ui.galnenor.GalnenorComposables
import app.ui.goods.GoodsComposables
import app.ui.obritec.ObriTecComposables
import app.ui.drarivik.DrariVikComposables
import app.ui.lambda2.ErrorRaiser
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierCompanion
import app.ui.offerwall.OfferwallComposables
import app.ui.screens.ScreenComposables
import app.ui.shared.SharedComposables
import app.ui.theme.ColorTokens
import app.ui.widget.WidgetComposables
import app.util.CommonUtils
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel
import kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kr.landebex.solroro.feature.obritec.ui.goodspayment.GoodsPaymentViewModel
import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel
import kotlin.jvm.internal.Lambda

// Composable lambda that forwards to one of several composables, selected by kind.
public class ComposeContentLambda(
    public val content: Any?,
    public val target: Any?,
    public val callback: Any?,
    public val changed: Int,
    public val flags: Int,
    public val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Kind 1 keeps pinnedItems in `content` and itemContent in `callback`, so the slot order
     * differs from the parameter order; the kind 1 branch casts them back from those same slots.
     */
    public constructor(target: Any?, changed: Int, pinnedItems: PinnedItemList, itemContent: Function2<*, *, *>, flags: Int) : this(pinnedItems, target, itemContent, changed, flags, 1)
    /**
     * Kind 19 keeps the three click handlers in `content`, `target` and `callback`. `changed` and
     * `flags` are kept unchanged because the kind 19 branch slices bits out of both for its three
     * rows.
     */
    public constructor(firstClick: Function0<*>, changed: Int, secondClick: Function0<*>, thirdClick: Function0<*>, flags: Int) : this(firstClick, secondClick, thirdClick, changed, flags, 19)
    /**
     * Kind 0 keeps the item provider in `content` and the extra value in `callback`, matching the
     * casts in the kind 0 branch.
     */
    public constructor(itemProvider: LazyItemProvider, target: Any?, changed: Int, callback: Any?, flags: Int) : this(itemProvider, target, callback, changed, flags, 0)

    /**
     * Only kind 19 reads `changedFlags`. Each other branch passes `updateChangedFlags(x or 1)`
     * plus the remaining field unchanged. Each cast is `as T?`, so a null slot passes through as
     * null, but a non-null value of another type throws ClassCastException.
     */
    public fun render(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 differ from the rest: `changed` goes in as a plain argument and
                // `flags` is the word that gets bit 0 set.
                androidx.compose.foundation.lazy.layout.b_2.e(content as LazyItemProvider?, target, changed, callback, composer, updateChangedFlags(flags or 1))
            }
            1 -> {
                androidx.compose.foundation.lazy.layout.b_2.b(target, changed, content as PinnedItemList?, callback as Function2<*, *, *>?, composer, updateChangedFlags(flags or 1))
            }
            2 -> {
                // `content` is only handed to this check and is not passed on to ContentBox, which
                // takes just `target` and `callback`.
                ErrorRaiser.check(content)
                BoxComposables.ContentBox(target as Modifier?, callback as Function3<*, *, *, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            3 -> {
                BoxComposables.StyledBox(content as ContainerStyle?, target as Modifier?, callback as Function3<*, *, *, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            4 -> {
                androidx.compose.ui.layout.a_2.b(content as SubcomposeState?, target as Modifier?, callback as Function2<*, *, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            5 -> {
                CommonComposables.CallbackContent(content as Function1<*, *>?, target as Modifier?, callback as Function1<*, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            6 -> {
                com.bumptech.glide.c_2.c(content as Function0<*>?, target as DisplayStyle?, callback as Function2<*, *, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            7 -> {
                GoodsComposables.PainterImage(content as Modifier?, target as ImagePainter?, callback as String?, composer, updateChangedFlags(changed or 1), flags)
            }
            8 -> {
                WidgetComposables.IconItem(content as Modifier?, target as IconImage?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            9 -> {
                CommonUtils.UriPreview(content as Uri?, target as Function0<*>?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            10 -> {
                ScreenComposables.EventPassContent(content as Modifier?, target as EventPassItem?, callback as CachedPageSlot?, composer, updateChangedFlags(changed or 1), flags)
            }
            11 -> {
                GalnenorComposables.OfficialGalnenorJoinScreen(content as Modifier?, target as OfficialGalnenorJoinViewModel?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            12 -> {
                SharedComposables.RankingSection(content as Modifier?, target as ProportionInfo?, callback as GalnenorRanking?, composer, updateChangedFlags(changed or 1), flags)
            }
            13 -> {
                ScreenComposables.RewardItem(content as Modifier?, target as GalnenorReward?, callback as Function1<*, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            14 -> {
                GoodsComposables.HonorItem(content as Modifier?, target as GalnenorHonor?, callback as Function1<*, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            15 -> {
                // The slot order here is the item, then the click handler, then the modifier,
                // unlike most branches, which put the Modifier first.
                GoodsComposables.GoodsItem(content as Goods?, target as Function0<*>?, callback as Modifier?, composer, updateChangedFlags(changed or 1), flags)
            }
            16 -> {
                GoodsComposables.LabeledButton(content as String?, target as Function0<*>?, callback as InteractionSource?, composer, updateChangedFlags(changed or 1), flags)
            }
            17 -> {
                SharedComposables.ErcItem(content as Modifier?, target as GoodsMyERC?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            18 -> {
                ObriTecComposables.InquiryItem(content as Modifier?, target as GoodsMyInquiry?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            19 -> {
                // Column of three menu rows separated by dividers
                if ((changedFlags and 0xb) == 2) {
                    // The composer must be a ComposerImpl; any other Composer implementation
                    // throws ClassCastException here and again at the cast below.
                    val skippingComposer = composer as ComposerImpl
                    // When the composer reports skipping, `skipToGroupEnd` keeps the output
                    // already composed, and the early return ensures none of the groups below are
                    // opened.
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val firstClick = content as Function0<*>?
                val secondClick = target as Function0<*>?
                val thirdClick = callback as Function0<*>?
                val composerImpl = composer as ComposerImpl
                // No return sits between this group start and the `endLayout` call at the end, so
                // every path that opens the group reaches that call.
                composerImpl.startReplaceableGroup(-483455358)
                val modifier = ModifierCompanion.INSTANCE
                // The column measure policy is built from the vertical arrangement and horizontal
                // alignment and is handed to the node after it is created or reused.
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.VERTICAL, Alignments.HORIZONTAL, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and the composition local map are read before the node is started;
                // the first goes to the key-hash check below, the second is passed next to the
                // node setter.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materialized = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                composerImpl.startReusableNode()
                // A node is created from the factory only while inserting, which means on first
                // composition; on recomposition the existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                com.bumptech.glide.d_2.O(composerImpl, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
                val keyHashSetter = NodeSetters.SET_KEY_HASH
                // The key hash is written only when inserting or when the remembered value differs
                // from `keyHash`, so a recomposition with the same hash does not repeat the write.
                if (composerImpl.inserting || !CommonUtils.isEqual(composerImpl.rememberedValue(), keyHash)) {
                    LayoutGroups.setKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                // Content starts with the materialized form of the plain Modifier companion, so
                // the column carries no extra modifiers.
                LayoutGroups.startContent(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // `(changed shr 18) and 0x380` moves bits 25–27 of `changed` into bits 7–9. For
                // example, `changed` = 0x0E000000 becomes 0x380, while lower bits of `changed` are
                // dropped.
                SharedComposables.MenuRow((changed shr 18) and 0x380, 1, composerImpl, null, Strings.stringResource(2132018080, composerImpl), firstClick)
                val dividerColor = ColorTokens.DIVIDER
                val horizontalPadding = 12f
                // Both dividers are built the same way from the shared `horizontalPadding` of 12f
                // and `dividerColor`, so a change to one should be mirrored in the other.
                CommonComposables.Divider(androidx.compose.foundation.layout.a_2.x(modifier, horizontalPadding, 0.0f, 2), 0.0f, dividerColor, composerImpl, 390, 2)
                val secondLabel = Strings.stringResource(2132018069, composerImpl)
                // The second row takes its bits from `changed shr 21`, which moves bits 28–30 into
                // bits 7–9, the range just above the first row's.
                SharedComposables.MenuRow((changed shr 21) and 0x380, 1, composerImpl, null, secondLabel, secondClick)
                CommonComposables.Divider(androidx.compose.foundation.layout.a_2.x(modifier, horizontalPadding, 0.0f, 2), 0.0f, dividerColor, composerImpl, 390, 2)
                // The third row draws from the `flags` field instead. `shl 6` moves bits 1–3 into
                // bits 7–9, so `flags` = 0xE gives 0x380.
                SharedComposables.MenuRow((flags shl 6) and 0x380, 1, composerImpl, null, Strings.stringResource(2132017741, composerImpl), thirdClick)
                // Closes the layout opened above; it must stay the last call of the branch so all
                // three rows and dividers fall inside the column.
                LayoutGroups.endLayout(composerImpl, false, true, false, false)
            }
            20 -> {
                DrariVikComposables.DrariVikDetailContent(content as Modifier?, target as DrariVikDetail?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            21 -> {
                // Here the click handler comes before the view model, the reverse of the order
                // used in the kind 26 and 28 branches.
                DrariVikComposables.DrariVikScreen(content as Modifier?, target as Function0<*>?, callback as DrariVikViewModel?, composer, updateChangedFlags(changed or 1), flags)
            }
            22 -> {
                GoodsComposables.DrariVikItem(content as DrariVik?, target as String?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            23 -> {
                kotlin.jvm.internal.k_2.s(content as Modifier?, target as GoodsOrderCancelViewModel?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            24 -> {
                ObriTecComposables.GoodsPaymentScreen(content as Modifier?, target as Function0<*>?, callback as GoodsPaymentViewModel?, composer, updateChangedFlags(changed or 1), flags)
            }
            25 -> {
                GalnenorComposables.ContentSection(content as Modifier?, target as Function0<*>?, callback as Function2<*, *, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            26 -> {
                ScreenComposables.LanguageSettingsScreen(content as Modifier?, target as LanguageSettingsViewModel?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            27 -> {
                // This branch takes a view model as its first argument where most branches take a
                // Modifier.
                GoodsComposables.GalnenorHistoryScreen(content as GalnenorHistoryViewModel?, target as Function2<*, *, *>?, callback as Function1<*, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
            28 -> {
                OfferwallComposables.OfferwallScreen(content as Modifier?, target as OfferwallViewModel?, callback as Function0<*>?, composer, updateChangedFlags(changed or 1), flags)
            }
            else -> {
                // Negative kinds and any kind above 28 all reach this call, so an unknown kind is
                // not rejected; it is cast as this branch's argument types.
                kotlin.jvm.internal.k_2.O(content as Modifier?, target as ChannelViewModel?, callback as Function1<*, *>?, composer, updateChangedFlags(changed or 1), flags)
            }
        }
    }

    /**
     * Entry point for callers holding the Function2 type; it passes `changedFlags` unchanged, and
     * `render` only reads it for kind 19.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
