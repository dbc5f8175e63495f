/*
 * Navigates from the search fragment to the inquiry screen when invoked, serving as the support
 * button's click handler.
 */
package searchartist.ui

import androidx.navigation.fragment.findNavController
import app.ui2.InquiryAction

internal class SearchArtistNavigateReference(
    private val receiver: SearchArtistFragment,
) : Function0<Unit> {

    override fun invoke() {
        val fragment = receiver as SearchArtistFragment
        fragment.findNavController().navigate(InquiryAction(true))
    }
}
