/*
 * Dispatches a single-argument callback by kind, casting the receiver and the argument to match.
 * Kinds 0 and 1 forward a search keyword or a theme to the view model, and any other kind opens
 * the channel screen for a clicked artist.
 */
package searchartist.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.model.Artist
import app.model.ArtistTheme
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import kr.landebex.solroro.R

internal class SearchArtistActionReference(
    private val receiver: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val keyword = p0 as String
                (receiver as SearchArtistViewModel).setSearchText(keyword)
            }
            1 -> {
                val theme = p0 as ArtistTheme
                (receiver as SearchArtistViewModel).selectTheme(theme)
            }
            else -> {
                val artist = p0 as Artist
                val fragment = receiver as SearchArtistFragment
                // A non-numeric id such as "abc" falls back to 0, while "123" becomes 123.
                val celebId = artist.id.toLongOrNull() ?: 0L
                fragment.findNavController().navigate(R.id.actionGlobal_ChannelFragment, bundleOf("celebId" to celebId), null)
            }
        }
    }
}
