/*
 * The nickname change screen. NicknameSettingsScreen collects ChangeNicknameViewModel's uiState
 * and NicknameViewModel's typed nickname and check outcome, then hands them to the stateless
 * NicknameEditor, which draws the app bar, a scrolling area holding NicknameField, and the save
 * button. Typing goes to NicknameViewModel.updateNickname. The save button and every keyboard
 * action go through onChangeClick, which clears focus and asks ChangeNicknameViewModel to change
 * to the current input. When the change succeeds, the screen runs onNicknameChanged and then
 * navigates back. A lack of currency shows a dialog chosen by the cost's currency, and errors from
 * both view models reach handleError.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.exception.DuplicateNicknameException
import app.model.CurrencyType
import app.model3.Cost
import app.model3.ExchangeState as CostType
import app.search.check.CheckOutcome
import button.PrimaryButton
import changenickname.ChangeNicknameViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import nickname.NicknameViewModel
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as SystemBarColor
import textfield.AppTextField
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography

// The other version's nickname change (ChangeNicknameNavRoute): NicknameSettingsScreen and NicknameEditor.
// Its CostType is app.model3.ExchangeState: Paid =
// Cost (price = ralveNoAmount), Free = ExchangeCostType, None = NicknameChangeCostType.

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NicknameEditor(
    modifier: Modifier = Modifier,
    nickname: String,
    nicknameCheckState: CheckOutcome,
    costType: CostType,
    onNavigationClick: () -> Unit,
    onNicknameChange: (String) -> Unit,
    onChangeClick: () -> Unit,
) {
    // Outer column: the app bar on top, the weighted scroll area in the middle, and the save
    // button last. Because the middle takes all the remaining height, the button stays pinned to
    // the bottom.
    Column(
        modifier = modifier
    ) {
        SolroroTopAppBar(
            title = { Text(text = stringResource(id = R.string.nickname)) },
            onNavigationClick = onNavigationClick
        )

        // This one scroll state is shared by the verticalScroll modifier below and the three
        // effects that follow, which move it by setting scrollTarget.
        val scrollState = rememberScrollState()
        // Fraction of the scroll range the content should move to.
        var scrollTarget by remember { mutableFloatStateOf(0f) }

        // Reading isImeVisible needs the ExperimentalLayoutApi opt-in. Each time the keyboard
        // shows or hides, the effect restarts and sets the target to the bottom (1) or the top
        // (0).
        val isImeVisible = WindowInsets.isImeVisible
        LaunchedEffect(isImeVisible) {
            scrollTarget = if (isImeVisible) 1f else 0f
        }

        // Keyed on the Boolean rather than on the outcome, so the effect restarts only when
        // checking starts or stops. Starting a check pushes the area to the bottom, where the
        // check's message appears. If the target is already 1, setting 1 again is no state change,
        // so the scroll effect does not rerun.
        LaunchedEffect(nicknameCheckState is CheckOutcome.Checking) {
            if (nicknameCheckState is CheckOutcome.Checking) {
                scrollTarget = 1f
            }
        }

        // Turns the fraction into pixels from maxValue at the moment the effect runs. For example,
        // a maxValue of 300 with target 1f scrolls to 300, and target 0f scrolls to 0. Content
        // that grows later is not followed until the target changes.
        LaunchedEffect(scrollTarget) {
            scrollState.animateScrollTo((scrollState.maxValue * scrollTarget).toInt())
        }

        // weight(1f) gives this area the height left between the bar and the button.
        // Arrangement.Center centres the field vertically when the content is shorter than that
        // height.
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
                onKeyBoardAction = onChangeClick
            )

            Text(
                text = stringResource(id = R.string.change_nickname_guide),
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.caption
            )
        }

        // The save button is enabled only for an Available outcome. While checking, after an
        // error, or for any other outcome, saving can only be reached through the field's keyboard
        // action, which applies the same check.
        val isAvailable = nicknameCheckState is CheckOutcome.Available
        PrimaryButton(
            enabled = isAvailable,
            onClick = onChangeClick,
            text = stringResource(id = R.string.save)
        )
    }
}

/** The nickname field (d_2.c): the guide above, the typed name, the check's message under it. */
@Composable
internal fun NicknameField(
    modifier: Modifier = Modifier,
    nickname: String,
    nicknameCheckState: CheckOutcome,
    onNicknameChange: (String) -> Unit,
    onKeyBoardAction: () -> Unit,
) {
    // The picture, the titles, the input and the check's message are stacked and centred
    // horizontally, with fixed dp gaps between them.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_profile_nickname),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.please_set_a_nickname),
            style = LocalAppTypography.current.subtitle,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.nickname_set_guide),
            color = LocalAppColors.current.textSecondary,
            fontSize = 13.sp,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.height(32.dp))

        // The availability is recomputed here because the field handles keyboard actions by
        // itself, without the button's state.
        val isAvailable = nicknameCheckState is CheckOutcome.Available
        val placeholder = stringResource(R.string.enter_your_nickname)
        // Every IME action only proceeds once the nickname has been accepted
        val onAction: KeyboardActionScope.() -> Unit = { if (isAvailable) onKeyBoardAction() }
        // All six IME actions share one handler, so whichever action key the keyboard shows
        // behaves the same.
        val keyboardActions = KeyboardActions(
            onDone = onAction,
            onGo = onAction,
            onNext = onAction,
            onPrevious = onAction,
            onSearch = onAction,
            onSend = onAction,
        )
        AppTextField(
            value = nickname,
            placeholder = placeholder,
            onValueChange = onNicknameChange,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = keyboardActions,
        )
        // The message appears only for an Error outcome. A DuplicateNicknameException picks the
        // "already in use" text, and any other error picks the general registration error.
        if (nicknameCheckState is CheckOutcome.Error) {
            Text(
                text = stringResource(
                    if (nicknameCheckState.error is DuplicateNicknameException) R.string.nickname_register_already_use_error
                    else R.string.nickname_register_error
                ),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption,
            )
        }
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Both view models default to Koin's koinViewModel(), so a caller can pass its own instances, for
 * example in a preview or a test.
 */
