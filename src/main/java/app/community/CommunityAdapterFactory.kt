/*
 * Creates the fragment's adapters on demand: kind 0 yields a CommunityAdapter using a Glide
 * manager bound to the fragment, any other kind the header adapter, both with current time-zone
 * settings.
 */
package app.community

import com.bumptech.glide.Glide
import app.community.CommunityAdapter2 as CommunityHeaderAdapter
import kr.landebex.solroro.feature.community.CommunityFragment

internal class CommunityAdapterFactory(
    private val owner: CommunityFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Each call creates a new adapter and rereads the settings.
     */
    override fun invoke(): Any {
        if (kind == 0) {
            val glide = Glide.with(owner)
            val timeZone = (owner.viewModel as CommunityViewModel).timeZoneProvider.loadSettings()
            return CommunityAdapter(glide, timeZone, owner)
        }

        val viewModel = owner.viewModel as CommunityViewModel
        val timeZone = (owner.viewModel as CommunityViewModel).timeZoneProvider.loadSettings()
        return CommunityHeaderAdapter(owner, viewModel, owner, owner, timeZone)
    }
}
