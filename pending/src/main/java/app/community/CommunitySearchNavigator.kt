package app.community

import android.os.Bundle
import app.navigation.findNavController
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.CommunityFragment

class CommunitySearchNavigator(
    private val receiver: CommunityFragment
) : () -> Unit {
    override fun invoke() {
        val bundle: Bundle = Bundle()
        // Navigates only from podcastDetailFragment. From any other destination the call does
        // nothing.
        findNavController(receiver).takeIf { it.currentDestination?.id == R.id.podcastDetailFragment }?.navigate(R.id.mainFragment, bundle, null)
    }
}
