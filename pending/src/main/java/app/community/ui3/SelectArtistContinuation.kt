package app.community.ui3

import app.model.EvneRen
import kotlinx.coroutines.flow.update

internal class SelectArtistContinuation(private val artist: EvneRen, private val viewModel: NicknameViewModel) {
    suspend operator fun invoke() {
        // Passing the same EvneRen keeps the current selection; a different value resets it to
        // its favorite.
        viewModel.stateFlow.update { oldState ->
            oldState.copy(
                evneRen = artist,
                selectedArtist = if (artist == oldState.evneRen) { oldState.selectedArtist
                } else artist.favorite
            )
        }
    }
}
