/*
 * Reads the required artistOrder navigation argument and URL-decodes it once at construction; a
 * missing value throws IllegalStateException.
 */
package kr.landebex.solroro.lorvifen.selectartist

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SelectArtistViewModel(
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  val artistOrder: String = Uri.decode(checkNotNull(savedStateHandle.get<String>("artistOrder")))
}
