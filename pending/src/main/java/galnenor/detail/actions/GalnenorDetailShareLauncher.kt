package galnenor.detail.actions

import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment

// Coleta os eventos de compartilhamento vinculada ao ciclo de vida da view
suspend fun OfficialGalnenorDetailFragment.launchGalnenorShare() {
    // Same view-lifecycle binding as the state collection, applied to share events.
    kotlin.jvm.internal.k_2.R0(viewLifecycleOwner) {
        collectGalnenorShare()
    }
}
