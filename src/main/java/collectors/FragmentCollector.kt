package collectors

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import share.AppShareImpl

/**
 * An R8-merged collector of a screen's flows: [kind] picks what the screen does with each value. Kind 21: the vote
 * detail starts the share of a vote's link (the system's chooser over a plain-text send).
 */
class FragmentCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            21 -> {
                val share = value as AppShareImpl.Share
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share.text)
                (owner as OfficialGalnenorDetailFragment).startActivity(Intent.createChooser(send, null))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
