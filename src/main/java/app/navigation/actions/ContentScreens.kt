/*
 * Lets a new user pick a nickname during sign-up. SignUpNicknameRoute collects the nickname and
 * its check outcome from NicknameViewModel and passes them to the stateless NicknameInputForm. On
 * Next it clears focus, stores the nickname in SignUpViewModel and navigates on. The form stacks a
 * top bar, a weighted scrolling area with NicknameField, and a PrimaryButton. Three
 * LaunchedEffects share scrollTarget: the keyboard and the check state write it, and the third
 * scrolls to that fraction of the range.
 */
package app.navigation.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.exception.DuplicateNicknameException
import app.exception.ProhibitedNicknameException
import app.profile.NicknameField
import app.search.check.CheckOutcome
import button.PrimaryButton
import connection.NetworkErrorDialog
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.feature.signup.SignUpViewModel
import nickname.NicknameViewModel
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as SystemBarColor

// The other version's sign-up nickname step (NicknameNavRoute): SignUpNicknameRoute and NicknameInputForm. Its view model nu.r_2 is nickname.NicknameViewModel (nickname, nicknameCheckOutcome, updateNickname), the
// check nu.h_2 is CheckOutcome (e_2 Checking, g_2 Available), ly.f_2 the sign-up's SignUpViewModel, glide d_2.c the
// nickname field (app.profile.NicknameField), v50.d_2.d the PrimaryButton, ei.b_2.f the network error dialog.
object ContentScreens {

    @Composable
    fun SignUpNicknameRoute(
        modifier: Modifier = Modifier,
        onNavigationClick: () -> Unit,
        navigateToFavoriteArtist: () -> Unit,
        signUpViewModel: SignUpViewModel,
        viewModel: NicknameViewModel = koinViewModel(),
    ) {
        SystemBarColor()
        val nickname by viewModel.nickname.collectAsStateWithLifecycle()
        val nicknameCheckState by viewModel.nicknameCheckOutcome.collectAsStateWithLifecycle()
        // rememberSaveable keeps the dialog flag across recreation, while the nickname and the
        // outcome come back from the view model.
        var showDialog by rememberSaveable { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current

        // onNextClick captures nickname as read in this composition. Focus is cleared before the
        // value goes to signUpViewModel and before navigation.
        NicknameInputForm(
            modifier = modifier,
            nickname = nickname,
            nicknameCheckState = nicknameCheckState,
            onNavigationClick = onNavigationClick,
            onNicknameChange = viewModel::updateNickname,
            onNextClick = {
                focusManager.clearFocus()
                signUpViewModel.updateNickname(nickname)
                navigateToFavoriteArtist()
            }
        )

        // A check the server could not answer (not a refused name, which the field tells) shows the network error.
        LaunchedEffect(nicknameCheckState) {
            val error = (nicknameCheckState as? CheckOutcome.Error)?.error
            // Duplicate and prohibited errors leave showDialog untouched. Because the effect is
            // keyed on the outcome, an equal outcome does not reopen the dialog after it is
            // confirmed.
            if (error != null && error !is DuplicateNicknameException && error !is ProhibitedNicknameException) showDialog = true
        }
        if (showDialog) {
            // Confirming the dialog is the only place showDialog returns to false.
            NetworkErrorDialog(onConfirm = { showDialog = false })
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun NicknameInputForm(
        modifier: Modifier = Modifier,
        nickname: String,
        nicknameCheckState: CheckOutcome,
        onNavigationClick: () -> Unit,
        onNicknameChange: (String) -> Unit,
        onNextClick: () -> Unit,
    ) {
        Column(modifier = modifier) {
            SolroroTopAppBar(
                title = { Text(text = stringResource(id = R.string.nickname)) },
                onNavigationClick = onNavigationClick
            )

            val scrollState = rememberScrollState()
            // Fraction of the scroll range the content should move to.
            var scrollTarget by remember { mutableFloatStateOf(0f) }

            // The keyboard scrolls the field area to the bottom, and hiding it back to the top.
            val isImeVisible = WindowInsets.isImeVisible
            // Keyed on the flag, so each show or hide restarts it: showing sets 1f and hiding sets
            // 0f.
            LaunchedEffect(isImeVisible) {
                scrollTarget = if (isImeVisible) 1f else 0f
            }
            // The Boolean key restarts the effect only when Checking starts or ends. Leaving
            // Checking does not lower the target.
            LaunchedEffect(nicknameCheckState is CheckOutcome.Checking) {
                if (nicknameCheckState is CheckOutcome.Checking) {
                    scrollTarget = 1f
                }
            }
            LaunchedEffect(scrollTarget) {
                // With maxValue 480 and target 1f, this scrolls to 480, and a target of 0f scrolls
                // to 0. Setting 1f while it is already 1f does not restart the effect.
                scrollState.animateScrollTo((scrollState.maxValue * scrollTarget).toInt())
            }

            // weight(1f) gives this column the height left after the top bar and the button, so
            // the button stays below it. Arrangement.Center centres the field when it is shorter
            // than that height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                NicknameField(
                    nickname = nickname,
                    nicknameCheckState = nicknameCheckState,
                    onNicknameChange = onNicknameChange,
                    onKeyBoardAction = onNextClick
                )
            }

            // Enabled only for Available. The field's keyboard action calls the same onNextClick
            // without this check.
            PrimaryButton(
                enabled = nicknameCheckState is CheckOutcome.Available,
                onClick = onNextClick,
                text = stringResource(id = R.string.next)
            )
        }
    }
}
