package share

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.staticCompositionLocalOf

/** Shares a text (a link) through the system's share sheet, started from the showing screen's activity. */
class TextShareManager {
    fun share(activity: Activity, text: String) =
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
}

/** The share helper of the Compose screens (the invite screen's "Invite"). */
val LocalShareManager = staticCompositionLocalOf { TextShareManager() }
