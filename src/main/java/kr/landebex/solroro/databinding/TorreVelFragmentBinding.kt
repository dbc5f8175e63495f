package kr.landebex.solroro.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import kr.landebex.solroro.R
import network.community.model.JoinStatus
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

/**
 * Binding of layout/community_home_fragment (TorreVelFragment). Its layout's bindings: the view model's community
 * gives the header's name and member count, and the join button shows for a community the user has not joined, the waiting button while the request waits.
 */
class TorreVelFragmentBinding(
    private val rootView: CoordinatorLayout,
    val appbarLayout: AppBarLayout,
    val clHeader: Header,
    val rVMembers: Members,
    val rVArtists: Photos,
    val tabLayout: TabLayout,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val rVPostList: RecyclerView,
    val fabJoin: ExtendedFloatingActionButton,
    val fabWaiting: ExtendedFloatingActionButton,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    var lifecycleOwner: LifecycleOwner? = null
    var requestManager: RequestManager? = null

    /** Bound while lifecycleOwner is set (the fragment sets it first). */
    var viewModel: TorreVelViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value?.community?.asLiveData()?.observe(owner) { community ->
                clHeader.tvCommunityName.text = community.communityName
                clHeader.tvMemberCount.text = rootView.context.getString(R.string.community_member_count, community.memberCount)
                fabJoin.isVisible = community.fromNetwork && !community.joined && value.joinStatus.value != JoinStatus.Waiting
            }
            // A request waiting for the managers shows the waiting button in place of the join button.
            value?.joinStatus?.asLiveData()?.observe(owner) { status ->
                fabWaiting.isVisible = status == JoinStatus.Waiting
                if (status == JoinStatus.Waiting) fabJoin.isVisible = false
            }
        }

    /** The header bar: back button, the community's name and member count, the "my community" menu, the post search. */
    class Header(val root: View) {
        val ivBack: ImageView = root.findViewById(R.id.ivBack)
        val tvCommunityName: TextView = root.findViewById(R.id.tvCommunityName)
        val tvMemberCount: TextView = root.findViewById(R.id.tvMemberCount)
        val clMenuMyCommunity: View = root.findViewById(R.id.clMenuMyCommunity)
        val clMenuSearch: View = root.findViewById(R.id.clMenuSearch)
    }

    /** The info card: the information button, the community's thumbnail, the member list and the join requests. */
    class Members(val root: View) {
        val ivInformation: ImageView = root.findViewById(R.id.ivInformation)
        val cvThumb: View = root.findViewById(R.id.cvThumb)
        val tvMember: TextView = root.findViewById(R.id.tvMember)
        val tvJoinRequest: TextView = root.findViewById(R.id.tvJoinRequest)
    }

    /** The photo row: the latest posts' images. */
    class Photos(val root: View) {
        val rvPhoto: RecyclerView = root.findViewById(R.id.rvPhoto)
        val tvMorePhoto: TextView = root.findViewById(R.id.tvMorePhoto)
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = TorreVelFragmentBinding(
            view as CoordinatorLayout,
            view.findViewById(R.id.appbarLayout),
            Header(view.findViewById(R.id.clHeader)),
            Members(view.findViewById(R.id.rVMembers)),
            Photos(view.findViewById(R.id.rVArtists)),
            view.findViewById(R.id.tabLayout),
            view.findViewById(R.id.swipeRefreshLayout),
            view.findViewById(R.id.rVPostList),
            view.findViewById(R.id.fabJoin),
            view.findViewById(R.id.fabWaiting),
        )
    }
}
