package app.block

import app.util.collectWhenStarted
import kr.landebex.solroro.dialog.userblock.UserBlockDialog

/**
 * Runs the state collection through the dialog's view lifecycle owner.
 */
internal suspend fun ObserveUserBlockDialog(dialog: UserBlockDialog) {
    // The view lifecycle owner is the scope here, rather than the dialog itself.
    dialog.viewLifecycleOwner.collectWhenStarted {
        CollectUserBlockState(dialog)
    }
}
