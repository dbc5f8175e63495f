// The lines of TorreVelFragment.kt (feature/community/home) that name what stands in no file: the member list
// (MemberListAdapter, members), the sign-in refresh (loginEvent) and the notice toast (noticeMessage). (The post
// tap's join check and the waiting button are built in TorreVelFragment.kt.) Moved verbatim; each goes back to TorreVelFragment.kt when its target stands.
package kr.landebex.solroro.feature.community.home

import torrevel.MemberListAdapter

class TorreVelFragmentLines {
    private val memberAdapter by lazy { MemberListAdapter(torreVelViewModel) }

    fun onViewCreated() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                torreVelViewModel.members.collect { members ->
                    memberAdapter.submitList(members)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                mainActivityViewModel.loginEvent.collect {
                    torreVelViewModel.onHomeRefresh()
                }

            }
        }

        torreVelViewModel.noticeMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
