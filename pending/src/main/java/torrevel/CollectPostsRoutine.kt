/*
 * Feeds each value emitted by the view model's posts flow to a FragmentCollector bound to this
 * fragment.
 */
package torrevel

import app.flow.FragmentCollector
import kr.landebex.solroro.feature.community.home.TorreVelFragment

internal suspend fun TorreVelFragment.collectPosts() {
        this.homeViewModel.posts.collect(FragmentCollector(this, 3))
    }
