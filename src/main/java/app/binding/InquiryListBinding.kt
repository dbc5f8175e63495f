/*
 * Finds the inquiry list's views in an inflated tree when the binding is built, and sets a
 * vertical LinearLayoutManager on the list at that moment, so the list can take an adapter as soon
 * as the binding exists.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** The user's inquiries (res/layout/inquiry_list_fragment.xml, InquiryListFragment): the header, the list, its empty note and the ask button. */
class InquiryListBinding(private val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    /**
     * Both header views are looked up by id anywhere under the root; the header is not bound as a
     * nested binding of its own.
     */
    val header = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    val swipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout)
    val recyclerView: RecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply { layoutManager = LinearLayoutManager(rootView.context) }
    val llNoResult: View = rootView.findViewById(R.id.noSearchResult)
    val addButton: View = rootView.findViewById(R.id.btnAsk)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * inflate never attaches during inflation. With attach true and a null parent, the safe
         * call skips addView and the view stays detached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            InquiryListBinding(inflater.inflate(R.layout.inquiry_list_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
