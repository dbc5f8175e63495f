/*
 * Calls one of three confirm dialog composables again, chosen by kind: 0 picks ConfirmDialog, 1
 * picks showConfirmDialog, and any other value picks ArtistConfirmDialog. Each receives the same
 * captured visible flag, errorHandler, onSuccess and Composer. The changed argument of invoke is
 * ignored.
 */
package app.goods.form

import androidx.compose.runtime.Composer
import app.artist.ArtistConfirmDialog
import app.checkout.ui.showConfirmDialog
import app.ui5.ConfirmDialog
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ComposeDispatchLambda(
    private val visible: Boolean,
    private val errorHandler: () -> Unit,
    private val onSuccess: () -> Unit,
    private val content: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The flags come from content rather than from changed; bit 1 is set before they go
            // through updateChangedFlags.
            0 -> ConfirmDialog(visible, errorHandler, onSuccess, composer, updateChangedFlags(content or 1))
            1 -> showConfirmDialog(visible, errorHandler, onSuccess, composer, updateChangedFlags(content or 1))
            else -> ArtistConfirmDialog(visible, errorHandler, onSuccess, composer, updateChangedFlags(content or 1))
        }
    }
}
