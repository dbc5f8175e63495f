// Stand-in for an FCM message: its data and its notification part.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(val data: Map<String, String>, val notification: Notification?) {
    class Notification(
        val title: String?,
        val body: String?,
        val titleLocalizationKey: String? = null,
        val titleLocalizationArgs: Array<String>? = null,
        val bodyLocalizationKey: String? = null,
        val bodyLocalizationArgs: Array<String>? = null,
        val imageUrl: Uri? = null,
    )
}
