/*
 * On each configuration change, works out the current locale and publishes it to a Compose state.
 * If the screen is showing InvitationStatus, it also starts the view model's reload in the view
 * model's own scope, so the reload is not tied to this callback.
 */
package app.share

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity

class LocaleChangeListener(
    private val activity: MainActivity,
    private val localeState: MutableState<Locale>,
) : Consumer<Configuration> {
    override fun accept(config: Configuration) {
        // The app-specific locale wins; the system default is the fallback
        val newLocale = runCatching { AppCompatDelegate.getApplicationLocales()[0] }.getOrNull()
            ?: LocaleListCompat.getDefault()[0]
            ?: throw IllegalStateException("시스템 기본 Locale 은 반드시 존재")

        localeState.value = newLocale

        val viewModel = activity.viewModel
        val screenState = viewModel.screenState
        // Only the InvitationStatus screen is reloaded; other screen states just get the new
        // locale value.
        if (screenState.value is InvitationStatus) {
            viewModel.viewModelScope.launch {
                viewModel.reload()
            }
        }
    }
}
