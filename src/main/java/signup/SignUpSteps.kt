/*
 * Runs the whole sign-up inside one composable that swaps its content by a saved step number
 * instead of moving between routes. SignUpSteps gives each step a callback that sets the next
 * number, and a BackHandler that steps it back. The phone step and the country select read one
 * AuthenticationViewModel, so a country picked in the list shows up in the phone form. The
 * nickname and artist steps each get SignUpViewModel through viewModel(), which returns the same
 * instance under the same owner, so the nickname stored by one is held when the other signs up.
 */
package signup

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.theme.ColorTokens
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.actions.CodeRequested
import app.actions.Success
import app.auth.AuthCodeLimitContentHolder
import app.artist.SelectedArtistState
import app.countryselect.KeywordChangeHandler
import app.nickname.DuplicatedError
import app.nickname.FailState
import app.nickname.SuccessState
import app.nickname.UnavailableError
import app.payment.ui.NetworkErrorState
import authentication.AuthActionHandler
import authentication.AuthInputHandler
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel
import kr.landebex.solroro.feature.signup.nickname.NicknameViewModel

/**
 * Step numbers kept in the saved step. Their order matters, because back moves to step - 1 above
 * TERMS and is enabled by comparing against TERMS.
 */
private const val AUTHENTICATION = 0
private const val COUNTRY_SELECT = 1
private const val TERMS = 2
private const val NICKNAME = 3
private const val FAVORITE_ARTIST = 4

/** The sign-up's steps in order; a user the server must still authenticate ([needUserAuth]) begins with the phone. */
@Composable
fun SignUpSteps(needUserAuth: Boolean) {
    // rememberSaveable keeps the step across rotation and process recreation. When needUserAuth is
    // false the flow starts at TERMS, and the phone and country steps are never shown.
    var step by rememberSaveable { mutableIntStateOf(if (needUserAuth) AUTHENTICATION else TERMS) }
    // The step's view models belong to the sign-up screen, so that a step's state stays while another shows.
    val authenticationViewModel: AuthenticationViewModel = viewModel()
    // Back goes to the step before, as the steps' back stack did (the country select back to the phone); from the
    // phone or the terms (the authenticated phone is not asked again) it leaves the sign-up.
    BackHandler(enabled = step == COUNTRY_SELECT || step > TERMS) { step = if (step == COUNTRY_SELECT) AUTHENTICATION else step - 1 }
    // The else branch covers FAVORITE_ARTIST, the only other value that the callbacks and back
    // ever set.
    when (step) {
        // The first callback belongs to the country button; the second runs once the phone is
        // verified and skips past the country select to TERMS.
        AUTHENTICATION -> SignUpAuthentication(authenticationViewModel, { step = COUNTRY_SELECT }, { step = TERMS })
        // A cancel and a country pick both call onClose, so either way the flow returns to
        // AUTHENTICATION with the same view model and the number already typed.
        COUNTRY_SELECT -> SignUpCountrySelect(authenticationViewModel) { step = AUTHENTICATION }
        // Submitting the terms moves to the nickname; back from the nickname returns here through
        // step - 1.
        TERMS -> SignUpTerms(onSubmitted = { step = NICKNAME })
        // The artist step is reached only after the nickname has been stored in the sign-up view
        // model (see SignUpNickname).
        NICKNAME -> SignUpNickname { step = FAVORITE_ARTIST }
        else -> SignUpFavoriteArtist()
    }
}

/**
 * The code request limit's dialog (the sign-up's phone step, the profile's phone change): the limit's title
 * (AuthCodeLimitContent) and message with the server's count highlighted (app/auth CodeLimitContent kind 0).
 */
@Composable
fun AuthCodeLimitDialog(limit: Int, onClose: () -> Unit) {
    // The count is formatted first and then passed into the message, so its exact text appears
    // inside message and can be searched for below.
    val count = stringResource(R.string.auth_code_limit_count, limit.toString())
    val message = stringResource(R.string.auth_code_limit_message, count)
    // An outside tap and the confirm button both call onClose; the dialog stays until the caller
    // stops composing it.
    AlertDialog(onDismissRequest = onClose,
        title = { AuthCodeLimitContentHolder.content(currentComposer, 0) },
        text = { Text(buildAnnotatedString { append(message); message.indexOf(count).takeIf { it >= 0 }?.let { addStyle(SpanStyle(color = ColorTokens.Accent), it, it + count.length) } }) },
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.sign_up_confirm)) } })
}

