/*
 * Replaces only currentLocale in the view model's select-country state flow, using an atomic
 * update so that other fields stay as they are.
 */
package app.projects

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class UpdateLocaleLambda(private val viewModel: PunchProjectViewModel,
        private val localeLambda: Locale): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectCountryUiState.update { it.copy(currentLocale = localeLambda) }
    }
}
