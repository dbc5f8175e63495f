/*
 * Fetches countries through the repository cast to RemoteDataSource, passes any failure to
 * handleError, and on success stores the list with its first entry preselected, or null if empty.
 */
package app.auth.phoneverification

import app.remote.RemoteDataSource
import kotlinx.coroutines.flow.update

private suspend fun AuthenticationViewModel.loadCountries() {
    val result = (repository as RemoteDataSource).fetchItems()
    result.exceptionOrNull()?.let { handleError(it) }
    result.onSuccess { countries ->
        mutableState.update {
            it.copy(
                countries = countries,
                selectedCountry = countries.firstOrNull()
            )
        }
    }
}
