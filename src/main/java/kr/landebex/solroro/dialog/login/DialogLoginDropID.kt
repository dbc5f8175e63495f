/*
 * Shows a drop-account message that embeds email, with that address highlighted in the accent
 * color. The primary line is hidden, provider is stored as positiveAction, and the dialog is
 * locked.
 */
package kr.landebex.solroro.dialog.login

import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.binding.SummaryItemBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.highlight
import app.ui.theme.ColorTokens

class DialogLoginDropID(
    val email: String,
    val provider: () -> Unit
) : BaseDialog() {
    override fun onPrepareViews() {
        positiveAction = provider
        SummaryItemBinding.inflate(layoutInflater, binding.rootLayout).apply {
            secondaryText.apply {
                text = getString(R.string.sub_delete_others_drop, email)
                // Integer.toHexString prints the ARGB int in lowercase with alpha first, so an
                // opaque color 0xFF3366CC becomes "#ff3366cc".
                highlight(email, "#${Integer.toHexString(ColorTokens.Accent.toArgb())}")
            }
            primaryText.visibility = View.GONE
        }.also {
            setCustomContent(it)
        }
        lockDialog()
    }
}
