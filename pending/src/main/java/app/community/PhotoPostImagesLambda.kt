package app.community

import androidx.compose.runtime.State
import scroll.ScrollStateHolder

// Moves the holder's state to position 2 when photo post images exist, otherwise to 1.
class PhotoPostImagesLambda(
    private val holder: ScrollStateHolder,
    private val uiState: State<CommunityMainUiState>,
) : suspend () -> Unit {
    /**
     * Reads uiState when invoked, not when constructed, so the target follows the latest photo
     * list.
     */
    override suspend fun invoke() {
        holder.state.j(
            if (uiState.value.photoPostImages.isNotEmpty()) 2 else 1,
        )
    }
}
