package app.ui.event

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.model.AppCountry

/** In Korean the Korean name comes first with the English one in parentheses; other locales show the English name. */
@Composable
fun localizedName(country: AppCountry): String =
    if (LocalConfiguration.current.locales[0].language == "ko") "${country.krName} (${country.engName})" else country.engName
