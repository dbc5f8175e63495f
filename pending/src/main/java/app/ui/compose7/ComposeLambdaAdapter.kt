/*
 * Packs one of eighteen numbered composable calls, plus a fallback, into a (Composer, Int) -> Unit
 * object, so a call site can store two inputs and two int words and replay them on invoke. Invoke
 * hands straight to Content, which switches on mode and casts target and arg to the types that
 * branch expects. Modes 0 to 3 pass changed as a data argument and build the flag word from flags.
 * Most later modes treat target and arg as data and changed as the flag word, but mode 6 uses
 * changed as a selected index. Only modes 2 and 6 read dirty.
 */
package app.ui.compose7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.payment.ui.UiComposablesKt
import app.ui.card.CardState
import app.ui.content.ContentComposables
import app.ui.graphics.GraphicsModel
import app.ui.graphicsview.GraphicsComposables
import app.ui.image.ImageModel
import app.ui.label.Label
import app.ui.layouts.LayoutComposables
import app.ui.listing.ListingState
import app.ui.model.ContentState
import app.ui.orders.OrderInquiryComposables
import app.ui.profile.NicknameComposables
import app.ui.render.VectorComposables
import app.ui.section.SectionComposables
import app.ui.sectionstate.SectionModel
import app.ui.sectionstate.SectionState
import app.ui.sectionview.SectionViews
import app.ui.vector.VectorModel
import app.compose.ComposeUtils
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel
import kr.landebex.solroro.feature.permission.PermissionsViewModel

/** Runs one of several composable calls, chosen by [mode]. */
class ComposeLambdaAdapter : (Composer, Int) -> Unit {
    /**
     * Selects the branch in Content. Any value outside 0 to 17, including negatives, falls through
     * to the card content call.
     */
    val mode: Int
    /**
     * The first input of the chosen call. Its real type depends on mode, so a mismatch fails only
     * when Content casts it.
     */
    val target: Any?
    val arg: Any?
    val changed: Int
    /**
     * Paired with changed. Depending on mode it is forwarded raw, with its low bit set, or shifted
     * into a new flag word.
     */
    val flags: Int

    /**
     * General constructor. The parameter order is target, arg, changed, flags, mode.
     */
    constructor(target: Any?, arg: Any?, changed: Int, flags: Int, mode: Int) {
        this.mode = mode
        this.target = target
        this.arg = arg
        this.changed = changed
        this.flags = flags
    }

    /**
     * Takes the y.w_2 first and changed before arg, the reverse of the general constructor. Mode 2
     * is the branch that casts target back to y.w_2.
     */
    constructor(provider: y.w_2, changed: Int, arg: Any?, flags: Int, mode: Int) {
        this.mode = mode
        target = provider
        this.changed = changed
        this.arg = arg
        this.flags = flags
    }

    fun Content(composer: Composer, dirty: Int) {
        when (mode) {
            // changed is forwarded as the first data argument, and flags becomes the flag word
            // with its low bit set. Modes 1 and 3 follow the same pattern.
            0 -> (target as AdsEnvironment).item(changed, arg, composer, ComposeUtils.updateChangedFlags(flags or 1))
            1 -> (target as x.p_2).d(changed, arg, composer, ComposeUtils.updateChangedFlags(flags or 1))
            2 -> {
                // Skips only when dirty masked with 0xb equals 2 and the composer is skipping. For
                // example, dirty 3 gives 3 and 0xb = 3, so the call runs. When it runs, flags is
                // repacked: flags 0x80 gives (2 and 0xe) or 0x40 or (0x2000 and 0x380) = 0x42.
                if ((dirty and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as y.w_2).d(
                    changed,
                    arg,
                    composer,
                    ((flags shr 6) and 0xe) or 0x40 or ((flags shl 6) and 0x380)
                )
            }
            3 -> (target as z.s_2).d(changed, arg, composer, ComposeUtils.updateChangedFlags(flags or 1))
            // From this mode on, target and arg are the data. changed, with its low bit set,
            // becomes the flag word, and flags is passed through untouched.
            4 -> VectorComposables.vectorContent(
                target as VectorModel,
                arg as Map<*, *>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            5 -> LayoutComposables.contentLayout(
                target as Modifier,
                arg as Function3<*, *, *, *>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            6 -> {
                if ((dirty and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Items are composed in list order. Each one gets a selected flag that is true
                // only where its index equals changed, so changed -1 or past the end selects
                // nothing, and an empty list composes nothing. The flag word is (flags shr 3) and
                // 0x380, so flags 0x1C00 yields 0x380.
                val itemContent = arg as (Any?, Boolean, Composer, Int) -> Any?
                // The item at index [changed] is the selected one.
                (target as List<*>).forEachIndexed { index, item ->
                    itemContent(item, changed == index, composer, (flags shr 3) and 0x380)
                }
            }
            7 -> ContentComposables.contentView(
                target as Modifier,
                arg as ContentState,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            8 -> UiComposablesKt.imageContent(
                target as Modifier,
                arg as ImageModel,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            9 -> UiComposablesKt.textList(
                target as String,
                arg as List<*>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            10 -> OrderInquiryComposables.orderInquiryScreen(
                target as OrderInquiryViewModel,
                arg as Function0<*>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            11 -> NicknameComposables.changeNicknameScreen(
                target as ChangeNicknameViewModel,
                arg as Function0<*>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            12 -> kotlin.jvm.internal.k_2.L(
                target as Modifier,
                arg as PermissionsViewModel,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            13 -> SectionComposables.sectionScreen(
                target as Modifier,
                arg as SectionState,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            14 -> SectionViews.sectionView(
                target as Modifier,
                arg as SectionModel,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            15 -> kotlin.jvm.internal.k_2.y(
                target as v.t_2,
                arg as Modifier,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            16 -> GraphicsComposables.graphicsContent(
                target as Modifier,
                arg as GraphicsModel,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            17 -> Label.listingContent(
                target as Modifier,
                arg as ListingState,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
            else -> Label.cardContent(
                target as Modifier,
                arg as CardState,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                flags
            )
        }
    }

    /**
     * Forwards both arguments unchanged, so dirty reaches only the branches that inspect it.
     */
    override fun invoke(composer: Composer, dirty: Int) {
        Content(composer, dirty)
    }
}
