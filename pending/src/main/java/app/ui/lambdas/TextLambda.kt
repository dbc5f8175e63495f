/*
 * Replays one of ten text-and-click composables from a stored modifier, text and onClick, chosen
 * by kind. Every kind except 7 passes changedFlags of changedBits with bit 0 set, then
 * changedBits2 as is. Kinds 0 through 8 each have their own target, and any other value, negatives
 * included, goes to ResultActionButton.
 */
package app.ui.lambdas

import app.content.ContentComposables
import app.event.ui.EventPassTitleRow
import app.header.HeaderComposables
import app.modifier.Modifier2
import app.result.ResultScreenComponents
import app.room.RoomBuilderFactory
import app.sets.Composer
import app.ui5.IconTextButton
import app.ui5.SecondaryActionButton
import app.ui5.TermsTopBar
import app.ui5.TextButtonContent
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.changedFlags

// 문구와 클릭 콜백을 받아 kind 값에 맞는 컴포저블을 다시 그리는 재구성 람다.
class TextLambda(
    val modifier: Modifier2,
    val text: String,
    val onClick: Function0<Unit>,
    val changedBits: Int,
    val changedBits2: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Takes the two bit values first and always fixes kind 7, the IconTextButton path.
     */
    constructor(changedBits: Int, changedBits2: Int, modifier: Modifier2, text: String, onClick: Function0<Unit>) : this(modifier, text, onClick, changedBits, changedBits2, 7)
    /**
     * Sets the same fields as the primary constructor, but takes onClick before text; kind is
     * passed through.
     */
    constructor(modifier: Modifier2, onClick: Function0<Unit>, text: String, changedBits: Int, changedBits2: Int, kind: Int) : this(modifier, text, onClick, changedBits, changedBits2, kind)

    override fun invoke(p1: Composer?, p2: Int) {
        val c: Composer? = p1
        val changed = changedFlags(changedBits or 1)
        // Kind 7 swaps the roles of the two values: changedBits = 0x10 and changedBits2 = 0 give
        // 0x10 raw and changedFlags(1).
        when (kind) {
            0 -> HeaderComposables.HeaderButton(changed, changedBits2, c, modifier, text, onClick)
            1 -> RoomBuilderFactory.TextLabelButton(changed, changedBits2, c, modifier, text, onClick)
            2 -> ContentComposables.clickableLabel(changed, changedBits2, c, modifier, text, onClick)
            3 -> TermsTopBar(changed, changedBits2, c, modifier, text, onClick)
            4 -> SecondaryActionButton(changed, changedBits2, c, modifier, text, onClick)
            5 -> TextButtonContent(changed, changedBits2, c, modifier, text, onClick)
            6 -> ContentComposables.labelButton(changed, changedBits2, c, modifier, text, onClick)
            // 이 kind 는 두 번째 비트 값으로 변경 플래그를 만든다.
            7 -> IconTextButton(changedBits, changedFlags(changedBits2 or 1), c, modifier, text, onClick)
            8 -> EventPassTitleRow(changed, changedBits2, c, modifier, text, onClick)
            else -> ResultScreenComponents.ResultActionButton(changed, changedBits2, c, modifier, text, onClick)
        }
    }
}
