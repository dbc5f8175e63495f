/*
 * Loads offerwall ads for one requested item, using the signed-in Firebase user and the first
 * profile id the profile flow emits, and wraps the ad call in an offerwall loading flag kept in
 * the view model's UI state.
 */
package app.offerwall

import app.model2.OfferwallItem
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel

internal class OfferwallUserLoader(
    private val viewModel: OfferwallViewModel,
    private val request: OfferwallItem
) {

    suspend fun load() {
        // If no user is signed in, or the profile flow yields nothing or no id, load returns
        // before touching any state.
        val firebaseUserId = Firebase.auth.currentUser?.uid ?: return
        val profileId =
            viewModel.favoriteArtistRepository.profileFlow.firstOrNull()?.id?.toString() ?: return
        viewModel.mutableUiState.update {
            it.copy(
                isOfferwallLoading = true
            )
        }
        viewModel.solroroAds.loadAds(
            request.type,
            firebaseUserId,
            profileId,
            request.currency,
        )
        // Runs only after loadAds returns, so the flag stays true for the whole suspended ad load.
        viewModel.mutableUiState.update {
            it.copy(
                isOfferwallLoading = false
            )
        }
    }
}
