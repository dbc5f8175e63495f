/*
 * Click listener for the version fragment, with its behaviour chosen by the type code at
 * construction.
 */
package app.version

import android.view.View
import androidx.fragment.app.FragmentActivity
import kr.landebex.solroro.feature.mypage.version.VersionFragment
import kr.landebex.solroro.util.openAppInGooglePlay

class VersionClickListener(
    private val versionFragment: VersionFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 navigates back, any other type opens the app's store page
        when(type) {
            0 -> {
                versionFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // The nullable activity is used so that a click after the fragment is detached
                // does nothing, whereas requireActivity above throws in that case.
                val activity: FragmentActivity? = versionFragment.activity

                if(activity != null) {
                    activity.openAppInGooglePlay()
                }
            }
        }
    }
}
