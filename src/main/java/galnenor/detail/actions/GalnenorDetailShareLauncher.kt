package galnenor.detail.actions

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment

// Coleta os eventos de compartilhamento vinculada ao ciclo de vida da view
suspend fun OfficialGalnenorDetailFragment.launchGalnenorShare() {
    // Same view-lifecycle binding as the state collection, applied to share events.
    viewLifecycleOwner.collectWhenStarted {
        collectGalnenorShare()
    }
}
