/*
 * Asks the user to confirm blocking another user, reading the report flag, the nickname and the
 * user id from its arguments. The report flag picks which message and description texts appear. A
 * tap on phoneText starts UserBlockRequest, and a collector started in onViewCreated runs
 * ObserveUserBlockDialog while the view lives. onDismissed runs after every dismissal, whatever
 * closed the dialog.
 */
package kr.landebex.solroro.dialog.userblock

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.block.ObserveUserBlockDialog
import app.block.UserBlockRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.util.onItemClickListener
import kr.landebex.solroro.R

@AndroidEntryPoint
class UserBlockDialog : Hilt_UserBlockDialog() {
    val viewModel: UserBlockViewModel by viewModels()

    val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    var onResult: ((userId: String?) -> Unit)? = null
    var onDismissed: (() -> Unit)? = null

    override fun onPrepareViews() {
        // getBoolean already returns false for a missing key, so the fallback only matters when
        // there are no arguments.
        val isFromReport = arguments?.getBoolean("FROM_REPORT_KEY") ?: false
        val nickName = arguments?.getString("USER_NICK_NAME_KEY").orEmpty()

        message = if (isFromReport) {
            getString(R.string.user_block_message_report, nickName)
        } else {
            getString(R.string.user_block_message)
        }
        title = getString(R.string.user_block_title)
        description = getString(
            if (isFromReport) R.string.user_block_description_report
            else R.string.user_block_description
        )
        hint = getString(R.string.user_block_hint)
        showCancel = true
        isCancelable = false

        lockDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun observeData() {
        // The OK tap sends the block; the state's collector closes the dialog once the server has it.
        binding.phoneText.onItemClickListener { _ ->
            val userId = arguments?.getLong("USER_ID_KEY") ?: 0L
            // A missing USER_ID_KEY gives 0. viewModelScope ties the request to the view model
            // rather than the view, so tearing down only the view does not cancel it.
            viewModel.viewModelScope.launch { UserBlockRequest(viewModel, userId) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view's lifecycle scope ends the observation when the view is destroyed, and a
        // re-created view starts a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveUserBlockDialog(this@UserBlockDialog)
        }
    }
}
