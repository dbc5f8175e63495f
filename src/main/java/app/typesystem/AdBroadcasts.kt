package app.typesystem

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Tells the outside caller of SolroroAdEntryActivity what its ad did; the caller matches the identifier it sent. */
fun sendAdAction(context: Context, identifier: Long, action: String, adType: String?) {
    val intent = Intent(action).putExtra("broadcast_identifier", identifier)
    if (adType != null) intent.putExtra("SOLRORO_AD_TYPE", adType)
    context.sendBroadcast(intent)
}

/** Tells the app's own AlmeVex launcher, in this process, what the replaced ad did. */
fun sendAdBroadcast(context: Context, identifier: Long?, action: String) {
    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).putExtra("broadcast_identifier", identifier ?: -1L))
}
