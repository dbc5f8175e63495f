/*
 * Holds every argument of one screen composable call so the call can be replayed later from just a
 * Composer and an Int.
 */
package app.galnenor.open

import androidx.compose.runtime.Composer
import app.ui5.QualaNiaContent
import app.ui5.showGalnenorRanking
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

/**
 * kind 0 draws QualaNiaContent and any other kind draws showGalnenorRanking. Both get identical
 * arguments, with bit 1 set on flags and extraFlags passed on unchanged.
 */
class GalnenorActionLambda(
    private val model: QualaNiaMainViewModel,
    private val onAction: () -> Unit,
    private val isEnabled: Boolean,
    private val onClick: (Any) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val content: Function2<*, *, *>,
    private val extra: (Any) -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * p2 is never read, so the replayed call gets only the captured flags and extraFlags. Changing
     * what the callee receives means changing the constructor values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (kind) {
            // Both targets take the same eleven values in this order, so any change to a callee's
            // parameter list must be mirrored in both branches.
            0 -> QualaNiaContent(model, onAction, isEnabled, onClick, onSelect, onDismiss, content, extra, composer, updateChangedFlags(flags or 1), extraFlags)
            else -> showGalnenorRanking(model, onAction, isEnabled, onClick, onSelect, onDismiss, content, extra, composer, updateChangedFlags(flags or 1), extraFlags)
        }
    }
}
