package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** The app's version screen (res/layout/version_fragment.xml, VersionFragment): the header, the version and the button. */
class VersionBinding(private val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    val header = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    val versionText: TextView = rootView.findViewById(R.id.versionText)
    val actionButton: Button = rootView.findViewById(R.id.actionButton)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            VersionBinding(inflater.inflate(R.layout.version_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
