/*
 * Replays one of four indexed composables, and kind also fixes what content must hold: a Function2
 * for 0, a Function0 for 1, a ResultState for 2 and a one-argument function otherwise. A mismatch
 * is not caught at construction but throws ClassCastException when invoke casts content.
 */
package app.ui.lambdas

import app.checkout.ui.IndexedAction
import app.event.ui.IndexedContent
import app.modifier.Modifier2
import app.sets.Composer
import app.callelio.ResultState
import app.ui5.showClickableText
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.changedFlags

// 인덱스와 내용 값을 받아 kind 값에 맞는 컴포저블을 다시 그리는 재구성 람다.
class ValueLambda(
    val modifier: Modifier2,
    val index: Int,
    val content: Any,
    val changedBits: Int,
    val changedBits2: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Fixes kind 0 and types content as Function2, so objects built this way always match the
     * IndexedContent cast.
     */
    constructor(index: Int, changedBits: Int, changedBits2: Int, modifier: Modifier2, content: Function2<Composer, Int, Unit>) : this(modifier, index, content, changedBits, changedBits2, 0)

    override fun invoke(p1: Composer?, p2: Int) {
        val c: Composer? = p1
        val changed = changedFlags(changedBits or 1)
        when (kind) {
            0 -> IndexedContent(index, modifier, content as Function2<Composer, Int, Unit>, c, changed, changedBits2)
            1 -> IndexedAction(modifier, index, content as Function0<Unit>, c, changed, changedBits2)
            2 -> k_2.R(modifier, index, content as ResultState, c, changed, changedBits2)
            else -> showClickableText(modifier, index, content as (p1: Any?) -> Unit, c, changed, changedBits2)
        }
    }
}
