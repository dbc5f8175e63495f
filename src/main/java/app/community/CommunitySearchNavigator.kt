package app.community

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.CommunityFragment

class CommunitySearchNavigator(
    private val receiver: CommunityFragment
) : () -> Unit {
    override fun invoke() {
        val bundle: Bundle = Bundle()
        // Navigates only from the community tab. From any other destination the call does
        // nothing.
        receiver.findNavController().takeIf { it.currentDestination?.id == R.id.communityFragment }?.navigate(R.id.action_communityFragment_to_createCommunitySearchArtistFragment, bundle, null)
    }
}
