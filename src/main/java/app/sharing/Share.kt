package app.sharing

import android.content.Intent
import androidx.fragment.app.Fragment

/** Shares [text] as plain text through the system's share sheet. */
fun Fragment.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null))
}
