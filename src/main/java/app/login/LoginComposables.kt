/*
 * Compose UI for signing in, plus a question's answer fields and a failure popup. LoginScreen
 * reads SignInViewModel's state and passes three provider callbacks to LoginContent. LoginContent
 * lays out the logo, the title and the Google, Twitter and Apple buttons, all built on
 * LoginOptionButton, above a bottom strip with the terms links. LoginScreen then draws the loading
 * indicator, one-shot sign-up and error effects, and dialogs that each report their dismissal back
 * to the view model.
 */
@file:JvmName("LoginComposablesKt")

package app.login

import account.BlockedAccountDialog
import alert.AlreadyExistEmailDialog
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.signin.AuthProviderDialogState
import app.signin.NavigateToSignUp
import app.signin.SignInViewModel
import app.signin.SocialSignInAction
import common.GoogleCredentialErrorDialog
import email.EmailAuthFailDialog
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as SystemBarsEffect
import androidx.annotation.DrawableRes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog.PopupType
import app.divider.HorizontalDivider
import app.model2.TermsLink
import app.ui7.DividerStyle
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import popup.AlertPopup
import signin.Links
import theme.AppTheme
import theme.AppleButtonColor
import theme.GoogleBorderColor
import theme.TwitterButtonColor

/** A question's answer fields (its compiled restart lambda is app.question.ListContent, kind 0), each cut to maxLength. */
@Composable
fun AnswerTextFields(modifier: Modifier, answerTexts: List<*>, maxLength: Int, onTextChange: (Int, String) -> Unit) {
    // The answer fields are stacked 16 dp apart. Each one shows its entry's toString.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Field numbers are 1-based: index 0 is labelled "1". Input is cut with take(maxLength),
        // so pasting 30 characters with maxLength 20 reports only the first 20 to onTextChange
        // with that field's index.
        answerTexts.forEachIndexed { index, answer ->
            OutlinedTextField(
                value = answer.toString(),
                onValueChange = { onTextChange(index, it.take(maxLength)) },
                placeholder = { Text(stringResource(R.string.lanratro_question_placeholder_enteroption, (index + 1).toString())) },
                label = { Text((index + 1).toString()) },
                singleLine = true,
            )
        }
    }
}

// The other version's sign-in screen (LoginScreen over the Koin app.signin.SignInViewModel): the screen, its
// content and buttons.

@Composable
fun AppleLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Apple button has a fixed dark background and white text, with no border.
    LoginOptionButton(
        modifier = modifier,
        iconRes = R.drawable.img_apple,
        backgroundColor = AppleButtonColor,
        text = stringResource(id = R.string.apple_login),
        textColor = AppTheme.colors.white,
        onClick = onClick,
    )
}

@Composable
fun PopupFailDialog(
    onDismissRequest: () -> Unit
){
    // A normal-type failure popup. It closes only through onDismissRequest.
    AlertPopup(
        message = stringResource(R.string.popup_fail_solroro),
        type = PopupType.Normal,
        imageRes = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest
    )
}

@Composable
fun GoogleLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Google button uses the surface colour, so a 1 dp border keeps it visible against the
    // background.
    LoginOptionButton(
        modifier = modifier,
        iconRes = R.drawable.img_google,
        backgroundColor = AppTheme.colors.surface,
        text = stringResource(id = R.string.google_login),
        textColor = AppTheme.colors.onSurface,
        border = BorderStroke(1.dp, GoogleBorderColor),
        onClick = onClick,
    )
}

/**
 * A shared pill button: 300 dp wide, at least 50 dp tall, with 26 dp corners. border is null
 * unless a caller passes one.
 */
@Composable
fun LoginOptionButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    border: BorderStroke? = null,
    onClick: () -> Unit
){
    // Surface's onClick makes the whole pill the touch target, not only the icon or the text.
    Surface(
        onClick = onClick,
        modifier = modifier
            .width(300.dp)
            .heightIn(min = 50.dp),
        shape = RoundedCornerShape(26.dp),
        color = backgroundColor,
        border = border
    ) {
        // The row fills the pill so the icon and text can be centred in both directions.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so it has no content description; the text carries the
            // label.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                color = textColor
            )
        }
    }
}

