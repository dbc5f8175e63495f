/*
 * Shows a searchable list of countries with their calling codes and writes the chosen one back to
 * the sign-up authentication state. SelectCountryScreen takes the countries from
 * AuthenticationViewModel's state and copies them into CountrySelectViewModel, which owns the
 * keyword and its search results. It then passes either the full list or the results down.
 * SelectCountryContent draws the top bar, the search field and either the rows or an empty
 * message, and CountryItem draws one row. A tap first reports the country to
 * AuthenticationViewModel and then runs the close callback.
 */
package app.profile.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.model2.AppCountry as Country
import app.ui.components.CountryFlag
import app.home.ui.MessageWithIcon as EmptyContent
import app.ui.theme.AppTheme
import com.moloco.sdk.internal.publisher.CurrencyComposables
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel
import org.koin.androidx.compose.koinViewModel
import app.divider.HorizontalDivider as AppDivider
import button.CloseButton as CloseIconButton
import search.SearchTextField
import systembar.ApplySystemBarStyle as SystemBarEffect

/*
 * The other version's sign-up country select (CountrySelectNavRoute): CountryItem, SelectCountryScreen,
 * SelectCountryContent and SelectCountryTopBar. Its view models are the sign-up ones; the program's SignUpFragment shows
 * signup.SignUpCountrySelect for the same step, and no route opens this one.
 */

// A Country's flag and dial code are its image and calling code.
private val Country.flag get() = imageUrl
private val Country.dialCode get() = callingCode

/**
 * Modifier order matters here: clickable comes before the horizontal padding, so the tap area and
 * its ripple span the full row width, divider included.
 */
@Composable
fun CountryItem(
    modifier: Modifier = Modifier,
    country: Country,
    keyword: String,
    onClick: (Country) -> Unit,
) {
    Column(
        modifier = modifier
            .clickable { onClick(country) }
            .padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CountryFlag(country.flag, null)
            Spacer(modifier = Modifier.width(8.dp))
            // The part of the name that matches the keyword is highlighted.
            val countryName = if (keyword.isEmpty()) {
                // With no keyword there is nothing to match, so the name is wrapped as it is and
                // the highlight helper is not called.
                AnnotatedString(country.name)
            } else {
                buildAnnotatedString {
                    // The builder itself is handed to the helper with the highlight colour, the
                    // whole name and the keyword, and the helper appends into it.
                    CurrencyComposables.appendHighlighted(this, SpanStyle(color = AppTheme.colors.highlight), country.name, keyword)
                }
            }
            // weight(1f) gives the name all the width the flag and code leave, so a long name
            // wraps instead of pushing the dial code off the row's end.
            Text(
                text = countryName,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.body2,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = country.dialCode,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body2,
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        AppDivider()
    }
}

/**
 * Only CountrySelectViewModel falls back to Koin; the authentication view model must be the
 * caller's instance, because the chosen country is written into it.
 */
@Composable
fun SelectCountryScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    authenticationViewModel: AuthenticationViewModel,
    countrySelectViewModel: CountrySelectViewModel = koinViewModel(),
) {
    SystemBarEffect()
    val authUiState by authenticationViewModel.uiState.collectAsState()
    val countrySelectUiState by countrySelectViewModel.uiState.collectAsState()

    // Keyed on the country list, this runs on first composition and again whenever the
    // authentication state hands over a different list. That way the search view model always
    // filters the current countries.
    LaunchedEffect(authUiState.countries) {
        countrySelectViewModel.setCountries(authUiState.countries)
    }

    // An empty keyword shows every country; any other keyword shows the search results, even when
    // they are empty, which brings up the no-results message.
    val countries = if (countrySelectUiState.keyword.isEmpty()) {
        countrySelectUiState.countries
    } else {
        countrySelectUiState.searchResults
    }
    SelectCountryContent(
        modifier = modifier,
        countries = countries,
        keyword = countrySelectUiState.keyword,
        onCloseClick = onCloseClick,
        onKeywordChange = countrySelectViewModel::onKeywordChange,
        onCountryClick = { country ->
            authenticationViewModel.onCountrySelected(country)
            onCloseClick()
        },
    )
}

@Composable
fun SelectCountryContent(
    modifier: Modifier = Modifier,
    countries: List<Country>,
    keyword: String,
    onCloseClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onCountryClick: (Country) -> Unit,
) {
    Column(modifier = modifier.systemBarsPadding()) {
        SelectCountryTopBar(onCloseClick = onCloseClick)
        SearchTextField(
            Modifier.padding(16.dp),
            keyword,
            stringResource(R.string.placeholder_search_country),
            onValueChange = onKeywordChange,
        )
        // The empty message also shows while the list is still empty before any countries arrive,
        // since only the list's size is checked.
        if (countries.isEmpty()) {
            EmptyContent(
                Modifier.fillMaxWidth().padding(top = 40.dp),
                R.drawable.ic_none_search,
                stringResource(R.string.search_no_results),
                stringResource(R.string.guide_retry_search_keyword),
            )
        } else {
            LazyColumn {
                items(countries) { country ->
                    CountryItem(country = country, keyword = keyword, onClick = onCountryClick)
                }
            }
        }
    }
}

@Composable
fun SelectCountryTopBar(modifier: Modifier = Modifier, onCloseClick: () -> Unit) {
    SolroroTopAppBar(
        modifier,
        { Text(text = stringResource(R.string.title_select_country)) },
        navigationIcon = { CloseIconButton(onClick = onCloseClick) },
    )
}
