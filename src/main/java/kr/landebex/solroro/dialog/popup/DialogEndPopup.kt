/*
 * Builds the exit popup, whose positive action finishes the host activity and whose body becomes a
 * banner layout. The banner ad already loaded by MainActivity's ad manager is moved into that
 * layout. The inflated layout must contain adsFrame and infoText, or a NullPointerException names
 * the first one missing. If the host is not a MainActivity or no banner ad exists, the layout is
 * shown without an ad.
 */
package kr.landebex.solroro.dialog.popup

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.SolroroAdsImpl
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import app.view.ViewFinder

class DialogEndPopup : BaseDialog() {

    override fun onPrepareViews() {
        hideLoadingView()
        positiveAction = { requireActivity().finish() }
        showCancel = true
        binding.phoneText.text = getString(R.string.dialog_popup_close_24_hour)
        binding.tvCancel.text = getString(R.string.dialog_popup_close)

        val view = layoutInflater.inflate(R.layout.item_banner, binding.rootLayout, false)
        // Starts at the first required id and moves to the next after each successful find, so the
        // exception below names the view that was actually absent.
        var missingId = R.id.adsFrame
        val adsFrame = ViewFinder.findChildViewById(R.id.adsFrame, view) as ConstraintLayout?
        if (adsFrame != null) {
            missingId = R.id.infoText
            if (ViewFinder.findChildViewById(R.id.infoText, view) as TextView? != null) {
                val layout = view as ConstraintLayout

                binding.bodyLayout.run {
                    removeAllViews()
                    addView(layout)
                }

                val mainActivity = requireActivity() as? MainActivity ?: return

                // Moves the already loaded banner ad view into this popup
                val banner = (mainActivity.solroroAds as SolroroAdsImpl).adManager
                    .adUnits?.banner?.bannerAd ?: return

                // A View can have only one parent, so the banner is detached from its current
                // parent before addView; adding it while still attached elsewhere throws
                // IllegalStateException.
                banner.let { bannerView ->
                    if (bannerView.parent != null) {
                        val parent = bannerView.parent
                        (parent as ViewGroup).removeView(bannerView)
                    }

                    adsFrame.addView(bannerView)
                }
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
