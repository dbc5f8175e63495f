/*
 * Holds the arguments of rememberCachedProgress and, once given a Composer, calls it with them. It
 * sets bit 0 of updateChangedFlags before converting it, passes fetchReaction unchanged and
 * ignores the incoming Int.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ProgressContent(
    val showProgress: Modifier,
    val highlightColor: Int,
    val vpref: Float,
    val isLoadingState: Long,
    val updateChangedFlags: Int,
    val fetchReaction: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        rememberCachedProgress(
            showProgress,
            highlightColor,
            vpref,
            isLoadingState,
            p1,
            updateChangedFlags(updateChangedFlags or 1),
            fetchReaction,
        )
    }
}
