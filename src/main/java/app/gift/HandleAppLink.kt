/*
 * App link carrying an Android Uri, opened by LinkOpenAction.
 */
package app.gift

import android.net.Uri

data class HandleAppLink(val uri: Uri) : AppLink
