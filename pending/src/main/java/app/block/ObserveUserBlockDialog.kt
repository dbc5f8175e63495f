package app.block

import kotlin.jvm.internal.R0
import kr.landebex.solroro.dialog.userblock.UserBlockDialog

/**
 * Runs the state collection through the dialog's view lifecycle owner.
 */
private suspend fun ObserveUserBlockDialog(dialog: UserBlockDialog) {
    // The view lifecycle owner is the scope here, rather than the dialog itself.
    dialog.viewLifecycleOwner.R0 {
        CollectUserBlockState(dialog)
    }
}
