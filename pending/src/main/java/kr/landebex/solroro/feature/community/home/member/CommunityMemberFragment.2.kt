// The line of CommunityMemberFragment.kt (feature/community/home/member) that names what stands in no file: the scroll
// listener (listener.ScrollChangeListener kind 28, an R8-merged listener whose other kinds stand nowhere either). Moved
// verbatim; it goes back when that listener stands.
package kr.landebex.solroro.feature.community.home.member

import listener.ScrollChangeListener

class CommunityMemberFragmentLines {

    fun onViewCreated() {
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 28))
    }
}
