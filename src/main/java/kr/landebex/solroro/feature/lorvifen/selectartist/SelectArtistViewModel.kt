/*
 * Reads the required "artistOrder" argument and URL-decodes it; a missing or null value makes
 * checkNotNull throw IllegalStateException during construction.
 */
package kr.landebex.solroro.feature.lorvifen.selectartist

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SelectArtistViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val artistOrder: String =
        checkNotNull(savedStateHandle.get<String>("artistOrder")).let(Uri::decode)
}
