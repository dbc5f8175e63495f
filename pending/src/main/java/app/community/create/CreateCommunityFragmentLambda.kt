/*
 * Runs one of several fragment actions chosen by kind: 0 and 1 return viewModel4's secondary and
 * primary values, 2 shows a CommunityTitleDialog, and any other value, negative ones included,
 * navigates up.
 */
package app.community.create

import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment

class CreateCommunityFragmentLambda(
    val fragment: CreateCommunityFragment,
    val kind: Int,
) : () -> Any {
    /**
     * The return type is Any, so the side-effect kinds hand back Unit.
     */
    override fun invoke() =
        when (kind) {
            0 -> fragment.viewModel4.secondary
            1 -> fragment.viewModel4.primary
            else -> {
                invoke2()
                Unit
            }
        }

    private fun invoke2() {
        when (kind) {
            2 -> {
                val title = fragment.getString(2132018585)
                val message = fragment.getString(2132018571)
                val dialog = CommunityTitleDialog(title, message)
                // runCatching discards any exception from showDialog, so a failed show leaves
                // nothing on screen and invoke still returns Unit.
                runCatching {
                    fragment.showDialog(dialog)
                }
            }

            else -> {
                fragment.navigateUp()
            }
        }
    }
}