/**
 * Each piece of the view model's state maps to one visible part of this screen, and each handled
 * part is reported back to the view model.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    viewModel: SignInViewModel = koinViewModel(),
    navigateToSignUp: (NavigateToSignUp) -> Unit,
    handleError: (Throwable) -> Unit
) {
    // The system bar style is applied every time this screen is composed.
    SystemBarsEffect()
    val uiState by viewModel.uiState.collectAsState()
    // With no activity, the provider taps have nothing to sign in with, so they are ignored.
    val activity = LocalActivity.current
    // With no activity, a click does nothing and the view model is not touched.
    LoginContent(
        modifier = modifier,
        termsLinks = uiState.termsLinks,
        onGoogle = { if (activity != null) viewModel.signIn(activity, SocialSignInAction.GOOGLE) },
        onTwitter = { if (activity != null) viewModel.signIn(activity, SocialSignInAction.TWITTER) },
        onApple = { if (activity != null) viewModel.signIn(activity, SocialSignInAction.APPLE) }
    )

    // The indicator is shown only while isLoading is true, and it sits alongside the content.
    if (uiState.isLoading) {
        LoadingIndicator()
    }
    // Only the first pending sign-up event is acted on at a time.
    if (uiState.signUpEvents.isNotEmpty()) {
        // The effect is keyed on the whole list, so it runs again only when the list changes.
        // Recomposition alone does not navigate twice.
        LaunchedEffect(uiState.signUpEvents) {
            navigateToSignUp(uiState.signUpEvents.first())
            // The navigation is reported only after navigateToSignUp has been called.
            viewModel.signUpNavigated()
        }
    }
    // The blocked-account dialog shows while its flag is true. Dismissing it calls
    // blockedAccountDialogShown.
    if (uiState.showBlockedAccountDialog) {
        BlockedAccountDialog(
            onDismissRequest = viewModel::blockedAccountDialogShown
        )
    }
    // The same pattern applies to the email authentication failure dialog and
    // emailAuthFailDialogShown.
    if (uiState.showEmailAuthFailDialog) {
        EmailAuthFailDialog(
            onDismissRequest = viewModel::emailAuthFailDialogShown
        )
    }
    // Only an AuthProviderDialogState opens the dialog, passing its provider. Any other value
    // shows nothing.
    when (val dialogState = uiState.alreadyExistEmailDialogState) {
        is AuthProviderDialogState -> AlreadyExistEmailDialog(
            authProvider = dialogState.authProvider,
            onDismissRequest = viewModel::alreadyExistEmailDialogShown
        )
        else -> Unit
    }
    // The Google credential dialog likewise clears through googleCredentialErrorDialogShown.
    if (uiState.googleCredentialErrorDialogState) {
        GoogleCredentialErrorDialog(
            onDismissRequest = viewModel::googleCredentialErrorDialogShown
        )
    }
    // Errors are handled one at a time, oldest first.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // The effect is keyed on the error itself, so it runs once for each distinct error.
        // handleError sees the error before errorShown is reported for it.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * A scrolling area takes all the height not used by the fixed 120 dp terms strip at the bottom.
 */
@Composable
internal fun LoginContent(
    modifier: Modifier = Modifier,
    termsLinks: List<TermsLink>,
    onGoogle: () -> Unit,
    onTwitter: () -> Unit,
    onApple: () -> Unit
) {
    Column {
        // The caller's modifier applies to the scrolling column, not to the outer one.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_text_logo_purple),
                contentDescription = null,
                modifier = Modifier.size(width = 165.dp, height = 45.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.simple_login),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
            // An 80 dp gap separates the title from the first provider button; the buttons
            // themselves are 12 dp apart.
            Spacer(modifier = Modifier.height(80.dp))
            GoogleLoginButton(
                onClick = onGoogle
            )
            Spacer(modifier = Modifier.height(12.dp))
            TwitterLoginButton(
                onClick = onTwitter
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppleLoginButton(
                onClick = onApple
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        // navigationBarsPadding lies inside the fixed 120 dp height, so the links get 120 dp minus
        // the navigation bar inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .navigationBarsPadding()
        ) {
            // The divider is always shown, even while there are no links.
            HorizontalDivider(style = DividerStyle.InnerBorder)
            // The links fade in once the list has entries and fade out if it becomes empty.
            androidx.compose.animation.AnimatedVisibility(
                visible = termsLinks.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Links(termsLinks)
            }
        }
    }
}

@Composable
fun TwitterLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Twitter button has a fixed background and white text, with no border.
    LoginOptionButton(
        modifier = modifier,
        iconRes = R.drawable.img_twitter,
        backgroundColor = TwitterButtonColor,
        text = stringResource(id = R.string.twitter_login),
        textColor = AppTheme.colors.white,
        onClick = onClick,
    )
}