/** The phone authentication: the country's calling code (its tap opens the country select), the number, the server's code. */
@Composable
fun SignUpAuthentication(viewModel: AuthenticationViewModel, onCountrySelect: () -> Unit, onAuthenticated: () -> Unit) {
    // Every uiState emission recomposes this step. The effects below are keyed on single fields,
    // so they run only when those fields change.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // When authCodeStatus turns to Success the flow moves to the terms. Keying on the status stops
    // this from firing again on unrelated recompositions.
    LaunchedEffect(state.authCodeStatus) { if (state.authCodeStatus == Success.instance) onAuthenticated() }
    // The toast shows each time showAuthCodeRequestToast becomes true, and action 4 is sent right
    // after it through the same handler as the buttons.
    LaunchedEffect(state.showAuthCodeRequestToast) {
        if (state.showAuthCodeRequestToast) {
            Toast.makeText(context, R.string.auth_code_sent, Toast.LENGTH_SHORT).show()
            AuthActionHandler(viewModel, 4).invoke()
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.sign_up_auth_title))
        // The country button stays disabled until the view model has countries, so the select
        // never opens onto an empty list that would read as no results.
        TextButton(onClick = onCountrySelect, enabled = state.countries.isNotEmpty()) {
            Text(state.selectedCountry?.let { "${it.name} ${it.callingCode}" } ?: stringResource(R.string.sign_up_auth_country))
        }
        // The field shows state.phoneNumber, so typed text goes through input kind 0 and appears
        // only once the view model updates its state. The code field uses kind 1.
        OutlinedTextField(state.phoneNumber, { AuthInputHandler(viewModel, 0).invoke(it) },
            label = { Text(stringResource(R.string.sign_up_auth_phone)) }, modifier = Modifier.fillMaxWidth())
        // One button both requests and resends: it sends action 0 before a code was requested and
        // action 1 once the status is CodeRequested. It is enabled for a valid number, and after a
        // request only while isResendEnabled is true. For example, a valid number with
        // CodeRequested and isResendEnabled false gives a disabled button.
        Button(onClick = { AuthActionHandler(viewModel, if (state.authCodeStatus == CodeRequested.instance) 1 else 0).invoke() },
            enabled = state.isPhoneNumberValid && (state.authCodeStatus != CodeRequested.instance || state.isResendEnabled),
            modifier = Modifier.fillMaxWidth()) {
            // The label follows the same CodeRequested test as the action.
            Text(stringResource(if (state.authCodeStatus == CodeRequested.instance) R.string.sign_up_auth_resend else R.string.sign_up_auth_request))
        }
        // The code field, the remaining time and Verify appear only after a code was requested.
        if (state.authCodeStatus == CodeRequested.instance) {
            OutlinedTextField(state.authenticationCode, { AuthInputHandler(viewModel, 1).invoke(it) },
                label = { Text(stringResource(R.string.sign_up_auth_code)) }, modifier = Modifier.fillMaxWidth())
            Text(state.remainingTime)
            // Verify needs exactly six characters and no load in progress: '12345' leaves it
            // disabled, and '123456' enables it unless isLoading is true.
            Button(onClick = { AuthActionHandler(viewModel, 3).invoke() }, enabled = state.authenticationCode.length == 6 && !state.isLoading,
                modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.sign_up_auth_verify)) }
        }
    }
    // Its close is AuthActionHandler 2.
    if (state.showRequestLimitDialog) AuthCodeLimitDialog(state.requestLimitCount) { AuthActionHandler(viewModel, 2).invoke() }
    // Any network error state other than None shows one generic failure dialog. Its dismiss and
    // its button both send action 5.
    if (state.networkErrorState != NetworkErrorState.None) {
        AlertDialog(onDismissRequest = { AuthActionHandler(viewModel, 5).invoke() },
            text = { Text(stringResource(R.string.sign_up_auth_failed)) },
            confirmButton = { TextButton(onClick = { AuthActionHandler(viewModel, 5).invoke() }) { Text(stringResource(R.string.sign_up_confirm)) } })
    }
}

/** The country select (SelectCountryScreen): the authentication's countries, narrowed by a keyword; a tap picks one. */
@Composable
fun SignUpCountrySelect(authenticationViewModel: AuthenticationViewModel, countrySelectViewModel: CountrySelectViewModel = viewModel(), onClose: () -> Unit) {
    val authState by authenticationViewModel.uiState.collectAsState()
    val state by countrySelectViewModel.uiState.collectAsState()
    // Copies the authentication view model's countries into the country select's view model on
    // entry and whenever that list changes, so filtering works on the list the phone step loaded.
    LaunchedEffect(authState.countries) { countrySelectViewModel.setCountries(authState.countries) }
    // An empty keyword shows the full list, so filteredCountries is read only while a keyword is
    // typed.
    val countries = if (state.keyword.isEmpty()) state.countries else state.filteredCountries
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.sign_up_cancel)) }
            Text(stringResource(R.string.title_select_country))
        }
        // Keyword edits go through KeywordChangeHandler. The field shows state.keyword, so the
        // view model's state is the source of the text.
        OutlinedTextField(state.keyword, { KeywordChangeHandler(countrySelectViewModel).invoke(it) },
            placeholder = { Text(stringResource(R.string.placeholder_search_country)) }, modifier = Modifier.fillMaxWidth())
        // No country (none matches the keyword): the no-results state.
        if (countries.isEmpty()) {
            Text(stringResource(R.string.search_no_results), Modifier.padding(top = 40.dp))
            Text(stringResource(R.string.guide_retry_search_keyword))
        } else LazyColumn {
            items(countries) { country ->
                Row(Modifier.fillMaxWidth().clickable {
                    // The pick is stored before onClose, so the phone step shows the new country
                    // as soon as it composes again.
                    authenticationViewModel.onCountrySelected(country)
                    onClose()
                }.padding(vertical = 16.dp)) {
                    // The part of the name that matches the keyword is highlighted.
                    val start = if (state.keyword.isEmpty()) -1 else country.name.indexOf(state.keyword, ignoreCase = true)
                    Text(buildAnnotatedString {
                        append(country.name)
                        // start comes from a case-insensitive search, and the style spans the
                        // keyword's length. For example, keyword 'kor' in 'South Korea' gives
                        // start 6 and an accent over 6 until 9. An empty keyword or no match gives
                        // -1 and plain text.
                        if (start >= 0) addStyle(SpanStyle(color = ColorTokens.Accent), start, start + state.keyword.length)
                    }, Modifier.weight(1f))
                    Text(country.callingCode)
                }
                HorizontalDivider()
            }
        }
    }
}

