/*
 * Looks up the invite screen's views by id in the given tree when the binding is built: the header
 * pair, the content area, the pull-to-refresh layout, the texts for the guide, share link, friend
 * count and rewards, and two buttons kept as plain Views. rootView is a public property, so
 * callers can reach the root through it as well as through getRoot.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** The invite screen (res/layout/invite_fragment.xml, InviteFragment): the header, the guide, the link, the counts and rewards, the buttons. */
class InviteFragmentBinding(val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    val header = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    val content: View = rootView.findViewById(R.id.content)
    val swipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout)
    val tvInviteGuide: TextView = rootView.findViewById(R.id.tvInviteGuide)
    val tvShareLink: TextView = rootView.findViewById(R.id.tvShareLink)
    val tvFriendsCount: TextView = rootView.findViewById(R.id.tvFriendsCount)
    val tvMyReward: TextView = rootView.findViewById(R.id.tvMyReward)
    val tvSolroro: TextView = rootView.findViewById(R.id.tvSolroro)
    val tvFriendsReward: TextView = rootView.findViewById(R.id.tvFriendsReward)
    val actionButton: View = rootView.findViewById(R.id.actionButton)
    val bottomButton: View = rootView.findViewById(R.id.bottomButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates without attaching. With attach true the view is added to parent, and a null
         * parent adds nothing because of the safe call.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            InviteFragmentBinding(inflater.inflate(R.layout.invite_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
