/*
 * Draws the language settings inside a fragment's ComposeView, with its view model scoped to that
 * fragment. Tapping a row or its radio button calls select. The change button is enabled only
 * while the selection differs from the current app language, and it calls save.
 * showLanguageChangeToast works as a one-shot flag: the toast is shown, then toastShown resets it.
 */
package kr.landebex.solroro.feature.mypage.languagesettings

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType

/**
 * The language settings: back, the languages with
 * the chosen one marked, and the change button; a saved change is told in a toast.
 */
@Composable
fun LanguageSettingsScreen(fragment: Fragment, view: ComposeView) {
    // Scoping to the fragment keeps one view model across recompositions for the fragment's
    // lifetime.
    val viewModel: LanguageSettingsViewModel = viewModel(viewModelStoreOwner = fragment)
    val state by viewModel.uiState.collectAsState()
    // The string is read here because stringResource is composable and cannot be called inside the
    // LaunchedEffect block.
    val changed = stringResource(R.string.lang_setting_chage_finish)
    // Keyed on the flag, the effect reruns only when the flag changes. Resetting it through
    // toastShown stops recompositions from repeating the toast, and lets a later save show it
    // again.
    LaunchedEffect(state.showLanguageChangeToast) {
        if (state.showLanguageChangeToast) {
            Toast.makeText(view.context, changed, Toast.LENGTH_SHORT).show()
            viewModel.toastShown()
        }
    }
    Column(Modifier.padding(16.dp)) {
        // navigateUp goes through the fragment's NavController.
        TextButton(onClick = { fragment.findNavController().navigateUp() }) { Text(stringResource(R.string.lang_setting_back)) }
        Text(stringResource(R.string.lang_setting))
        state.languages.forEach { language ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.select(language) }) {
                RadioButton(selected = language == state.selectedLanguage, onClick = { viewModel.select(language) })
                Text(languageName(language), Modifier.padding(top = 12.dp))
            }
        }
        // If the current language is English and English is selected, the button is disabled.
        // Selecting Korean enables it.
        Button(onClick = viewModel::save, enabled = state.selectedLanguage != state.currentAppLanguage) {
            Text(stringResource(R.string.lang_setting_chage))
        }
    }
}

/** The device's own language by its label, every other one in its own language. */
@Composable
private fun languageName(language: SolroroLanguageType): String =
    if (language == SolroroLanguageType.Default) stringResource(R.string.lang_setting_default)
    else language.displayName
