/*
 * Holds a single app-link URI in a data class compared by value.
 */
package app.ads4

import android.net.Uri

public data class Verified(val appLinkUri: Uri)
