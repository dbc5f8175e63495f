/*
 * Wraps one of several fragment actions as a no-argument function picked by kind. Kinds 0 and 1
 * return the community id and the source channel. Kind 2 leaves the screen, and any other kind
 * sets the view model's isSubmitting flag back to false.
 */
package app.community.close

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment

class CloseCommunityAction(
    private val fragment: CloseCommunityFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.communityId
            1 -> fragment.sourceChannel
            2 -> {
                // Entry points 104 and 105 report back to the previous screen instead of popping the back stack
                if (fragment.sourceChannel != 104 && fragment.sourceChannel != 105) {
                    // With inclusive set to false, the back stack is popped down to
                    // communityFragment, which stays on the stack.
                    fragment.findNavController().popBackStack(R.id.communityFragment, false)
                } else {
                    // The result is set before navigateUp so that it is already stored when the
                    // fragment leaves.
                    fragment.setFragmentResult("refreshCommuListRequest", bundleOf("refreshCommuList" to true))
                    fragment.navigateUp()
                }
                // Both side-effect branches return Unit so that the when expression still yields a
                // value for the Any? return type.
                Unit
            }
            else -> {
                (fragment.viewModel as CloseCommunityViewModel).isSubmitting.update { false }
                Unit
            }
        }
    }
}
