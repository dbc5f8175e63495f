package searchartist.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReferenceImpl
import kr.landebex.solroro.core.model.common.Artist
import app.model.ArtistTheme
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel

/**
 * The receiver must match kind: a SearchArtistFragment for 2, and a SearchArtistViewModel
 * otherwise. A mismatch throws ClassCastException inside invoke.
 */
internal class SearchArtistActionReference(
    receiver: Any,
    private val kind: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    if (kind == 2) SearchArtistFragment::class.java else SearchArtistViewModel::class.java,
    when (kind) {
        1 -> "onArtistThemeSelect"
        2 -> "onItemClicked"
        else -> "updateKeyword"
    },
    when (kind) {
        1 -> "onArtistThemeSelect(Lkr/landebex/solroro/core/model/common/ArtistTheme;)V"
        2 -> "onItemClicked(Lkr/landebex/solroro/core/model/common/Artist;)V"
        else -> "updateKeyword(Ljava/lang/String;)V"
    },
    0,
), Function1<Any?, Unit> {

    // p0 must be a String for kind 0, an ArtistTheme for 1, and an Artist for 2.
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val keyword = p0 as String
                (receiver as SearchArtistViewModel).updateKeyword(keyword)
            }
            1 -> {
                val theme = p0 as ArtistTheme
                (receiver as SearchArtistViewModel).onArtistThemeSelect(theme)
            }
            else -> {
                val artist = p0 as Artist
                val fragment = receiver as SearchArtistFragment
                // An id that is not a valid Long falls back to 0. For example, "42" gives 42 and
                // "a1" gives 0.
                val celebId = artist.id.toLongOrNull() ?: 0L
                fragment.findNavController().navigate(2131361870, bundleOf("celebId" to celebId), null)
            }
        }
    }
}
