/*
 * Builds the sign-in, lucky-spin and artist-selection screens and some small list rows in Jetpack
 * Compose, plus helpers for Lottie playback, list building and Android autofill. Screen functions
 * such as LoginScreen and ProjectsScreen collect state from a view model and pass plain values and
 * callbacks down to stateless content functions, which use the smaller buttons and rows. One-shot
 * events in the login state are handled one at a time: each runs in a LaunchedEffect and is then
 * reported back to the view model so it leaves the list. applyAutofillProperties does not depend
 * on the UI: it reads a layout node's semantics, merges descendants where the node asks for that,
 * and copies the result into an Android ViewStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import account.BlockedAccountDialog
import alert.AlreadyExistEmailDialog
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.collection.MutableObjectList
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import accessibility.roleToClassName
import artistgrid.ArtistSearchGrid
import teldevex.TeldeVexHeader
import teldevex.TeldeVexTitle
import teldevex.TeldeVexViewModel
import balance.SpinBalance
import barstyle.LightSystemBars
import border.borderStroke
import button.BottomButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import common.GoogleCredentialErrorDialog
import common.contentHints
import components.DividerStyle
import app.designsystem.themeColors
import app.designsystem.themeTypography
import divider.AppDivider
import email.EmailAuthFailDialog
import format.formatDateTime
import input.TextInput
import java.util.Collections
import kotlin.collections.builders.ListBuilder
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.common.Artist
import loading.LoadingIndicator
import number.formatNumber
import org.koin.androidx.compose.koinViewModel
import pattern.DateTimePattern
import popup.AlertPopup
import projects.ProjectsViewModel
import selection.ArtistListType
import selection.SelectionState
import app.signin.AuthProviderDialogState
import app.signin.DialogState
import signin.Links
import app.signin.SignInViewModel
import app.signin.SocialSignInAction
import signin.SocialSignUp
import signin.TermsInfo
import spin.BonusEvent
import spin.LuckySpinTitle
import spin.Prize
import spin.Roulette
import spin.SpinBottomLayout
import spin.SpinState
import structure.ViewStructureHelper
import style.PopupType
import surface.ClickableSurface
import systembar.SystemBarsEffect
import theme.AppTheme
import theme.AppleButtonColor
import theme.GoogleBorderColor
import theme.TwitterButtonColor
import time.LocalDateTime

/**
 * Apple variant of LoginOptionButton: white text on AppleButtonColor, with no border.
 */
@Composable
fun AppleLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    LoginOptionButton(
        modifier = modifier,
        iconRes = R.drawable.img_apple,
        backgroundColor = AppleButtonColor,
        text = stringResource(id = R.string.apple_login),
        textColor = AppTheme.colors.white,
        onClick = onClick,
    )
}

/**
 * Shows a normal-type alert popup with the failure image and message; the caller decides what
 * dismissal does, so this function keeps no visible state.
 */
