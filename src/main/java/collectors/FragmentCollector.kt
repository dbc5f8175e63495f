package collectors

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import androidx.fragment.app.Fragment
import share.AppShareImpl

/**
 * An R8-merged collector of a screen's flows: [kind] picks what the screen does with each value. Kind 21: the vote
 * detail and the community post detail start the share of a link (the system's chooser over a plain-text send).
 */
class FragmentCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            21 -> {
                val share = value as AppShareImpl.Share
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share.text)
                (owner as Fragment).startActivity(Intent.createChooser(send, null))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