/** The nickname: checked once typing pauses; Next keeps it in the sign-up form. */
@Composable
fun SignUpNickname(signUpViewModel: SignUpViewModel = viewModel(), nicknameViewModel: NicknameViewModel = viewModel(), onNext: () -> Unit) {
    // The typed nickname and its validation result come from separate flows of the nickname view
    // model.
    val nickname by nicknameViewModel.state.collectAsState()
    val result by nicknameViewModel.validationResult.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.sign_up_nickname_title))
        OutlinedTextField(nickname, nicknameViewModel::onNicknameChange,
            label = { Text(stringResource(R.string.sign_up_nickname)) }, modifier = Modifier.fillMaxWidth())
        // Only a FailState carries an error; success or any other result shows no message.
        val error = (result as? FailState)?.error
        if (error != null) {
            // A format error is matched by type and the other two by identity. Any other error
            // falls back to the generic failure text.
            Text(stringResource(when (error) {
                DuplicatedError.INSTANCE -> R.string.sign_up_nickname_duplicated
                UnavailableError.INSTANCE -> R.string.sign_up_nickname_unavailable
                is app.nickname.FormatError -> R.string.sign_up_nickname_format
                else -> R.string.sign_up_auth_failed
            }))
        }
        // Next is enabled only while the result is SuccessState.INSTANCE. It stores the nickname
        // in the shared SignUpViewModel before changing the step, so the artist step's view model
        // already holds it.
        Button(onClick = { signUpViewModel.updateNickname(nickname); onNext() }, enabled = result == SuccessState.INSTANCE,
            modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.next)) }
    }
}

/** The favourite artist (SignUpTeldeVexScreen): the server's artists; one is chosen, and Complete signs the user up. */
@Composable
fun SignUpFavoriteArtist(signUpViewModel: SignUpViewModel = viewModel(), searchArtistViewModel: SearchArtistViewModel = viewModel()) {
    // The artist step reads three sources: the sign-up state for loading and errors, the search
    // state for the keyword and selection, and the paged search results.
    val signUpState by signUpViewModel.uiState.collectAsState()
    val state by searchArtistViewModel.uiStateFlow.collectAsState()
    val artists = searchArtistViewModel.searchResults.collectAsLazyPagingItems()
    // Any select state other than SelectedArtistState means no artist is chosen, which keeps
    // Complete disabled.
    val selected = (state.selectState as? SelectedArtistState)?.artist
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.choose_artist))
        OutlinedTextField(state.keyword, searchArtistViewModel::setSearchText,
            label = { Text(stringResource(R.string.sign_up_artist_search)) }, modifier = Modifier.fillMaxWidth())
        LazyColumn(Modifier.weight(1f)) {
            // Items that paging has not yet loaded come back null and render nothing. Reading them
            // by index also lets paging fetch further pages as the list scrolls.
            items(artists.itemCount) { index ->
                val artist = artists[index] ?: return@items
                // The chosen artist is recognised by id, so the check mark holds even if the paged
                // item is a different object.
                Text(if (artist.id == selected?.id) "✓ ${artist.name}" else artist.name,
                    Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable { searchArtistViewModel.selectArtist(artist) })
            }
        }
        // Complete passes the selected artist to signUp. It is disabled while isLoading is true,
        // so a second tap cannot start another sign-up while one is running.
        Button(onClick = { selected?.let(signUpViewModel::signUp) }, enabled = selected != null && !signUpState.isLoading,
            modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.sign_up_complete)) }
    }
    // Any error other than None shows the failure dialog. Dismissing or confirming calls
    // errorShown, and the dialog stays until the state changes.
    if (signUpState.errorMessage != NetworkErrorState.None) {
        AlertDialog(onDismissRequest = signUpViewModel::errorShown,
            text = { Text(stringResource(R.string.sign_up_failed)) },
            confirmButton = { TextButton(onClick = signUpViewModel::errorShown) { Text(stringResource(R.string.sign_up_confirm)) } })
    }
}
