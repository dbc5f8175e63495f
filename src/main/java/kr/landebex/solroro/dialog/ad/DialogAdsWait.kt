/*
 * Shows a waiting dialog whose custom content reports the current and total counts, and hands the
 * content binding, the close seconds and this dialog's dismiss to AdsWaitCountdownUpdater. The
 * countdown runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
 * destroyed. After the base dismissal handling, the optional callback runs.
 */
package kr.landebex.solroro.dialog.ad

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.binding.ItemTextBinding
import dialog.adswait.AdsWaitCountdownUpdater
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogAdsWait : BaseDialog() {

    var onDismissCallback: (() -> Unit)? = null

    /**
     * The three counts are read lazily from arguments, each falling back to 0 when arguments are
     * null or the key is absent.
     */
    private val closeSeconds by lazy {
        arguments?.getInt("closeSeconds") ?: defaultValue
    }

    private val totalCount by lazy {
        arguments?.getInt("totalCount") ?: defaultValue
    }

    private val currentCount by lazy {
        arguments?.getInt("currentCount") ?: defaultValue
    }


    override fun onPrepareViews() {
        iconRes = R.drawable.ic_waiting
        val customView = layoutInflater.inflate(R.layout.item_text, binding.root, false)
        // This local binding shadows the dialog's own binding, so from here on binding means the
        // inflated item view.
        val binding = ItemTextBinding.bind(customView)

        // The updater gets dismiss as a function reference, so the countdown can close this
        // dialog.
        lifecycleScope.launch {
            AdsWaitCountdownUpdater(binding, closeSeconds, ::dismiss).observeCountdown()
        }

        binding.message.text = getString(R.string.msg_wating_count, currentCount.toString(), totalCount.toString())

        setCustomContent(binding)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    companion object {
        const val defaultValue = 0
    }
}
