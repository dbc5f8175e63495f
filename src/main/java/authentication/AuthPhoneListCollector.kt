/*
 * The code loads the country list through phoneRepository after a cast to ArtistRepository.
 * countries and selectedCountry are replaced together in one compareAndSet retry loop, so no
 * reader sees a new list with an old selection. An empty list leaves selectedCountry null, because
 * firstOrNull returns null for it.
 */
package authentication

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import app.repository.ArtistRepository

/**
 * 국가 목록을 불러와 UI 상태에 저장하고 첫 번째 국가를 선택한다.
 * 불러오기에 실패하면 ViewModel의 실패 처리를 호출한다.
 */
public class AuthPhoneListCollector(
    private val viewModel: AuthenticationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.phoneRepository as ArtistRepository).fetchGlobalTopArtists()
            .onFailure { AuthenticationViewModel.handleFailure(viewModel) }
            .onSuccess { list ->
                val f = viewModel.mutableState
                var value: AuthenticationUiState
                do {
                    value = f.value
                } while (!(f.compareAndSet(value, value.copy(countries = list, selectedCountry = list.firstOrNull()))))
            }
    }
}
