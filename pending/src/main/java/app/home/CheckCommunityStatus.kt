package app.home

import community.CommunityException
import community.NotPermitted
import community.NotRegistered

internal suspend fun HomeViewModel.checkCommunityStatus() {
    uiState.updateData {
        copy(isChecking = true)
    }
    val result = repository.checkStatus()
    result.onFailure { exception ->
        if (exception is CommunityException) {
            uiState.updateData {
                copy(
                    event = when (exception) {
                        NotRegistered -> ArtistDetailInfoSerializer
                        NotPermitted -> AnimateEffect
                    }
                )
            }
        } else {
            // Other failures leave event unchanged.
            exception.showError()
        }
    }
    result.onSuccess {
        uiState.updateData {
            copy(event = ArtistDetailInfo)
        }
    }
    uiState.updateData {
        copy(isChecking = false)
    }
}
