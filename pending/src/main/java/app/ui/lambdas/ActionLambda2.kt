/*
 * Holds every argument of one of three composables and replays the call when invoked with a
 * composer, with kind deciding the target and how argument and callback are cast back. Objects are
 * built through one of the two public constructors, which either fix kind or pass it on. invoke
 * then forwards changedBits2 unchanged, along with a flags value from changedFlags.
 */
package app.ui.lambdas

import app.checkout.ui.ClickableSurface
import app.checkout.ui.SearchArtistFooter
import app.history.model.HistoryRecord
import app.modifier.Modifier2
import app.sets.Composer
import app.ui5.HistoryRecordItem
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.changedFlags

// 동작 인자와 콜백을 받아 kind 값에 맞는 컴포저블을 다시 그리는 재구성 람다.
class ActionLambda2 private constructor(
    val modifier: Modifier2,
    val enabled: Boolean,
    val flag: Boolean,
    val argument: Any,
    val callback: Function<*>,
    val changedBits: Int,
    val changedBits2: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The HistoryRecord constructor always sets kind 2, which invoke sends to the else branch and
     * HistoryRecordItem.
     */
    constructor(modifier: Modifier2, argument: HistoryRecord, enabled: Boolean, callback: (p1: Any?) -> Unit, flag: Boolean, changedBits: Int, changedBits2: Int) :
        this(modifier, enabled, flag, argument, callback, changedBits, changedBits2, 2)

    /**
     * Only kind 0 or 1 fits this constructor; any other kind reaches the HistoryRecord cast and
     * throws ClassCastException on invoke, not at construction.
     */
    constructor(modifier: Modifier2, enabled: Boolean, flag: Boolean, argument: Function0<Unit>, callback: Function3<Any?, Composer?, Int, Unit>, changedBits: Int, changedBits2: Int, kind: Int) :
        this(modifier, enabled, flag, argument as Any, callback as Function<*>, changedBits, changedBits2, kind)

    override fun invoke(p1: Composer?, p2: Int) {
        val c: Composer? = p1
        val changed = changedFlags(changedBits or 1)
        when (kind) {
            0 -> SearchArtistFooter(modifier, enabled, flag, argument as Function0<Unit>, callback as Function3<Any?, Composer?, Int, Unit>, c, changed, changedBits2)
            1 -> ClickableSurface(modifier, enabled, flag, argument as Function0<Unit>, callback as Function3<Any?, Composer?, Int, Unit>, c, changed, changedBits2)
            else -> HistoryRecordItem(modifier, argument as HistoryRecord, enabled, callback as (p1: Any?) -> Unit, flag, c, changed, changedBits2)
        }
    }
}
