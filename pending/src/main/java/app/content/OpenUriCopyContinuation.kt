/*
 * Takes the same steps as OpenUriContinuation: builds a plain-text clip from the string and sets
 * it on the clipboard.
 */
package app.content

import androidx.compose.ui.platform.ClipboardManager
import app.offerwall.ui.OfferwallComposables

/** Copies the text to the clipboard. */
class OpenUriCopyContinuation(
    private val clipboard: ClipboardManager,
    private val uriString: String,
) {
    suspend operator fun invoke() {
        val clip = OfferwallComposables.plainTextClip(uriString)
        clipboard.setClip(clip)
    }
}
