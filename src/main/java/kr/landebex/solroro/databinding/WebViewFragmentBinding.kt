/*
 * Inflates the web view screen and binds it in one step. inflate builds the LinearLayout root,
 * then finds the close button, the web view and the app bar include. AppBarContent finds the back
 * button and title under that include's own root.
 */
package kr.landebex.solroro.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** Binding of layout/web_view_fragment (WebViewFragment): the app bar, the close button and the web view. */
class WebViewFragmentBinding(
    private val rootView: LinearLayout,
    val appBarContent: AppBarContent,
    val close: ImageView,
    val wv: WebView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /**
     * If the appBarContent id is missing, root arrives null and construction fails with
     * NullPointerException.
     */
    class AppBarContent(val root: View) {
        val back: ImageView = root.findViewById(R.id.back)
        val titleText: TextView = root.findViewById(R.id.titleText)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewFragmentBinding {
            // The parent is passed for layout params only. Attaching happens on the next line, and
            // a null parent skips it without error.
            val view = inflater.inflate(R.layout.web_view_fragment, parent, false)
            if (attachToParent) parent?.addView(view)
            return WebViewFragmentBinding(
                view as LinearLayout,
                AppBarContent(view.findViewById(R.id.appBarContent)),
                view.findViewById(R.id.close),
                view.findViewById(R.id.wv),
            )
        }
    }
}
