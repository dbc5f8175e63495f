/*
 * Builds Compose UI pieces for community, ordering, quiz and ad screens, plus a DTO-to-UI mapper
 * and two string parsers. ContentLayout draws the top bar, and ScrollableContentLayout drives its
 * transparency from whether a scroll state can scroll back. The screen composables collect
 * view-model state flows with lifecycle awareness, pass plain values to stateless content
 * composables, and route callbacks back to view-model method references. Event and error lists
 * held in state are handed back through LaunchedEffects keyed on those lists.
 * RewardedCountdownTimer keeps its arc progress in saveable state and stops or restarts its
 * animation as the lifecycle owner pauses and resumes.
 */
package com.bumptech.glide

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ad.AdContent
import badge.NewBadgeDot
import community.CommunityJoinedUserDTO
import community.MyCommunityItem
import communitydata.CommunityDetailDto
import communityui.CommunityInfo
import communityui.CommunityUiModel
import container.FullScreenContainer
import designsystem.currentAppColors
import designsystem.currentAppTypography
import divider.AppDivider
import iconbutton.AppIconButton
import imageurl.resizedImageUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import lesson.HiddenLessonDialog
import lesson.LessonResultDialog
import lesson.LessonRetryViewModel
import lesson.LessonViewModel
import loading.LoadingOverlay
import mapper.toCategory
import mapper.toMembership
import model.LessonFailure
import orderer.OrdererInfoViewModel
import orderform.OrdererInfoContent
import orderinfo.OrderInformationMode
import orderinfo.OrderInformationViewModel
import org.koin.androidx.compose.koinViewModel
import platform.LocalActivity
import popup.AppPopup
import popuptype.PopupType
import app.combo.ui.QuizViewModel
import quizui.QuizContent
import retrydialog.LessonRetryDialog
import statusbar.BarAppearance
import systembars.SystemBarsColor
import terminate.TerminateAppDialog
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.TransparentBarBackground
import topbar.IconBadge
import topbar.NewBadge
import topbar.NoBadge
import topbar.TopBarDefaults

/**
 * Shows a label above its value, both in the caption style.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
) {
    // ProvideTextStyle supplies the caption style to both Text children, so neither one passes a
    // style.
    ProvideTextStyle(LocalAppTypography.current.caption) {
        Column(modifier) {
            Text(text = label)
            Text(text = text)
        }
    }
}

/**
 * Shows a header with the joined-community count, then the communities in a horizontally scrolling
 * row.
 */
@Composable
fun MyCommunitiesSection(
    modifier: Modifier = Modifier,
    myCommunities: List<CommunityJoinedUserDTO>,
    onCommunityClick: (CommunityJoinedUserDTO) -> Unit,
) {
    Column(modifier) {
        // The title is 16sp and the count uses the body style, so alignByBaseline puts both on one
        // text baseline instead of aligning their tops.
        Row(Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
            Text(
                text = stringResource(R.string.my_community),
                modifier = Modifier.alignByBaseline(),
                style = LocalAppTypography.current.title.copy(fontSize = 16.sp),
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = myCommunities.size.toString(),
                modifier = Modifier.alignByBaseline(),
                color = LocalAppColors.current.primary,
                style = LocalAppTypography.current.body,
            )
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // No key is given, so items are tracked by position, and each click callback captures
            // its own community.
            items(myCommunities) { community ->
                MyCommunityItem(community = community, onClick = { onCommunityClick(community) })
            }
        }
    }
}

/**
 * Top bar with a start navigation icon, a centered title and end actions.
 * A transparent bar uses the overlay background and light content and hides the bottom divider.
 */
