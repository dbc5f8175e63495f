/*
 * Replays one of three composables, with kind choosing which. Each target gets the same stored
 * modifier, flags, onClick, content and the two booleans in the same order.
 */
package app.ui.lambdas

import app.modifier.Modifier2
import app.sets.Composer
import app.ui5.PullRefreshContainer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.changedFlags

// kind 값에 따라 같은 인자로 서로 다른 컴포저블을 다시 그리는 재구성 람다.
class ModifierLambda(
    val modifier: Modifier2,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val selected: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val changedBits: Int,
    val changedBits2: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Parameter order differs from the primary constructor, with selected before onClick; this
     * constructor fixes kind 2, which is routed to k_2.z.
     */
    constructor(
        modifier: Modifier2, enabled: Boolean, selected: Boolean, onClick: Function0<Unit>, content: Function2<Composer, Int, Unit>,
        changedBits: Int, changedBits2: Int,
    ) : this(modifier, enabled, onClick, selected, content, changedBits, changedBits2, 2)

    override fun invoke(p1: Composer?, p2: Int) {
        val c: Composer? = p1
        // Bit 0 is forced on before changedFlags: changedBits = 0x6 becomes 0x7.
        val changed = changedFlags(changedBits or 1)
        when (kind) {
            0 -> k_2.J(changed, changedBits2, c, modifier, onClick, content, enabled, selected)
            1 -> PullRefreshContainer(changed, changedBits2, c, modifier, onClick, content, enabled, selected)
            else -> k_2.z(changed, changedBits2, c, modifier, onClick, content, enabled, selected)
        }
    }
}
