package share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf

/** Shares a text (a link), with its [image] where given, through the system's share sheet, started from the showing screen's activity. */
class TextShareManager {
    fun share(activity: Activity, text: String, image: Uri? = null) {
        val send = Intent(Intent.ACTION_SEND).setType(if (image == null) "text/plain" else "image/png").putExtra(Intent.EXTRA_TEXT, text)
        image?.let { send.putExtra(Intent.EXTRA_STREAM, it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        activity.startActivity(Intent.createChooser(send, null))
    }
}

/** The share helper of the Compose screens (the invite screen's "Invite"). */
val LocalShareManager = staticCompositionLocalOf { TextShareManager() }
