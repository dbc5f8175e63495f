package galnenor.detail.actions

import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import share.ShareType
import sharing.shareContent

// Compartilha o texto recebido como galnenor pelo appShare
suspend fun OfficialGalnenorDetailFragment.joinGalnenor(code: String) {
    // Only shares code with type Galnenor; nothing here navigates.
    shareContent(appShare, code, ShareType.Galnenor)
}