@Composable
fun ContentLayout(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onNavigationClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    },
    actions: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    isTransparent: Boolean = false,
) {
    // Changing the status bar icons needs a real activity window, so this runs only when not in
    // inspection mode, as in previews.
    if (!LocalInspectionMode.current) {
        val activity: Activity = LocalActivity.current
        // The effect is keyed on isTransparent and activity and reruns when either changes. A
        // transparent bar turns light-status-bar appearance off, giving light icons over the dark
        // overlay.
        LaunchedEffect(isTransparent, activity) {
            val window = activity.window
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isTransparent
        }
    }
    val backgroundColor = if (isTransparent) {
        TransparentBarBackground
    } else {
        LocalAppColors.current.background
    }
    // The background comes before windowInsetsPadding, so it also fills the inset area under the
    // status bar. The height applies after the padding, so the bar's own content is
    // TopBarDefaults.Height tall below the insets.
    Box(
        modifier
            .background(backgroundColor)
            .windowInsetsPadding(windowInsets)
            .clipToBounds()
            .fillMaxWidth()
            .height(TopBarDefaults.Height),
    ) {
        Box(
            Modifier
                .padding(start = TopBarDefaults.HorizontalPadding)
                .align(Alignment.CenterStart),
        ) {
            // On a transparent bar the navigation icon uses the on-dark content color so it stays
            // visible over the overlay.
            val iconColor = if (isTransparent) {
                LocalAppColors.current.contentOnDark
            } else {
                LocalAppColors.current.content
            }
            CompositionLocalProvider(LocalContentColor provides iconColor) {
                navigationIcon()
            }
        }
        // The 80dp side padding keeps a centered title clear of the navigation icon and the
        // actions, and long titles are confined to the middle.
        Box(
            Modifier
                .padding(horizontal = 80.dp)
                .align(Alignment.Center),
        ) {
            // The body style with centered alignment and the text color are provided here, so a
            // plain Text passed as title picks both up.
            CompositionLocalProvider(
                LocalTextStyle provides currentAppTypography().body.copy(textAlign = TextAlign.Center),
                LocalContentColor provides if (isTransparent) {
                    currentAppColors().textOnDark
                } else {
                    currentAppColors().text
                },
            ) {
                title?.invoke()
            }
        }
        // Actions are laid out end-aligned with 14dp between them, and they get the same light or
        // dark content color rule as the navigation icon.
        Row(
            modifier = Modifier
                .padding(end = TopBarDefaults.HorizontalPadding)
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            val actionColor = if (isTransparent) currentAppColors().contentOnDark else currentAppColors().content
            CompositionLocalProvider(LocalContentColor provides actionColor) {
                actions?.invoke()
            }
        }
        // The bottom divider is drawn only on the opaque bar.
        if (!isTransparent) {
            AppDivider(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

/** Top bar that stays transparent until the given content can scroll back. */
@Composable
fun ScrollableContentLayout(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    onNavigationClick: () -> Unit,
    navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onNavigationClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    },
    actions: (@Composable () -> Unit)?,
    windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    scrollableState: ScrollableState,
) {
    // At the top of the content canScrollBackward is false, so the bar is transparent; after any
    // scroll it becomes opaque with a divider. onNavigationClick reaches the bar only through the
    // default navigationIcon, so a custom icon must handle its own clicks.
    ContentLayout(
        modifier = modifier,
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        isTransparent = !scrollableState.canScrollBackward,
    )
}

/**
 * The default tint remembers a ColorProducer for the current content color, so a new producer is
 * made only when that color changes.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    tint: ColorProducer = LocalContentColor.current.let { color -> remember(color) { ColorProducer { color } } },
    enabled: Boolean = true,
    badge: IconBadge = NoBadge,
    onClick: () -> Unit,
) {
    Box(modifier) {
        AppIconButton(iconRes = iconRes, tint = tint, enabled = enabled, onClick = onClick)
        // The badge layer sits at the box's top-start corner, shifted 2dp up and 2dp left over the
        // icon; NoBadge draws nothing.
        Box(Modifier.offset(x = (-2).dp, y = (-2).dp)) {
            when (badge) {
                NoBadge -> Unit
                NewBadge -> NewBadgeDot()
            }
        }
    }
}

/** Maps a community with its membership to the UI model, using 180x180 thumbnails of the sorted images. */
fun CommunityDetailDto.toUiModel(): CommunityUiModel {
    // Builds the UI model by reading the nested community once, then deriving the image lists and
    // category from it.
    val community = community
    // sortedBy is stable, so images with equal sortOrder keep their original order; for sortOrder
    // values 2 and 1 the result is [1, 2].
    val images = community.images.sortedBy { it.sortOrder }
    val category = community.category.toCategory()
    // Thumbnails and full URLs both come from the same sorted list, so index i in thumbnailUrls
    // matches index i in imageUrls.
    val thumbnailUrls = images.map { resizedImageUrl(180, 180, it.url) }
    val imageUrls = images.map { it.url }
    val info = CommunityInfo(
        community.id,
        community.name,
        category,
        community.status,
        thumbnailUrls,
        imageUrls,
        community.description,
    )
    // Membership is mapped on its own and paired with the community info.
    return CommunityUiModel(info, membership.toMembership())
}

@Composable
fun OrdererInfoScreen(
    modifier: Modifier = Modifier,
    ordererInfoViewModel: OrdererInfoViewModel,
    viewModel: OrderInformationViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
) {
    // Applies the default system bar colors for this screen.
    SystemBarsColor()
    // Both view models are collected with lifecycle awareness, so their flows are collected only
    // while the lifecycle is active.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val ordererInfoState by ordererInfoViewModel.uiState.collectAsStateWithLifecycle()
    val isLoading = uiState.isLoading
    // The mode selects three things together: REGISTER gives the register title, register button
    // text and onRegisterClick; CHANGE gives the change title, change text and onReplaceClick.
    val title = stringResource(
        when (uiState.mode) {
            OrderInformationMode.REGISTER -> R.string.regist_order_information
            OrderInformationMode.CHANGE -> R.string.change_order_information
        },
    )
    val country = uiState.country
    val lastName = uiState.lastName
    val firstName = uiState.firstName
    val phoneNumber = uiState.phoneNumber
    val email = uiState.email
    val isButtonEnabled = uiState.isButtonEnabled
    val buttonText = stringResource(
        when (uiState.mode) {
            OrderInformationMode.REGISTER -> R.string.payment_registration
            OrderInformationMode.CHANGE -> R.string.payment_order_change
        },
    )
    OrdererInfoContent(
        modifier = modifier,
        isLoading = isLoading,
        title = title,
        country = country,
        lastName = lastName,
        firstName = firstName,
        phoneNumber = phoneNumber,
        email = email,
        isButtonEnabled = isButtonEnabled,
        buttonText = buttonText,
        onNavigationClick = onNavigationClick,
        onLastNameChange = viewModel::onLastNameChange,
        onFirstNameChange = viewModel::onFirstNameChange,
        onPhoneNumberChange = viewModel::onPhoneNumberChange,
        onEmailChange = viewModel::onEmailChange,
        onButtonClick = when (uiState.mode) {
            OrderInformationMode.REGISTER -> viewModel::onRegisterClick
            OrderInformationMode.CHANGE -> viewModel::onReplaceClick
        },
    )
    // The effect is keyed on the event list, so it reruns only when the list changes. When the
    // list becomes empty the effect leaves composition and is cancelled if still running.
    if (ordererInfoState.events.isNotEmpty()) {
        LaunchedEffect(ordererInfoState.events) {
            viewModel.onOrdererInfoEvents(ordererInfoState.events, ordererInfoViewModel)
        }
    }
    if (uiState.events.isNotEmpty()) {
        // The context and the navigation callback are passed along to handleEvents, which runs
        // outside composition.
        val context = LocalContext.current
        LaunchedEffect(uiState.events) {
            viewModel.handleEvents(uiState.events, ordererInfoViewModel, context, onNavigationClick)
        }
    }
}

@Composable
fun QuizScreen(
    modifier: Modifier = Modifier,
    quizViewModel: QuizViewModel,
    lessonViewModel: LessonViewModel = koinViewModel(),
    lessonRetryViewModel: LessonRetryViewModel = koinViewModel(),
    onExit: () -> Unit,
    onLessonRetry: (String, Int, Int) -> Unit,
    navigateToResult: (String, Int, Int) -> Unit,
    onTerminateApp: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Quiz screens use the dark bar appearance.
    SystemBarsColor(BarAppearance.Dark, false)
    val quizState by quizViewModel.uiState.collectAsStateWithLifecycle()
    val lessonState by lessonViewModel.uiState.collectAsStateWithLifecycle()
    val retryState by lessonRetryViewModel.uiState.collectAsStateWithLifecycle()
    // The effect is keyed on navigationEvent, so the initial value is forwarded on first
    // composition and each change after that.
    LaunchedEffect(lessonState.navigationEvent) {
        lessonViewModel.onNavigationEvent(lessonState.navigationEvent, quizViewModel, onExit, navigateToResult)
    }
    // With a Unit key, loadQuiz runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        quizViewModel.loadQuiz()
    }
    // Each change in answer correctness, including the first value, is forwarded to the lesson
    // view model.
    LaunchedEffect(quizState.isCorrect) {
        lessonViewModel.onAnswerResult(quizState.isCorrect)
    }
    // The quiz result is forwarded together with the quiz view model so the lesson side can act on
    // it.
    LaunchedEffect(quizState.result) {
        lessonViewModel.onQuizResult(quizState.result, quizViewModel)
    }
    // QuizContent holds no state; the close button only asks the quiz view model to show the exit
    // dialog.
    QuizContent(
        modifier = modifier,
        title = quizState.title,
        remainingMillis = quizState.timer.remainingMillis,
        timeLimitMillis = quizState.timeLimitMillis,
        question = quizState.question,
        selectedAnswerIndex = quizState.selectedAnswerIndex,
        answerState = quizState.answerState,
        showExitDialog = quizState.showExitDialog,
        onCloseClick = quizViewModel::showExitDialog,
        onExitDialogShown = quizViewModel::onExitDialogShown,
        onNextClick = { lessonViewModel.onNextClick(quizViewModel, lessonState) },
        onAnswerSelect = quizViewModel::onAnswerSelect,
    )
    // The dialog state chooses between nothing and the result dialog. canRetry is true only for a
    // LessonFailure whose canRetry is true, so a success result never offers a retry.
    when (val dialog = lessonState.dialog) {
        HiddenLessonDialog -> Unit
        is LessonResultDialog -> {
            val result = dialog.result
            val canRetry = result is LessonFailure && result.canRetry
            LessonRetryDialog(
                retryState = retryState,
                canRetry = canRetry,
                onConfirmClick = { lessonRetryViewModel.onConfirmClick(canRetry) },
                onRetryClick = { retry -> lessonViewModel.onRetryClick(retry, quizViewModel, onLessonRetry) },
                onExitClick = {
                    lessonViewModel.onExitClick()
                    onExit()
                },
                onDismiss = lessonRetryViewModel::clearLessonRetryState,
            )
        }
    }
    // The loading overlay is drawn after the content and dialogs, so it sits on top while a retry
    // request is loading.
    if (retryState.isLoading) {
        LoadingOverlay()
    }
    if (lessonState.showTerminateDialog) {
        TerminateAppDialog(onTerminateApp)
    }
    // Errors are handled one at a time: only the first is passed on, and the effect is keyed on
    // it, so a later error is handled once it becomes first.
    if (lessonState.errors.isNotEmpty()) {
        val error = lessonState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            lessonViewModel.onErrorHandled(error)
        }
    }
    // Retry errors follow the same one-at-a-time rule, reported through the retry view model.
    if (retryState.errors.isNotEmpty()) {
        val error = retryState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            lessonRetryViewModel.onErrorHandled(error)
        }
    }
}