@Composable
fun PopupFailDialog(
    onDismissRequest: () -> Unit
){
    AlertPopup(
        message = stringResource(R.string.popup_fail_solroro),
        type = PopupType.Normal,
        imageRes = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Of the three login buttons, this is the only one that passes a border, a 1-wide
 * GoogleBorderColor stroke, because its background is the theme surface color.
 */
@Composable
fun GoogleLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    LoginOptionButton(
        modifier = modifier,
        iconRes = R.drawable.img_google,
        backgroundColor = AppTheme.colors.surface,
        text = stringResource(id = R.string.google_login),
        textColor = AppTheme.colors.onSurface,
        border = borderStroke(GoogleBorderColor, 1),
        onClick = onClick,
    )
}

/**
 * Places three slots with a custom layout: the title block at the top, the roulette in the exact
 * centre and the spin controls just above the navigation bar. Alpha and rotation arrive as
 * lambdas. The top alpha is read inside a graphicsLayer block, so a changing value re-runs only
 * that block and does not recompose this function.
 */
@Composable
internal fun LuckySpinContent(
    modifier: Modifier = Modifier,
    balance: Long,
    prizes: List<Prize>,
    bonusUsers: List<BonusEvent>,
    spinState: SpinState,
    onSpinClick: (Int) -> Unit,
    topLayoutAlpha: () -> Float,
    bottomLayoutAlpha: () -> Float,
    rouletteRotate: () -> Float
) {
    val topLayout = @Composable {
        LuckySpinScreen(
            modifier = Modifier.graphicsLayer { alpha = topLayoutAlpha() },
            balance = balance
        )
    }
    val rouletteLayout = @Composable {
        Roulette(prizes = prizes, rotate = rouletteRotate)
    }
    val bottomLayout = @Composable {
        SpinBottomLayout(
            alpha = bottomLayoutAlpha,
            bonusUsers = bonusUsers,
            spinState = spinState,
            onSpinClick = onSpinClick
        )
    }
    // Insets are read during composition, and the measure policy below is remembered with them as
    // its key, so it is rebuilt whenever the navigation bar height changes.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    // Top part at the top, roulette centered, bottom part above the navigation bar
    val measurePolicy = remember(navigationBarsPadding) {
        // The destructured lists follow the order of the contents list passed to Layout: top,
        // roulette, bottom. Reordering either one swaps the slots.
        MultiContentMeasurePolicy { (topMeasurables, rouletteMeasurables, bottomMeasurables), constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val topPlaceables = topMeasurables.map { it.measure(looseConstraints) }
            val roulettePlaceables = rouletteMeasurables.map { it.measure(looseConstraints) }
            val bottomPlaceables = bottomMeasurables.map { it.measure(looseConstraints) }
            // The inset is converted to whole pixels once per measure, so the bottom block sits
            // above the system navigation bar instead of under it.
            val bottomInset = navigationBarsPadding.calculateBottomPadding().roundToPx()
            // The layout always takes the full incoming maximum size, so it needs bounded width
            // and height constraints.
            layout(constraints.maxWidth, constraints.maxHeight) {
                topPlaceables.forEach {
                    // Horizontal centring, for example (1080 - 600) / 2 = 240 for a 600 px wide
                    // title.
                    it.placeRelative((constraints.maxWidth - it.width) / 2, 0)
                }
                roulettePlaceables.forEach {
                    // For a 1080x2000 area and an 800x800 roulette, this gives (140, 600).
                    it.placeRelative(
                        (constraints.maxWidth - it.width) / 2,
                        (constraints.maxHeight - it.height) / 2
                    )
                }
                bottomPlaceables.forEach {
                    // For a 2000 px tall area, a 48 px inset and a 300 px tall bottom block, y =
                    // 2000 - 48 - 300 = 1652, so the block's bottom edge meets the top of the
                    // inset.
                    it.placeRelative(
                        (constraints.maxWidth - it.width) / 2,
                        constraints.maxHeight - bottomInset - it.height
                    )
                }
            }
        }
    }
    Layout(
        contents = listOf(topLayout, rouletteLayout, bottomLayout),
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Centred column with the spin title, a description line and the current balance, all stacked
 * vertically.
 */
@Composable
internal fun LuckySpinScreen(
    modifier: Modifier,
    balance: Long
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current
        // Only the title gets the display style with an overridden font size. The text below sets
        // its own body style explicitly.
        ProvideTextStyle(
            value = AppTheme.typography.display.copy(fontSize = com.bumptech.glide.f_2.l(40))
        ) {
            LuckySpinTitle(density = density)
        }
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(R.string.luckyspin_main_text),
            color = AppTheme.colors.white,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        SpinBalance(
            modifier = Modifier.padding(top = 24.dp),
            balance = balance
        )
    }
}

/**
 * Connects the artist-selection UI to two view models. TeldeVexViewModel owns the search keyword,
 * the selection and the paged artists, and ProjectsViewModel receives the finished selection.
 */
@Composable
internal fun ProjectsScreen(
    modifier: Modifier = Modifier,
    viewModel: TeldeVexViewModel = koinViewModel(),
    projectsViewModel: ProjectsViewModel,
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit
){
    SystemBarsEffect()
    val state by viewModel.uiState.collectAsState()
    // Collects the paging flow into LazyPagingItems, which the grid reads directly. Its loadState
    // is also watched below.
    val artists = viewModel.artists.collectAsLazyPagingItems()
    // On completion the selection is handed to ProjectsViewModel first, and only then is
    // onNavigationClick called, so the selection is stored before the screen leaves.
    ProjectsContent(
        modifier = modifier,
        keyword = state.keyword,
        artists = artists,
        selection = state.selection,
        onNavigationClick = onNavigationClick,
        onKeywordChange = viewModel::onKeywordChange,
        onTeldeVex = viewModel::onTeldeVex,
        onSelectionComplete = { selection ->
            projectsViewModel.onArtistSelectionComplete(selection)
            onNavigationClick()
        }
    )
    // Keyed on loadState, so this runs again on each load-state change. Only refresh errors go to
    // handleError; append and prepend errors are not reported here.
    LaunchedEffect(artists.loadState) {
        (artists.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
}

/**
 * Stateless column: header, a search grid that fills the remaining height, and a completion button
 * that appears only once something is selected.
 */
@Composable
fun ProjectsContent(
    modifier: Modifier = Modifier,
    keyword: String,
    artists: LazyPagingItems<Artist>,
    selection: SelectionState,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onTeldeVex: (Artist) -> Unit,
    onSelectionComplete: (SelectionState) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        com.bumptech.glide.c_2.c(
            title = { TeldeVexTitle() },
            onNavigationClick = onNavigationClick
        )
        // The weight of 1 lets the grid take all space left after the header, which keeps the
        // bottom button at the bottom of the column.
        ArtistSearchGrid(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            null,
            null,
            { TeldeVexHeader() },
            keyword,
            false,
            emptyList(),
            null,
            artists,
            selection,
            ArtistListType.Grid,
            onKeywordChange,
            { },
            onTeldeVex
        )
        // The smart cast to Selected lets the lambda pass the selection typed as Selected. With no
        // selection, the button is not composed at all.
        if (selection is SelectionState.Selected) {
            BottomButton(
                text = stringResource(R.string.selection_complete),
                onClick = { onSelectionComplete(selection) }
            )
        }
    }
}

/**
 * Renders one text input per entry in answerTexts and reports edits by position. The caller owns
 * the list and must write each change back, because the inputs show only the values passed in.
 */
@Composable
internal fun AnswerTextFields(
    modifier: Modifier = Modifier,
    answerTexts: List<String>,
    maxLength: Int = 30,
    onTextChange: (index: Int, String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The label is the 1-based position, for example "1" for index 0. The placeholder shows
        // maxLength, which defaults to 30.
        answerTexts.forEachIndexed { index, ans ->
            TextInput(
                value = ans,
                placeholder = stringResource(
                    R.string.lanratro_question_placeholder_enteroption,
                    maxLength.toString()
                ),
                onValueChange = {
                    onTextChange(index, it)
                },
                maxLength = maxLength,
                label = {
                    Text(text = (index + 1).toString())
                }
            )
        }
    }
}

/**
 * Shared pill button used by all three login options: a clickable surface with the icon and text
 * centred in a row.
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
    // Fixed 300 dp width with a 50 dp minimum height, so the buttons line up even when a text
    // wraps. The 26 dp corners make it a pill at the minimum height.
    ClickableSurface(
        modifier = modifier
            .width(300.dp)
            .heightIn(min = 50.dp),
        onClick = onClick,
        shape = RoundedCornerShape(26.dp),
        color = backgroundColor,
        border = border
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the text next to it already names the
            // option.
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
 * Connects SignInViewModel to the login UI. It turns the three button taps into signIn calls with
 * the current activity, and it turns state flags into dialogs, navigation and error reports.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    viewModel: SignInViewModel = koinViewModel(),
    navigateToSignUp: (SocialSignUp) -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarsEffect(style = LightSystemBars)
    val uiState by viewModel.uiState.collectAsState()
    val activity = LocalActivity.current
    LoginContent(
        modifier = modifier,
        termsLinks = uiState.termsLinks,
        onGoogle = {
            viewModel.signIn(activity, SocialSignInAction.GOOGLE)
        },
        onTwitter = {
            viewModel.signIn(activity, SocialSignInAction.TWITTER)
        },
        onApple = {
            viewModel.signIn(activity, SocialSignInAction.APPLE)
        }
    )

    // Composed after the content, so the indicator draws on top of the buttons while loading.
    if (uiState.isLoading) {
        LoadingIndicator()
    }
    if (uiState.signUpEvents.isNotEmpty()) {
        // Keyed on the whole event list. After signUpNavigated removes the head, the changed list
        // restarts the effect for the next event, and an empty list removes the effect entirely.
        LaunchedEffect(uiState.signUpEvents) {
            navigateToSignUp(uiState.signUpEvents.first())
            viewModel.signUpNavigated()
        }
    }
    // Each dialog below is driven only by state; its dismiss callback tells the view model to
    // clear the flag that shows it.
    if (uiState.showBlockedAccountDialog) {
        BlockedAccountDialog(
            onDismissRequest = viewModel::blockedAccountDialogShown
        )
    }
    if (uiState.showEmailAuthFailDialog) {
        EmailAuthFailDialog(
            onDismissRequest = viewModel::emailAuthFailDialogShown
        )
    }
    // For the Show case, the provider tied to the existing email is passed on for the dialog to
    // display.
    when (val dialogState = uiState.alreadyExistEmailDialogState) {
        AuthProviderDialogState.None -> Unit
        is AuthProviderDialogState.Show -> AlreadyExistEmailDialog(
            authProvider = dialogState.authProvider,
            onDismissRequest = viewModel::alreadyExistEmailDialogShown
        )
    }
    when (uiState.googleCredentialErrorDialogState) {
        DialogState.Hidden -> Unit
        is DialogState.Shown -> GoogleCredentialErrorDialog(
            onDismissRequest = viewModel::googleCredentialErrorDialogShown
        )
    }
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the error object, so an error is handled once. It is then removed with
        // errorShown, and the next one, if any, gets its own effect.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * Two-part column: a scrollable, centred block with the logo, heading and three login buttons, and
 * a fixed footer holding the terms links.
 */
@Composable
internal fun LoginContent(
    modifier: Modifier = Modifier,
    termsLinks: List<TermsInfo>,
    onGoogle: () -> Unit,
    onTwitter: () -> Unit,
    onApple: () -> Unit
) {
    Column {
        // The caller's modifier goes on this inner block, not the outer column. The weight gives
        // it all the height the footer does not use, and the scroll keeps small screens usable.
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
        // The footer is 120 dp tall. Navigation bar padding keeps the links above the system bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .navigationBarsPadding()
        ) {
            AppDivider(style = DividerStyle.HorizontalMargin)
            // The links fade in once termsLinks is no longer empty, so the footer shows only the
            // divider until the terms arrive.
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

/**
 * Twitter variant of LoginOptionButton: white text on TwitterButtonColor, with no border.
 */
@Composable
fun TwitterLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    LoginOptionButton(
        modifier = modifier,
        iconRes = R.drawable.img_twitter,
        backgroundColor = TwitterButtonColor,
        text = stringResource(id = R.string.twitter_login),
        textColor = AppTheme.colors.white,
        onClick = onClick,
    )
}

/**
 * History row. The left column (title, optional subtitle, date) takes the leftover width, and the
 * right column shows EXP figures aligned to the end.
 */
@Composable
internal fun PrizeHistoryItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    dateTime: LocalDateTime,
    exp: Long,
    bonusExp: Long,
    totalExp: Long
) {
    Row(
        modifier = modifier.padding(16.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = themeTypography().title
            )
            // An empty subtitle composes nothing, so no blank line is left between the title and
            // the date.
            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    color = themeColors().textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = themeTypography().caption
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = formatDateTime(dateTime, DateTimePattern.DateHourMinute),
                color = themeColors().textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = themeTypography().caption
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The intrinsic max width makes the column as wide as its widest EXP line, so all three
        // lines share one right edge.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.End
        ) {
            // Prints "+ ", the formatted exp value and " EXP". The bonus line below uses the same
            // format but appears only when bonusExp is positive, so zero or negative bonuses are
            // hidden.
            Text(
                text = "+ " + formatNumber(exp) + " EXP",
                style = themeTypography().body
            )
            if (bonusExp > 0) {
                Text(
                    text = "+ " + formatNumber(bonusExp) + " EXP",
                    color = themeColors().textSecondary,
                    style = themeTypography().caption
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = formatNumber(totalExp) + " EXP",
                color = themeColors().textTertiary,
                style = themeTypography().caption
            )
        }
    }
}

/**
 * Remembers a LottieAnimatable and plays the composition while isPlaying is true. Playing resumes
 * from the current progress, except on a fresh start, which rewinds first.
 */
@Composable
internal fun rememberAnimationState(
    composition: LottieComposition?,
    isPlaying: Boolean,
    iterations: Int = 1
): LottieAnimatable {
    val speed = 1f
    // Fails fast for zero or negative iterations. The speed check guards the fixed value of 1.
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }

    val animatable = rememberLottieAnimatable()
    // Holds the previous isPlaying across recompositions, so the effect can tell a false-to-true
    // change from a play state that did not change.
    val wasPlaying = remember { mutableStateOf(isPlaying) }
    val context = LocalContext.current
    // Follow the system animator duration scale
    val actualSpeed = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
    // Any key change cancels the running animate call. With the Immediately behaviour, the
    // animation stops at once and the effect starts over with the new values.
    LaunchedEffect(composition, isPlaying, null, actualSpeed, iterations) {
        // Rewinds only on a false-to-true change. A change of another key while playing continues
        // from the current progress.
        if (isPlaying && !wasPlaying.value) animatable.resetToBeginning()
        wasPlaying.value = isPlaying
        if (!isPlaying) return@LaunchedEffect
        animatable.animate(
            composition,
            iterations = iterations,
            reverseOnRepeat = false,
            speed = actualSpeed,
            clipSpec = null,
            initialProgress = animatable.progress,
            continueFromPreviousAnimate = false,
            cancellationBehavior = LottieCancellationBehavior.Immediately
        )
    }
    return animatable
}

/**
 * Turns a builder from newListBuilder into its finished list.
 */
fun <E> finishList(builder: ListBuilder<E>): List<E> = builder.build()

/**
 * Creates a builder with an initial capacity of 10, which suits short lists of known size.
 */
fun <E> newListBuilder(): ListBuilder<E> = ListBuilder(10)

/**
 * Wraps one element in an immutable single-element list.
 */
fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * Fills an autofill ViewStructure from a layout node's semantics in two passes. The first reads
 * the node's own properties and actions. The second reads a configuration that may also include
 * merged descendants, to get the text and enabled state. The flags gathered earlier then set the
 * autofill type, checkable state, sensitivity and class name.
 */
@Suppress("UNCHECKED_CAST")
fun applyAutofillProperties(
    structure: ViewStructure,
    node: LayoutNode,
    id: AutofillId,
    packageName: String?,
    rectManager: RectManager
) {
    // These collect values from the first pass. They are used only after both passes, because
    // several structure calls depend on more than one property.
    var contentDataType: ContentDataType? = null
    var hasSetTextAction = false
    var toggleableState: ToggleableState? = null
    var contentType: ContentType? = null
    var selected: Boolean? = null
    var role: Role? = null
    var isPassword = false
    var maxTextLength: Int? = null
    var editableText: AnnotatedString? = null

    // Only the node's own configuration is read here. Descendants never contribute a content type,
    // a role or a password flag.
    node.semanticsConfiguration?.props?.forEach { key, value ->
        when (key) {
            SemanticsProperties.ContentDataType -> contentDataType = value as ContentDataType
            SemanticsProperties.ContentDescription ->
                (value as List<String>).firstOrNull()?.let { structure.setContentDescription(it) }
            SemanticsProperties.ContentType -> contentType = value as ContentType
            SemanticsProperties.EditableText -> editableText = value as AnnotatedString
            SemanticsProperties.Focused -> structure.setFocused(value as Boolean)
            SemanticsProperties.MaxTextLength -> maxTextLength = value as Int
            // Only the presence of the key matters, so any value marks the node as a password
            // field.
            SemanticsProperties.Password -> isPassword = true
            SemanticsProperties.Role -> role = value as Role
            SemanticsProperties.Selected -> selected = value as Boolean
            SemanticsProperties.ToggleableState -> toggleableState = value as ToggleableState
            SemanticsActions.OnClick -> structure.setClickable(true)
            SemanticsActions.OnLongClick -> structure.setLongClickable(true)
            SemanticsActions.RequestFocus -> structure.setFocusable(true)
            SemanticsActions.SetText -> hasSetTextAction = true
        }
    }

    // Merge descendant semantics when this node merges them and does not clear them
    var mergedConfig = node.semanticsConfiguration
    // Merging happens only when the node merges its descendants and does not clear them. Otherwise
    // mergedConfig stays the node's own configuration.
    if (mergedConfig != null && mergedConfig.isMergingSemanticsOfDescendants && !mergedConfig.isClearingSemantics) {
        // The copy keeps mergeChild from changing the node's live semantics configuration.
        mergedConfig = mergedConfig.copy()
        // Used as a stack: removing from the end gives a depth-first walk without recursion.
        val queue = MutableObjectList<LayoutNode>(node.children.size)
        queue.addAll(node.children)
        while (queue.isNotEmpty()) {
            val child = queue.removeAt(queue.size - 1)
            val childConfig = child.semanticsConfiguration
            // A child that merges its own descendants is skipped together with its subtree. A
            // child that clears semantics is merged, but its children are not queued.
            if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants) {
                mergedConfig.mergeChild(childConfig)
                if (!childConfig.isClearingSemantics) {
                    queue.addAll(child.children)
                }
            }
        }
    }

    var texts: List<AnnotatedString>? = null
    // The second pass reads the merged configuration, so a button's text can come from a text
    // child that was merged into it.
    mergedConfig?.props?.forEach { key, value ->
        when (key) {
            SemanticsProperties.Disabled -> structure.setEnabled(false)
            SemanticsProperties.Text -> texts = value as List<AnnotatedString>
        }
    }

    // The root node (no parent) gets -1. Every other node uses its semanticsId as the virtual id.
    val virtualId = (if (node.parent == null) null else node.semanticsId) ?: -1
    structure.setAutofillId(id, virtualId)
    structure.setId(virtualId, packageName, null, null)

    // Any content data type or a SetText action makes the node a text field, and text wins over
    // toggle. With neither, no autofill type is set.
    val autofillType: Int? = when {
        contentDataType != null || hasSetTextAction -> View.AUTOFILL_TYPE_TEXT
        toggleableState != null -> View.AUTOFILL_TYPE_TOGGLE
        else -> null
    }
    autofillType?.let { structure.setAutofillType(it) }

    // The content type is mapped to autofill hint strings. A type with no hints leaves the hints
    // unset.
    contentType?.let { type ->
        contentHints(type)?.let { structure.setAutofillHints(it) }
    }

    // The rect is taken from the rect manager. Scroll offsets are 0 and width and height are
    // derived, for example left 10, right 110 gives width 100.
    rectManager.rects.withRect(node.semanticsId) { left, top, right, bottom ->
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }

    selected?.let { structure.setSelected(it) }

    // A toggleable state takes priority, and only On counts as checked. Otherwise a selected flag
    // makes the node checkable, except for tabs, where selected does not mean checked.
    if (toggleableState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleableState == ToggleableState.On)
    } else if (selected != null && role != Role.Tab) {
        structure.setCheckable(true)
        structure.setChecked(selected!!)
    }

    // The first password hint is the marker. A content type whose hints include it counts as
    // sensitive, just like the Password property.
    val passwordHint = contentHints(ContentType.Password)!!.first()
    val isSensitive = isPassword ||
        contentType?.let { contentHints(it) }?.contains(passwordHint) == true
    if (isSensitive) {
        ViewStructureHelper.markSensitive(structure)
    }

    // Nodes whose outer coordinator is transparent are reported as INVISIBLE, and all others as
    // VISIBLE.
    structure.setVisibility(if (!node.outerCoordinator.isTransparent()) View.VISIBLE else View.INVISIBLE)

    // Joins the merged texts, with a newline after each one. For the texts "a" and "b", the result
    // is "a\nb\n".
    texts?.let { list ->
        var text = ""
        for (index in 0 until list.size) {
            text = text + list[index].text + '\n'
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }

    // Only leaf nodes with a role get the role's class name. This replaces the TextView name set
    // above when both apply.
    if (node.children.isEmpty() && role != null) {
        roleToClassName(role!!)?.let { structure.setClassName(it) }
    }

    // The EditText class name is set last, so it wins over both the TextView name and the role
    // name.
    if (hasSetTextAction) {
        structure.setClassName("android.widget.EditText")
        // The max text length is reported only on API 28 and later, where ViewStructure supports
        // it.
        if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength!!)
        }
        // The current editable text is sent as the autofill value, so the framework knows what the
        // field already holds.
        editableText?.let { structure.setAutofillValue(AutofillValue.forText(it.text)) }
        if (isSensitive) {
            ViewStructureHelper.setPasswordInputType(structure)
        }
    }
}
