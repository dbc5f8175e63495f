/*
 * Holds the community info screen's views, found by bind, and fills four text views when a
 * community is assigned to the community property. The property stores the value before drawing
 * it, so reading it back gives what was last set, null included. Views such as ivProfile,
 * tvHomepage, tvReport and the list are only held here; the setter leaves them untouched.
 */
package kr.landebex.solroro.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.community2.Community
import kr.landebex.solroro.R

/**
 * Binding of layout/community_info_fragment (CommunityInfoFragment). Its layout's binding: the community gives the
 * name, the introduction, the member count and the manager's nickname.
 */
class CommunityInfoFragmentBinding(
    private val rootView: FrameLayout,
    val appToolbar: AppToolbar,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val tvCommunityName: TextView,
    val tvAboutContent: TextView,
    val tvMemberCount: TextView,
    val ivProfile: ImageView,
    val tvNickname: TextView,
    val recyclerView: RecyclerView,
    val tvHomepage: TextView,
    val tvReport: TextView,
    val optionButton: ImageView,
    val marginBottom: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    var community: Community? = null
        set(value) {
            field = value
            // A null community is stored but clears nothing: the text views keep whatever the
            // previous community put there.
            value ?: return
            tvCommunityName.text = value.communityName
            tvAboutContent.text = value.aboutContent
            // The count goes through the community_member_count string resource with memberCount
            // as its format argument, so the wording comes from resources.
            tvMemberCount.text = rootView.context.getString(R.string.community_member_count, value.memberCount)
            tvNickname.text = value.managerNickName
        }

    /** The title bar: back button and title. */
    class AppToolbar(val root: View) {
        val ivBack: ImageView = root.findViewById(R.id.ivBack)
        val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    }

    /**
     * bind passes the looked-up views in the constructor's order and throws ClassCastException
     * unless the root is a FrameLayout.
     */
    companion object {
        @JvmStatic
        fun bind(view: View) = CommunityInfoFragmentBinding(
            view as FrameLayout,
            AppToolbar(view.findViewById(R.id.appToolbar)),
            view.findViewById(R.id.swipeRefreshLayout),
            view.findViewById(R.id.tvCommunityName),
            view.findViewById(R.id.tvAboutContent),
            view.findViewById(R.id.tvMemberCount),
            view.findViewById(R.id.ivProfile),
            view.findViewById(R.id.tvNickname),
            view.findViewById(R.id.recyclerView),
            view.findViewById(R.id.tvHomepage),
            view.findViewById(R.id.tvReport),
            view.findViewById(R.id.optionButton),
            view.findViewById(R.id.marginBottom),
        )
    }
}
