/*
 * Sets up the splash screen for a MainActivity. install applies the theme and attaches the
 * hierarchy listener to the decor view so the splash view's arrival is seen. It must run before
 * that view is added. setReadyCallback stores the callback and attaches a pre-draw listener to the
 * content view.
 */
package app.window

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.ui.CallbackStateAdapter
import kr.landebex.solroro.MainActivity
import splashscreen.Badge

class SplashScreenController(activity: MainActivity) : Badge(activity) {

    /**
     * Kept so a later setReadyCallback can remove the previous listener before adding its
     * replacement.
     */
    @JvmField
    var preDrawListener: SplashPreDrawListener? = null
    @JvmField
    val hierarchyListener = ChildViewChangeListener(this, activity)

    override fun install() {
        val activity = this.activity as MainActivity
        applyTheme(activity.theme, TypedValue())
        val decorView = activity.window.decorView as ViewGroup
        decorView.setOnHierarchyChangeListener(hierarchyListener)
    }


    override fun setReadyCallback(callback: CallbackStateAdapter) {
        readyCallback = callback
        val decorView = (activity as MainActivity).findViewById<View>(android.R.id.content)
            val vto = decorView.getViewTreeObserver()
            // isAlive is checked because a ViewTreeObserver that is no longer alive throws on
            // removal.
            if (preDrawListener != null && vto.isAlive()) {
                vto.removeOnPreDrawListener(preDrawListener)
            }

            // Replace any earlier pre-draw listener on the content view with a new one.
            preDrawListener = SplashPreDrawListener(this, decorView, 1)
            vto.addOnPreDrawListener(preDrawListener)
    }


}
