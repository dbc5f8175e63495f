package app.community.close

import app.navigation.NavigationExtensions
import app.signup.SignUpScreenRenderer
import app.util.AppUtils
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment

/**
 * kind selects the behaviour. 0 and 1 read navigation arguments, 2 leaves the screen, and any
 * other value clears isSubmitting.
 */
class CloseCommunityAction(
    private val fragment: CloseCommunityFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.args.value.communityId
            1 -> fragment.args.value.sourceChannel
            2 -> {
                // Entry points 104 and 105 report back to the previous screen instead of popping the back stack
                if (fragment.sourceChannel.value != 104 && fragment.sourceChannel.value != 105) {
                    // inclusive is false, so that destination stays on the stack.
                    NavigationExtensions.findNavController(fragment).popBackStack(2131362410, false)
                } else {
                    // The result is set before navigateUp so the previous screen can receive it
                    // when it resumes.
                    AppUtils.setParentFragmentResult(
                        SignUpScreenRenderer.toBundle(Pair("refreshCommuList", true)),
                        fragment,
                        "refreshCommuListRequest"
                    )
                    fragment.navigateUp()
                }
                Unit
            }
            else -> {
                (fragment.viewModel as CloseCommunityViewModel).isSubmitting.update { false }
                Unit
            }
        }
    }
}
