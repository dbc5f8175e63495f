package kr.landebex.solroro.dialog.ad

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kr.landebex.solroro.R

/** The house-ad dialog's action to the ad's web page: its link, the seconds left, and that an ad opened it. */
object AlmeVexDialogDirections {
    fun actionAlmeVexDialogToWebView(linkUrl: String, exposedTimeSec: Int, fromAd: Boolean) = object : NavDirections {
        override val actionId = R.id.action_almeVexDialog_to_webView
        override val arguments = bundleOf("linkUrl" to linkUrl, "exposedTimeSec" to exposedTimeSec, "fromAd" to fromAd)
    }
}
