package visibility

import kr.landebex.solroro.R

/** The bottom navigation shows on its own tab destinations only. */
fun isVisibleFlag(destinationId: Int): Boolean =
    destinationId == R.id.homeFragment || destinationId == R.id.tubeFragment ||
        destinationId == R.id.profileFragment || destinationId == R.id.communityFragment
