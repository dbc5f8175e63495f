/*
 * Supplies one object chosen by sessionConfig. Configs 0 and 3 give members a and b of
 * view.viewModel. Config 1 gives a MediaAdapter wired to callback flag 0. Config 2 gives a
 * PostListAdapter wired to flags 1, 2 and 3. Both adapters load through Glide bound to the
 * fragment. Any other config runs performAction and yields Unit.
 */
package torrevel

import com.bumptech.glide.Glide
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.feature.community.home.TorreVelFragment

class TorreVelProvider(
    private val view: TorreVelFragment,
    private val sessionConfig: Int
) : () -> Any? {
    override fun invoke(): Any? = when (sessionConfig) {
        0 -> view.viewModel.a

        1 -> {
            val requestManager = Glide.with(view)
            MediaAdapter(
                requestManager,
                TorreVelCallbacks(view, 0)
            )
        }

        2 -> {
            val requestManager = Glide.with(view)
            PostListAdapter(
                requestManager,
                TorreVelCallbacks(view, 1),
                TorreVelCallbacks(view, 2),
                TorreVelCallbacks(view, 3),
                timeZone = view.homeViewModel.timeZoneProvider.current()
            )
        }

        3 -> view.viewModel.b

        4 -> {
            performAction()
            Unit
        }

        else -> {
            performAction()
            Unit
        }
    }

    /**
     * Config 4 shows a CommunityTitleDialog from two string resources in the child fragment
     * manager, with no tag. Every other config asks homeViewModel to run TorreVelFragmentAction
     * with flag 1.
     */
    fun performAction() {
        when (sessionConfig) {
            4 -> {
                val title = view.getString(2132018584)
                val description = view.getString(2132018570)
                CommunityTitleDialog(title, description = description).show(view.childFragmentManager, null)
            }

            else -> view.homeViewModel.request(TorreVelFragmentAction(view, 1))
        }
    }
}
