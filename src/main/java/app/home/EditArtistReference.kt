/*
 * When invoked as a no-argument function, navigates from this fragment's nav controller along the
 * homeFragment-to-editArtistFragment action.
 */
package app.home

import androidx.navigation.fragment.NavHostFragment
import kr.landebex.solroro.R

internal class EditArtistReference(private val receiver: HomePopularPostsFragment) : Function0<Unit> {
    override fun invoke() {
        NavHostFragment.findNavController(receiver).navigate(R.id.action_homeFragment_to_editArtistFragment)
    }
}
