/*
 * Keeps the lightbox screen state in a StateFlow that starts at position 0 with no images and
 * download disabled; updateImages replaces position and list in one atomic update and leaves
 * enabledDownload as it was.
 */
package kr.landebex.solroro.ui.lightbox

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.fling.LightBoxUiState

/**
 * 이미지 보기와 관련된 ViewModel
 */
class LightBoxViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(
        LightBoxUiState(
            position = 0,
            images = emptyList(),
            enabledDownload = false
        )
    )
    val uiState = _uiState.asStateFlow()

    fun updateImages(position: Int, images: List<String>) {
        _uiState.update {
            it.copy(
                position = position,
                images = images
            )
        }
    }

}
