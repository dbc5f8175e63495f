/*
 * Shows a warning dialog whose message ends with an ad limit read from the arguments, highlights
 * that number in the accent color, and runs an optional callback after the base dismissal
 * handling.
 */
package kr.landebex.solroro.dialog.ad

import android.content.DialogInterface
import androidx.compose.ui.graphics.toArgb
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.highlight
import app.ui.theme.ColorTokens

class DialogAdsLimit : BaseDialog() {

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Read once, on first use; a missing arguments bundle falls back to 0, and Bundle.getInt also
     * returns 0 for an absent key.
     */
    private val limitStr by lazy {
        (arguments?.getInt("keyLimit") ?: defaultValue).toString()
    }

    override fun onPrepareViews() {
        iconRes = R.drawable.ic_warning
        message = "${getString(R.string.msg_ads_limit)} $limitStr"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun initViews() {
        super.initViews()
        // For an opaque accent such as 0xFF336699, toHexString gives "ff336699", so the color
        // string is "#ff336699" with alpha first.
        binding.addressText.highlight(limitStr, "#${Integer.toHexString(ColorTokens.Accent.toArgb())}")
    }

    companion object {
        const val defaultValue = 0
    }
}
