/*
 * Requests genres from authRepository, writing a failure's error into userProfile and a successful
 * list into status.
 */
package app.login

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.signin.LoginViewModel

internal suspend fun LoginViewModel.fetchLoginState() {
        authRepository.fetchGlobalGenres()
            .onFailure { error -> userProfile.update { error } }
            .onSuccess { list -> status.update { list } }
    }
