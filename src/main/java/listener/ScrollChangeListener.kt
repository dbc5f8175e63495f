package listener

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import app.community.member.RefreshMemberListJob
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment

/**
 * The R8-merged scroll listener; only kind 28 stands in the program: the member list's scroll view, which at its end
 * (it can scroll no further down, as the other copy's member list checks) loads the next page of members.
 */
class ScrollChangeListener(private val owner: Any, private val kind: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (kind == 28 && !v.canScrollVertically(1)) {
            val model = (owner as CommunityMemberFragment).communityViewModel
            model.viewModelScope.launch { RefreshMemberListJob(model).run() }
        }
    }
}
