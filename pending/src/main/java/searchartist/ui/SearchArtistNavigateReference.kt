package searchartist.ui

import androidx.navigation.fragment.findNavController
import app.ui2.InquiryAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchArtistNavigateReference(
    receiver: SearchArtistFragment,
) : FunctionReferenceImpl(
    0,
    receiver,
    SearchArtistFragment::class.java,
    "navigateToInquiry",
    "navigateToInquiry()V",
    0,
), Function0<Unit> {

    override fun invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        val fragment = receiver as SearchArtistFragment
        fragment.findNavController().navigate(InquiryAction(true))
    }
}
