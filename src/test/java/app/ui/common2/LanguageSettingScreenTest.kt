package app.ui.common2

import android.app.Application
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import androidx.core.os.LocaleListCompat
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The other version's language settings (nothing in this program opens it), over the view model it shares with the Hilt screen. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingScreenTest {
    @After
    fun stop() {
        stopKoin()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** A chosen language is stored as the app's and read back by a new view model as the current one. */
    @Test
    fun aChosenLanguageIsStoredAndReadBack() {
        // AppCompat stores the app's languages through a live AppCompat activity (the program's MainActivity is one).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, AppCompatActivity::class.java))
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()
        startKoin { modules(module { viewModel { LanguageSettingsViewModel() } }) }
        val activity = AppStart.show { KoinContext { LanguageSettingScreen(onNavigationClick = {}) } }
        AppStart.shows(activity, "Device language")
        AppStart.tapText(activity.window.decorView, "日本語")
        // The change button shows once the choice differs from the app's language.
        AppStart.shows(activity, "Change the app's language?")
        AppStart.tapText(activity.window.decorView, "Change the app's language?")
        check(AppStart.awaitScreen(activity) { ShadowToast.getTextOfLatestToast() == "The language was changed." })
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(SolroroLanguageType.Japanese, LanguageSettingsViewModel().uiState.value.currentAppLanguage)
    }
}
