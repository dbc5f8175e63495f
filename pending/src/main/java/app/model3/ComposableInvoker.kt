/*
 * Stores the arguments for k_2.b and forwards them, along with the Composer supplied at call time,
 * when invoked as a two-argument composable lambda.
 */
package app.model3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.data.DefaultDataHolder
import app.model.ProportionInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class ComposableInvoker(
    val theme: Modifier,
    val enabled: Boolean,
    val selected: ProportionInfo,
    val available: DefaultDataHolder,
    val requested: Boolean,
    val visible: Boolean,
    val action: (Any?) -> Unit,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The caller's int p2 is not forwarded. Instead the stored changed value, with bit 0 set
        // so that 6 becomes 7, passes through updateChangedFlags, and the stored flags go through
        // unchanged.
        k_2.b(
            theme,
            enabled,
            selected,
            available,
            requested,
            visible,
            action,
            p1,
            UiExtensionsKt.updateChangedFlags(
                changed or 1
            ),
            flags
        )
    }
}
