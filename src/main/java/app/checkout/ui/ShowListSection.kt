/*
 * Builds the hall of fame filter sheet as one scrolling column: a title, an optional spinner, one
 * option row per artist theme and per gender, then three buttons. Every option goes through the
 * private Option row, which is bold when it matches the passed selection. The composable keeps no
 * state of its own. The selected theme id and gender come in as arguments, and each tap is passed
 * straight to a callback, so a new selection only shows once the caller recomposes with it.
 */
package app.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ArtistTheme
import app.model.Gender
import kr.landebex.solroro.R

/**
 * The hall of fame's filter sheet content (galnenor.fame.FilterBottomSheetFragment): the artist themes ("all" as
 * all_galnenor) and the genders, the selected ones in bold; a pick selects it, Reset goes to [onReset] (the sheet's
 * arguments again), Apply to [onApply].
 */
@Composable
fun showListSection(
    modifier: Modifier,
    isLoading: Boolean,
    artistThemes: List<ArtistTheme>,
    genders: List<Gender>,
    selectedThemeId: String,
    selectedGender: Gender,
    onDismissRequest: () -> Unit,
    onThemeSelected: (Any?) -> Unit,
    onGenderSelected: (Any?) -> Unit,
    onReset: () -> Unit,
    onApply: () -> Unit,
) {
    // The padding sits outside the scroll container, so the content scrolls inside a fixed 16 dp
    // border.
    Column(modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.galnenor_filter), fontWeight = FontWeight.Bold)
        // The spinner is drawn above the lists, and the lists are still drawn while loading.
        if (isLoading) CircularProgressIndicator()
        // A theme whose id is "all" shows the localized label in place of its own name.
        artistThemes.forEach { theme ->
            Option(if (theme.id == "all") stringResource(R.string.all_galnenor) else theme.name, theme.id == selectedThemeId) {
                // The callback receives the theme's id string, not the theme object.
                onThemeSelected(theme.id)
            }
        }
        // This when has no else, so it must cover every Gender value; a new value needs a label
        // here.
        genders.forEach { gender ->
            val label = when (gender) {
                // None is the "all genders" choice.
                Gender.None -> R.string.fame_gender_all
                Gender.Male -> R.string.fame_gender_male
                Gender.Female -> R.string.fame_gender_female
            }
            // Here the Gender value itself is passed, unlike the theme options, which pass an id.
            Option(stringResource(label), gender == selectedGender) { onGenderSelected(gender) }
        }
        // The buttons are ordered Reset, Cancel, Apply; Cancel uses the platform string and calls
        // onDismissRequest.
        Row {
            TextButton(onClick = onReset) { Text(stringResource(R.string.galnenor_filter_reset)) }
            TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) }
            Button(onClick = onApply) { Text(stringResource(R.string.galnenor_filter_apply)) }
        }
    }
}

/**
 * Shared row for both option lists.
 */
@Composable
private fun Option(label: String, selected: Boolean, onClick: () -> Unit) {
    // The clickable sits before the padding, so the 10 dp vertical padding is part of the tap area
    // across the full width.
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
