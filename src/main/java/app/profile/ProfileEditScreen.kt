/*
 * The profile edit screen. It collects MediaViewModel's uiState, feeds it to ProfileEditContent,
 * and routes the form's taps to the view model or to navigation callbacks. Layered over the form
 * are dialogs driven by uiState flags: loading, saved, discard confirmation, image picker,
 * nickname cost, birth date picker and age limit. Each dialog reports back with its own "shown" or
 * "clear" call. Back presses go through the same onBackClick as the app bar, which asks for
 * confirmation when there are edits. Errors are handed to handleError one at a time.
 */
package app.profile

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import agelimit.AgeLimitDialog
import app.locals.LocalTimeZone
import app.model3.Cost
import app.model3.ExchangeCostType
import app.model3.ExchangeState as CostType
import app.model3.NicknameChangeCostType
import app.state5.MediaViewModel
import datepicker.DateSelectDialog as BirthDatePickerDialog
import dialog.ConfirmDialog
import imagepicker.ImagePickerBottomSheet
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingOverlay as FullScreenLoading
import nicknamecost.NicknameChangeCostDialog
import org.koin.androidx.compose.koinViewModel
import profileedit.AgeLimitState
import shared.FreeNicknameChangeDialog
import systembar.ApplySystemBarStyle as SystemBarColor

// The other version's profile edit (EditProfileNavRoute). Its form is ProfileEditContent; c_2.i is the saved
// dialog (ProfileSavedDialog), g0_2.b BackHandler; CostType as in NicknameSettingsScreen.

@Composable
fun ProfileEditScreen(
    modifier: Modifier = Modifier,
    viewModel: MediaViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToChangeNickname: (CostType) -> Unit,
    navigateToPhoneAuth: () -> Unit,
    navigateToAccountInfo: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarColor()

    val timeZone = LocalTimeZone.current
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the discard dialog open across configuration changes.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }

    // Both the app bar's back arrow and BackHandler use this one lambda. With unsaved edits, back
    // opens the discard dialog instead of leaving.
    val onBackClick = remember {
        {
            if (uiState.isEdited) {
                showDeleteDialog = true
            } else {
                onNavigationClick()
            }
        }
    }

    Column(modifier = modifier) {
        SolroroTopAppBar(title = { Text(text = stringResource(id = R.string.profile_info)) }, onNavigationClick = onBackClick)
        // Gender is always enabled here, and the gender row's own tap does nothing, so gender
        // changes only through the Male/Female chips.
        ProfileEditContent(
            profileImageUri = uiState.profileImageUri,
            nickname = uiState.nickname,
            enabledPhoneNumber = uiState.enabledPhoneNumber,
            phoneNumber = uiState.phoneNumber,
            countryCode = uiState.countryCode,
            enabledGender = true,
            birthDateTime = uiState.birthDate,
            genderType = uiState.gender,
            loginMethod = uiState.loginMethod,
            enabledSaveButton = uiState.enabledSaveButton,
            onClickImagePicker = viewModel::showImagePickerModalBottomSheet,
            onClickChangeNickname = { if (uiState.enabledNicknameChange) viewModel.onNicknameChangeClick() },
            onClickChangePhoneNumber = navigateToPhoneAuth,
            onClickGender = {},
            onClickSaveProfileInfo = viewModel::updateUserProfile,
            onClickUpdateSignOut = navigateToAccountInfo,
            onChangeGender = viewModel::onGenderSelect,
            onClickProfileChan = viewModel::showImagePickerModalBottomSheet,
            onClickBirth = viewModel::showDatePickerDialog
        )
    }

    // Drawn after the form, so the loading overlay covers it.
    if (uiState.isLoading) {
        FullScreenLoading()
    }

    BackHandler(onBack = onBackClick)

    // Confirming the saved dialog clears its flag first and then leaves the screen.
    if (uiState.showUpdateCompleteDialog) {
        ProfileSavedDialog {
            viewModel.updateCompleteDialogShown()
            onNavigationClick()
        }
    }

    // Confirming leaves without saving. Dismissing only hides the dialog and keeps the edits.
    if (showDeleteDialog) {
        ConfirmDialog(
            title = stringResource(id = R.string.content_will_be_deleted),
            message = "",
            onDismissRequest = { showDeleteDialog = false },
            onConfirmClick = onNavigationClick
        )
    }

    if (uiState.showImagePicker) {
        ImagePickerBottomSheet(
            aspectRatio = uiState.imageAspectRatio,
            onDismissRequest = viewModel::imagePickerModalBottomSheetShown,
            onImagePicked = { uri, _ ->
                context.contentResolver.openInputStream(uri)?.use { viewModel.updateProfileImage(uri, it.readBytes()) }
            },
            onDefaultImageClick = if (uiState.profileImageUri == Uri.EMPTY) {
                null
            } else {
                viewModel::setDefaultProfileImage
            }
        )
    }

    // A priced cost opens the cost dialog and ExchangeCostType opens the free-change dialog.
    // Confirming either one clears the cost before navigating, so the dialog is gone when the user
    // comes back. NicknameChangeCostType and any other value show nothing.
    when (val nicknameChangeCost = uiState.nicknameChangeCost) {
        is Cost -> NicknameChangeCostDialog(
            nicknameChangeCost,
            viewModel::clearNicknameChangeCost,
            {
                viewModel.clearNicknameChangeCost()
                navigateToChangeNickname(nicknameChangeCost)
            }
        )

        ExchangeCostType -> FreeNicknameChangeDialog(
            viewModel::clearNicknameChangeCost,
            {
                viewModel.clearNicknameChangeCost()
                navigateToChangeNickname(nicknameChangeCost)
            }
        )

        NicknameChangeCostType -> Unit
        else -> Unit
    }

    if (uiState.showDatePicker) {
        // Users must be at least 14 years old.
        val maxDate = Clock.System.now().toLocalDateTime(timeZone).date.minus(14, DateTimeUnit.YEAR)
        val initialDate = uiState.birthDate?.toLocalDateTime(timeZone)?.date ?: maxDate

        BirthDatePickerDialog(
            stringResource(id = R.string.age_limit),
            maxDate,
            initialDate,
            { date -> viewModel.onBirthSelect(date, maxDate, timeZone) },
            onDismissRequest = viewModel::datePickerDialogShown,
        )
    }

    // An Exceeded state shows its birth date in the age-limit dialog until ageLimitDialogShown
    // clears it.
    when (val ageLimitState = uiState.ageLimitState) {
        AgeLimitState.None -> Unit
        is AgeLimitState.Exceeded -> AgeLimitDialog(ageLimitState.birthDate, viewModel::ageLimitDialogShown)
    }

    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the head error, so it is handled once even if the screen recomposes before
        // errorShown removes it from the list.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/** The profile was saved (c_2.i); OK or a dismissal calls [onConfirm]. */
@Composable
private fun ProfileSavedDialog(onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onConfirm,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.fragment_write_profile_success)) },
)
