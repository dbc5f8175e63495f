/*
 * Acts as a one-argument callback whose behaviour the constructor flag fixes. The camera and
 * gallery flags treat the result as an Intent and pass it to the hosting MainActivity's
 * permissionLauncher. Every other flag treats it as a BottomSheetItem and switches the fragment's
 * GIF setting.
 */
package kr.landebex.solroro.extension.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui3.BottomSheetItem
import kr.landebex.solroro.MainActivity

class FragmentActionHandler(private val fragment: Fragment, private val flag: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (flag) {
            REWARDED_CAMERA_KIND_FRAG,
            CAMERA_KIND_FRAG,
            GALLERY_KIND_FRAG -> launchIntent(result as Intent)
            else -> {
                result as BottomSheetItem
                val isGif = result.typeName == "GIF"
                // A typeName of "ELSE" turns the setting off, and any other name leaves it as it
                // is.
                if (isGif) fragment.applyGifSetting(true)
                else if (result.typeName == "ELSE") fragment.applyGifSetting(false)
            }
        }
    }

    /**
     * The fragment must be attached to a MainActivity, or this cast throws.
     */
    private fun launchIntent(intent: Intent) {
        (fragment.activity as MainActivity).permissionLauncher.launch(intent)
    }

    companion object {
        const val REWARDED_CAMERA_KIND_FRAG = 0
        const val CAMERA_KIND_FRAG = 1
        const val GALLERY_KIND_FRAG = 2
        const val MORE_KIND_FRAG = 3
    }
}
