/*
 * Turns the provider id in from into a provider name string. It feeds that one name into both
 * description and message, after storing state as positiveAction. It then pads the body top and
 * tints emailText with the accent color.
 */
package kr.landebex.solroro.dialog.login

import androidx.compose.ui.graphics.toArgb
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.applyPaddings
import app.ui.theme.ColorTokens

class DialogLoginAlreadyExistEmail(
    val from: String,
    val state: () -> Unit
) : BaseDialog() {

    override fun onPrepareViews() {
        positiveAction = state
        // Matching uses the lowercased id, so case does not matter, and any unlisted id falls back
        // to the email provider name.
        val message = when (from.lowercase()) {
            "apple.com" -> getString(R.string.provider_apple)
            "google.com" -> getString(R.string.provider_google)
            "twitter.com" -> getString(R.string.provider_twitter)
            else -> getString(R.string.provider_email)
        }
        description = getString(R.string.sub_dont_login_by_this_email, message)
        this.message = getString(R.string.sub_already_exist_email, message)
        binding.bodyLayout.applyPaddings(top = 26)
        binding.emailText.setTextColor(ColorTokens.Accent.toArgb())
    }

}