@Composable
fun NicknameSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: ChangeNicknameViewModel = koinViewModel(),
    nicknameViewModel: NicknameViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarColor()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val inputState by nicknameViewModel.nickname.collectAsStateWithLifecycle()
    val nicknameCheckOutcome by nicknameViewModel.nicknameCheckOutcome.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // isNicknameChanged is compared with true, so both false and null do nothing.
    // onNicknameChanged(context) runs before navigating back, while the screen is still composed.
    LaunchedEffect(uiState.isNicknameChanged) {
        if (uiState.isNicknameChanged == true) {
            viewModel.onNicknameChanged(context)
            onNavigationClick()
        }
    }

    // onChangeClick reads inputState from the current composition. The nickname that is sent is
    // therefore the one on screen when the button or key is pressed.
    NicknameEditor(
        modifier = modifier,
        nickname = inputState,
        nicknameCheckState = nicknameCheckOutcome,
        costType = uiState.nicknameChangeCost,
        onNavigationClick = onNavigationClick,
        onNicknameChange = nicknameViewModel::updateNickname,
        onChangeClick = {
            focusManager.clearFocus()
            viewModel.changeNickname(inputState)
        }
    )

    // The dialog needs the cost to be a Cost. If the flag is set for any other cost type, nothing
    // is shown and the flag stays set.
    if (uiState.showNotEnoughCurrencyDialog) {
        val costType = uiState.nicknameChangeCost
        if (costType is Cost) {
            // The price's currency picks the dialog (GameCurrencyDialogs.NotEnoughPodoJellyDialog PodoJelly's, NotEnoughSolroroDialog Solroro's). Any other
            // currency only marks the dialog as shown, which clears the flag without showing anything.
            when (costType.ralveNoAmount.ralveNo) {
                // Each dialog gets the view model's notEnoughCurrencyDialogShown, which clears the
                // flag, and navigateToMelmeTia as its other action.
                CurrencyType.PodoJelly -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughPodoJellyDialog(
                    viewModel::notEnoughCurrencyDialogShown,
                    navigateToMelmeTia
                )

                CurrencyType.Solroro -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughSolroroDialog(
                    viewModel::notEnoughCurrencyDialogShown,
                    navigateToMelmeTia
                )

                else -> viewModel.notEnoughCurrencyDialogShown()
            }
        }
    }

    // An Error outcome is forwarded each time the outcome changes.
    LaunchedEffect(nicknameCheckOutcome) {
        (nicknameCheckOutcome as? CheckOutcome.Error)?.let { handleError(it.error) }
    }

    // Only the head of the error list is handled, once per distinct error.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // The effect is keyed on the error itself, so recompositions before errorShown removes it
        // from the list do not call handleError a second time. After it is removed, the next head
        // gets its own effect.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}
