/*
 * Looks up each of the my-page hub's views once, when the binding is built over an inflated root,
 * and keeps them as fields so later reads need no search. inflate builds that root from
 * R.layout.my_page and passes it to the constructor, and getRoot hands the same root back.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** The my-page hub's views (res/layout/my_page.xml), as MyPageFragment reads them. */
class MyPageBinding(private val rootView: View) : ViewBinding {
    /**
     * Every findViewById runs in the constructor, so an id missing from the layout, or a view of
     * another class, fails here while the binding is built rather than at first use.
     */
    val buttonTop: Button = rootView.findViewById(R.id.buttonTop)
    val headerView: ComposeView = rootView.findViewById(R.id.headerView)
    val buttonSecond: Button = rootView.findViewById(R.id.buttonSecond)
    val buttonThird: Button = rootView.findViewById(R.id.buttonThird)
    val buttonFourth: Button = rootView.findViewById(R.id.buttonFourth)
    val buttonFifth: Button = rootView.findViewById(R.id.buttonFifth)
    val buttonSixth: Button = rootView.findViewById(R.id.buttonSixth)
    val refreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val contentView: ComposeView = rootView.findViewById(R.id.contentView)
    val llAd: View = rootView.findViewById(R.id.llAd)
    val llMission: View = rootView.findViewById(R.id.llMission)
    val llLanraTro: View = rootView.findViewById(R.id.llLanraTro)
    val llInvite: View = rootView.findViewById(R.id.llInvite)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with attachToRoot false so the call returns the layout's own root rather than
         * parent, then adds it to parent by hand only when attach is true; with a null parent
         * nothing is attached and the root tag's layout params are dropped.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            MyPageBinding(inflater.inflate(R.layout.my_page, parent, false).also { if (attach) parent?.addView(it) })
    }
}
