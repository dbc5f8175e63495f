package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** A notice's screen (res/layout/notice_fragment.xml, NoticeFragment): the header, the title, the date and the HTML body. */
class NoticeFragmentBinding(private val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    val searchBar = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    /** The scrolling body under the header. */
    val content: View = rootView.findViewById(R.id.content)
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val tvDate: TextView = rootView.findViewById(R.id.tvDate)
    val webView: WebView = rootView.findViewById(R.id.webView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NoticeFragmentBinding(inflater.inflate(R.layout.notice_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
