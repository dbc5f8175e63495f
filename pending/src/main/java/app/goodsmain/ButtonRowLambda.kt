/*
 * Draws a pair of actions inside a composition, with kind picking the layout. Kind 0 builds a row
 * node directly on the Composer and emits two ActionButton calls into it. Kind 1 hands both
 * actions to DialogButtons.DialogActionButtons, and any other kind hands them to
 * ListCards.TwoActionButtons. The two constructors differ in argument order, and the first one
 * fixes kind at 0.
 */
package app.goodsmain

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.buttons.ActionButtons
import app.ui.cards.ListCards
import app.ui.dialog.DialogButtons
import kr.landebex.solroro.extension.ui.UiExtensions

class ButtonRowLambda : Function2<Composer, Int, Unit> {
    private val kind: Int
    val firstAction: Function0<Unit>
    /**
     * Change bits from the caller. Kind 0 cuts a separate three-bit slice from them for each
     * button, and the other kinds pass them on with bit 0 set.
     */
    val changedFlags: Int
    val secondAction: Function0<Unit>

    constructor(changedFlags: Int, firstAction: Function0<Unit>, secondAction: Function0<Unit>) {
        kind = 0
        this.firstAction = firstAction
        this.changedFlags = changedFlags
        this.secondAction = secondAction
    }

    constructor(firstAction: Function0<Unit>, secondAction: Function0<Unit>, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and the group is skipped only when they
                // read exactly 2. So changed = 2 skips if the composer allows it, while changed =
                // 3 gives 3 and recomposes.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Row layout holding the two action buttons side by side
                val alignment = s6.d_2.r
                composer.startReplaceableGroup(693286680)
                val modifier = v0.j_2.c
                val measurePolicy = v.k1_2.a(v.k_2.a, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = p1.h_2.b
                val content = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                composer.startReusableNode()
                // A fresh node is created from nodeFactory only on first insertion. On
                // recomposition the node already in place is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, localMap, p1.h_2.e)
                val setKeyHash = p1.h_2.i
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so an unchanged hash costs no write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    k1.k_2.A(keyHash, composer, keyHash, setKeyHash)
                }
                k1.k_2.B(0, content, k0.m2_2(composer), composer, 2058660585)
                // Each button gets its own slice of the flags. For example, changedFlags = 0x30
                // gives (0x30 shr 3) and 0xe = 6, so 0x30006 here. The second button reads bits 7
                // to 9 through shr 6.
                ActionButtons.ActionButton(
                    firstAction, null, false, null, null, ButtonRowContents.first, composer,
                    (changedFlags shr 3 and 0xe) or 0x30000, 30
                )
                ActionButtons.ActionButton(
                    secondAction, null, false, null, null, ButtonRowContents.second, composer,
                    (changedFlags shr 6 and 0xe) or 0x30000, 30
                )
                k1.k_2.D(composer, false, true, false, false)
            }
            1 -> DialogButtons.DialogActionButtons(
                firstAction, secondAction, composer, UiExtensions.updateChangedFlags(changedFlags or 1)
            )
            else -> ListCards.TwoActionButtons(
                firstAction, secondAction, composer, UiExtensions.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
