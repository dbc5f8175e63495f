package galnenor.detail.actions

import collectors.FragmentCollector
import flows.TransformedFlow
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import share.AppShareImpl

// Coleta os eventos do appShare e os entrega ao fragment
internal suspend fun OfficialGalnenorDetailFragment.collectGalnenorShare() {
    // The cast throws if appShare is any other implementation, because events is read from
    // AppShareImpl.
    val share = appShare as AppShareImpl
    TransformedFlow(share.events, 19)
        .collect(FragmentCollector(this, 21))
}
