package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** A notice's screen (res/layout/notice_fragment.xml, NoticeFragment): the header, the title, the date and the text. */
class NoticeFragmentBinding(private val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    val searchBar = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    val noticeTitle: TextView = rootView.findViewById(R.id.noticeTitle)
    val noticeDate: TextView = rootView.findViewById(R.id.noticeDate)
    val content: TextView = rootView.findViewById(R.id.content)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NoticeFragmentBinding(inflater.inflate(R.layout.notice_fragment, parent, attach))
    }
}
