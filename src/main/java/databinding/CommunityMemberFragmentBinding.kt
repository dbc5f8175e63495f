package databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/**
 * Binding of layout/community_member_fragment (CommunityMemberFragment): the header, the nickname search, and under
 * the pull-to-refresh the managers' list, the members' list with their counts, and the view shown when a search
 * matches no one.
 */
class CommunityMemberFragmentBinding(
    private val rootView: View,
    val layoutToolbar: Toolbar,
    val srlRefresh: SwipeRefreshLayout,
    @JvmField val editSearch: EditText,
    val ivTextClose: ImageView,
    val scrollView: NestedScrollView,
    val clSysopList: View,
    val tvSysopCount: TextView,
    val rvSysopMembers: RecyclerView,
    val clMemberList: View,
    val tvMemberCount: TextView,
    val rvMembers: RecyclerView,
    @JvmField val clNoneResult: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The search field's clear button. */
    val btnSearchClear: ImageView get() = ivTextClose

    /** The header: the back button and the title. */
    class Toolbar(val root: View) {
        val btnBack: View = root.findViewById(R.id.headerBack)
        val tvTitle: TextView = root.findViewById(R.id.headerTitle)
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = CommunityMemberFragmentBinding(
            view,
            Toolbar(view.findViewById(R.id.layoutToolbar)),
            view.findViewById(R.id.srlRefresh),
            view.findViewById(R.id.editSearch),
            view.findViewById(R.id.ivTextClose),
            view.findViewById(R.id.scrollView),
            view.findViewById(R.id.clSysopList),
            view.findViewById(R.id.tvSysopCount),
            view.findViewById(R.id.rvSysopMembers),
            view.findViewById(R.id.clMemberList),
            view.findViewById(R.id.tvMemberCount),
            view.findViewById(R.id.rvMembers),
            view.findViewById(R.id.clNoneResult),
        )
    }
}
