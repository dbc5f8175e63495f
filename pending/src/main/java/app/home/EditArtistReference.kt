package app.home

import anim.AnimatorAttrs
import navigation.ActionDirections

/**
 * Navigates with one fixed action and no arguments each time it is invoked.
 */
internal class EditArtistReference(private val receiver: HomePopularPostsFragment) : Function0<Unit> {
    override fun invoke() {
        val navDirections = ActionDirections(2131361920)
        AnimatorAttrs.findNavController(receiver).navigateTo(navDirections)
    }
}
