/*
 * Inflates the official galnenor layout into its view binding. It first looks up the popups
 * ComposeView and then the RecyclerView list. If either is missing, it throws with the resource
 * name of the first one not found. The root view is used as the SwipeRefreshLayout.
 */
package galnenor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kr.landebex.solroro.databinding.OfficialGalnenorFragmentBinding
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.R

// 레이아웃을 인플레이트하고 필수 뷰가 없으면 해당 ID 이름과 함께 예외를 던집니다.
object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OfficialGalnenorFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): OfficialGalnenorFragmentBinding {
        // Inflated without attaching, so that attaching happens only below. If attachToParent is
        // true, group must not be null, or the !! throws.
        val view = inflater.inflate(R.layout.official_galnenor_fragment, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        // id always names the view being looked up. For example, if the popups view is found but
        // the list is not, the error names officialGalnenorList.
        var id = R.id.officialGalnenorPopups
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.officialGalnenorPopups) as ComposeView?
        if (composeView != null) {
            id = R.id.officialGalnenorList
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.officialGalnenorList) as RecyclerView?
            if (recyclerView != null) {
                // The root is cast to SwipeRefreshLayout and passed as both the first and the last
                // binding argument.
                val layout = view as SwipeRefreshLayout
                return OfficialGalnenorFragmentBinding(layout, composeView, recyclerView, layout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