/**
 * Wraps the ad content in a full-screen black container, passing all inputs through unchanged.
 */
@Composable
fun AdDialog(
    modifier: Modifier = Modifier,
    placeholderRes: Int,
    imageUrl: String?,
    isCloseVisible: Boolean,
    onCloseClick: () -> Unit,
    onAdClick: () -> Unit,
) {
    FullScreenContainer(
        modifier = modifier.fillMaxSize(),
        backgroundColor = Color.Black,
    ) {
        AdContent(
            placeholderRes = placeholderRes,
            imageUrl = imageUrl,
            isCloseVisible = isCloseVisible,
            onAdClick = onAdClick,
            onCloseClick = onCloseClick,
        )
    }
}

/**
 * Shows the normal-type "saved" popup with a check icon.
 */
@Composable
fun SavedPopup(onDismissRequest: () -> Unit) {
    AppPopup(
        message = stringResource(R.string.popup_saved),
        type = PopupType.Normal,
        iconRes = R.drawable.ic_popup_img_check,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Circular countdown that animates from the remaining share of [totalSeconds] and pauses
 * while the lifecycle owner is not resumed.
 */
@Composable
fun RewardedCountdownTimer(
    progressColor: Color,
    textColor: Color,
    modifier: Modifier,
    strokeWidth: Dp = 7.dp,
    size: Dp,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    scope: CoroutineScope = rememberCoroutineScope(),
    totalSeconds: UInt,
    remainingSeconds: UInt,
) {
    // Running state is recreated as true whenever the lifecycle owner changes.
    val isRunning = remember(lifecycleOwner) { mutableStateOf(true) }
    // Saveable progress survives recreation and starts full at 1.
    val savedProgress = rememberSaveable { mutableStateOf(1f) }
    // The ratio is the share of time left; for example, 3 of 5 seconds gives 0.6.
    val ratio = remainingSeconds.toFloat() / totalSeconds.toFloat()
    // The start takes the lower of the ratio and the saved progress, so a restored arc never grows
    // back; saved 0.4 with ratio 0.6 starts at 0.4.
    val startValue = if (ratio > savedProgress.value) savedProgress.value else ratio
    // The Animatable is created once, so later changes to startValue do not move it.
    val progress = remember { Animatable(startValue) }
    // The current animated value is copied into saved state on each composition, so a restore
    // starts from the last drawn progress.
    savedProgress.value = progress.value
    // The effect reruns when running state or remainingSeconds changes, animating linearly from
    // the current value to 0 over remainingSeconds seconds; 5 seconds gives 5000 ms. A new
    // animateTo cancels the previous one.
    LaunchedEffect(isRunning.value, remainingSeconds) {
        if (isRunning.value) {
            progress.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = remainingSeconds.toInt() * 1000, easing = LinearEasing),
            )
        }
    }
    LaunchedEffect(remainingSeconds) {}
    // ON_PAUSE marks the timer stopped and launches stop(), which is a suspend call, in the given
    // scope. ON_RESUME sets running again, which restarts the effect from the current value over
    // the full remainingSeconds.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    isRunning.value = false
                    scope.launch { progress.stop() }
                }
                Lifecycle.Event.ON_RESUME -> isRunning.value = true
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the effect leaves composition or the lifecycle owner
        // changes, so no stale observer stays registered.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(20))
            .background(Color.DarkGray.copy(alpha = 0.9f), CircleShape)
            .semantics { testTag = "timer_container" },
        contentAlignment = Alignment.Center,
    ) {
        // The full circle in progressColor is the track, and the arc in textColor starts at the
        // top (-90°) and sweeps clockwise by progress; 0.25 gives 90°.
        Canvas(Modifier.fillMaxSize()) {
            val stroke = Stroke(width = strokeWidth.toPx())
            drawCircle(color = progressColor, style = stroke)
            drawArc(
                color = textColor,
                startAngle = -90f,
                sweepAngle = 360f * progress.value,
                useCenter = false,
                style = stroke,
            )
        }
        // The number shows remainingSeconds as passed in, not the animated progress.
        MaterialText(
            text = remainingSeconds.toString(),
            modifier = Modifier.semantics { testTag = "countdown_timer_text" },
            color = textColor,
            fontSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.b,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Returns null for empty, non-numeric or negative input, or for values above UInt.MAX_VALUE.
 */
fun parseUIntOrNull(value: String): UInt? = value.toUIntOrNull()

/**
 * Returns null for empty, non-numeric or negative input, or for values above ULong.MAX_VALUE.
 */
fun parseULongOrNull(value: String): ULong? = value.toULongOrNull()
