package util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the store (navigationEffect's rating branch). */
fun Activity.openPlayStore() = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
