/*
 * Bundles several transfer-screen actions into one function object, and kind chooses which one
 * runs. Kind 0 returns a Friend rebuilt from the navigation arguments. Kind 1 posts a success
 * event to the previous back-stack entry and navigates up. Kind 2 shows the transferred dialog,
 * and its positive action runs a kind 1 instance. Any other kind shows the failure dialog, and for
 * every kind except 0, invoke returns Unit.
 */
package app.transfer

import android.os.Bundle
import app.model2.Friend
import kr.landebex.solroro.Event
import kr.landebex.solroro.dialog.solroro.DialogSolroroTransferFailed
import kr.landebex.solroro.dialog.solroro.DialogSolroroTransferred
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment

class TransferCallbacks(private val fragment: TransferFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any =
        if (kind == 0) {
            // The four fields are passed into a new Friend rather than returning the argument
            // object.
            val friend = fragment.navArgs.value.friend
            Friend(
                friend.id,
                friend.nickName,
                friend.thumbnailUrl,
                friend.cursor
            )
        } else {
            handleAction()
        }

    fun handleAction() {
        if (kind == 1) {
            // The result is set before navigateUp, while this fragment is still current.
            // -1: the screen this one was opened from.
            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("SOLRORO_SEND_SUCCESS_KEY", Event)
            fragment.navigateUp()
        } else if (kind == 2) {
            val nick = fragment.args.value.nickName
            val selectedAmount = fragment.selectedAmount
            // Created before the dialog so its positive button leads through the kind 1 path:
            // success event, then navigateUp.
            val callback = TransferCallbacks(fragment, 1)
            val dialogTransfer = DialogSolroroTransferred()
            dialogTransfer.arguments = Bundle().apply {
                putString("NICK_KEY", nick)
                putInt("SOLRORO_KEY", selectedAmount)
            }
            dialogTransfer.positiveAction = { callback() }
            // Any exception from showing this dialog is swallowed, while the failure dialog below
            // is shown without runCatching.
            runCatching { fragment.showDialog(dialogTransfer) }
        } else {
            fragment.showDialog(DialogSolroroTransferFailed())
        }
    }
}
