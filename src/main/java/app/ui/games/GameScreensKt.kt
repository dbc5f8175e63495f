/*
 * Draws the game screens and the quiz editor in Compose, and adds a few small helpers for views,
 * closing and iteration. The battle screen is built in layers. BattleScreen places
 * BattleResultBanner and ChoiceRow. The banner feeds each side's pick into ChoiceImage through
 * RockChoiceResult and PaperChoiceResult. The row feeds each button into ChoiceButton.
 * LanraTroQuizScreen reads the state of a QuestionViewModel and keeps the flags that decide which
 * sheet is visible. It hands the values and the view model's handlers to QuizEditorContent.
 * QuizEditorContent keeps one piece of state of its own, the pending image-picker callback. The
 * helpers at the end do not depend on the screens.
 */
@file:JvmName("GameScreensKt")

package app.ui.games

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.navroute.favorites.QuestionAnswerDialog
import app.model3.ProjectInfo as ExpiresAt
import app.model3.ExpiresAt as ExpiresAtDate
import app.model3.Unlimited as ExpiresAtUnlimited
import app.quatelin.model.BattleSelection
import app.quatelin.model.Draw as BattleSevenDraw
import app.quatelin.model.Lose as BattleSevenLose
import app.quatelin.model.BattleSevenResult as BattleSevenResultType
import app.quatelin.model.BattleSevenPrize as BattleSevenReward
import app.quatelin.model.BattleSevenRoundResult
import app.quatelin.model.Win as BattleSevenWin
import button.AppButtonColors
import button.AppButtonDefaults
import category.CategorySelectBottomSheet
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import app.model.CurrencyAmount
import app.ui.compose2.DateTimeFormat as DateTimePattern
import dates.formatDate as formatDateTime
import game.BattleTimer
import imagepicker.ImagePickerDialog
import kotlinx.coroutines.delay
import kr.landebex.solroro.R
import button.PrimaryButton as LargeButton
import loading.LoadingOverlay
import notice.NoticeText
import org.koin.androidx.compose.koinViewModel
import pager.AutoScrollPager
import pager.PagerIndicator
import pager.rememberBannerPagerState
import app.callelio.QuizTypeInfo as LanraTroQuizTypeInfo
import point.PointChip
import poolingcontainer.PoolingContainerListenerHolder
import app.question.QuestionViewModel
import questionform.QuestionForm
import quiztype.QuizTypeSelectBottomSheet
import selectfield.SelectField
import spacing.SectionGap
import surface.RoundedSurface
import systembar.ApplySystemBarStyle as StatusBarEffect
import theme.BattleBackground
import theme.DefaultCornerRadius
import theme.DividerColor
import theme.LocalAppColors
import theme.WinHighlight
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.time.Duration.Companion.seconds

/**
 * Shows the opponent's pick in the banner. ROCK only sets the first frame of the cycling
 * animation, because ChoiceImage reads its choice argument once, when the image first appears.
 */
@Composable
fun RockChoiceResult(
    modifier      : Modifier = Modifier,
    choice        : BattleSelection?,
    result        : BattleSevenResultType?,
) {
    ChoiceImage(
        modifier      = modifier,
        selection     = choice,
        choice        = BattleSelection.ROCK,
        result        = result,
    )
}

/**
 * Shows the player's pick in the banner. While the cycle runs, it starts on PAPER, so the two
 * sides do not show the same image at the same moment.
 */
@Composable
fun PaperChoiceResult(
    modifier      : Modifier = Modifier,
    choice        : BattleSelection?,
    result        : BattleSevenResultType?,
) {
    ChoiceImage(
        modifier      = modifier,
        selection     = choice,
        choice        = BattleSelection.PAPER,
        result        = result,
    )
}

/**
 * Here selection is the real pick, or null while it is still unknown, and choice only picks the
 * first frame. The result decides the tint once a selection exists.
 */
@Composable
fun ChoiceImage(
    modifier      : Modifier = Modifier,
    selection     : BattleSelection?,
    choice        : BattleSelection,
    result        : BattleSevenResultType?,
) {
    // Entry order matters. shownIndex is used as an index into entries and is also set from
    // ordinal, so the two must line up.
    val entries = BattleSelection.entries
    // This remember has no keys, so choice is read only when the image first appears. A later
    // change to choice does not reset the frame.
    var shownIndex by remember {
        mutableIntStateOf(choice.ordinal)
    }

    // Cycles through the choices until a selection arrives, then settles on it
    LaunchedEffect(selection) {
        // The effect is keyed on selection. A new non-null value cancels the running loop at its
        // next delay and jumps to that image. Going back to null starts the cycle again from the
        // frame currently shown.
        if (selection != null) {
            shownIndex = selection.ordinal
        } else {
            while (true) {
                // Each frame lasts 100 ms, so the three images take 300 ms to go round. With three
                // entries, index 2 becomes (2 + 1) % 3 = 0.
                delay(100)
                shownIndex = (shownIndex + 1) % entries.size
            }
        }
    }

    // This when has no else branch, so a new BattleSelection entry will not compile until it gets
    // a drawable here.
    val imageRes = when(entries[shownIndex]) {
        BattleSelection.ROCK     -> R.drawable.img_rock_2x
        BattleSelection.PAPER    -> R.drawable.img_paper_2x
        BattleSelection.SCISSORS -> R.drawable.img_scissors_2x
    }

    // Once a selection is made, the image is tinted by the round result
    val colorFilter = if (selection != null) {
        // ColorFilter.tint uses SrcIn blending by default, so the image's opaque pixels take on
        // the flat tint colour. A draw, or no result yet, gives solid white. A loss gives white at
        // 66% alpha. A win gives WinHighlight.
        ColorFilter.tint(
            when (result) {
                null               -> Color.White
                BattleSevenDraw    -> Color.White
                is BattleSevenLose -> Color.White.copy(alpha = 0.66f)
                is BattleSevenWin  -> WinHighlight
            }
        )
    } else {
        // No filter is applied while the images cycle, so the drawables keep their own colours
        // until a pick arrives.
        null
    }

    Image(
        modifier = modifier.size(88.dp),
        painter = painterResource(id = imageRes),
        contentDescription = null,
        colorFilter = colorFilter
    )
}

/**
 * Uses its own interaction source only to know when the button is pressed. The indication is null,
 * so there is no ripple. Being pressed and being selected both draw the same pressed art, so a
 * chosen button keeps looking pressed.
 */
@Composable
fun ChoiceButton(
    modifier      : Modifier = Modifier,
    choice        : BattleSelection,
    enabled       : Boolean,
    selected      : Boolean,
    onClick       : () -> Unit,
) {

    // This is remembered so the same source lives across recompositions. clickable and
    // collectIsPressedAsState must share it for pressed to follow real touches.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val pressed by interactionSource.collectIsPressedAsState()
    // The box is 84x90 dp and gets its click handling here. It is disabled when enabled is false,
    // and then pressed never becomes true.
    Box(modifier.size(84.dp, 90.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
    ) {
        val iconRes = when(choice) {
            BattleSelection.ROCK     -> R.drawable.img_rock
            BattleSelection.PAPER    -> R.drawable.img_paper
            BattleSelection.SCISSORS -> R.drawable.img_scissors
        }

        // The default art appears only while the button is neither pressed nor selected. The icon
        // sits 17 dp from the top here and 21.5 dp in the pressed art, so it moves down 4.5 dp
        // when pressed.
        if (!pressed && !selected) {
            Image(
                modifier = Modifier.matchParentSize(),
                painter = painterResource(id = R.drawable.img_button_default),
                contentDescription = null
            )

            Image(
                modifier = Modifier
                    .padding(top = 17.dp)
                    .size(44.dp)
                    .align(Alignment.TopCenter),
                painter  = painterResource(id = iconRes),
                contentDescription = null
            )
        } else {
            // The pressed background is 81 dp tall, not 90, and is centred in the box.
            Image(
                modifier = Modifier
                    .size(84.dp, 81.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.img_button_press),
                contentDescription = null
            )

            Image(
                modifier = Modifier
                    .padding(top = 21.5.dp)
                    .size(44.dp)
                    .align(Alignment.TopCenter),
                painter  = painterResource(id = iconRes),
                contentDescription = null
            )
        }
    }
}

/**
 * PaperButton, RockButton and ScissorsButton only fix the choice passed to ChoiceButton. The rest
 * of their arguments are passed through unchanged.
 */
@Composable
fun PaperButton(
    modifier      : Modifier = Modifier,
    enabled       : Boolean,
    selected      : Boolean,
    onClick       : () -> Unit,
) {
    ChoiceButton(
        modifier      = modifier,
        choice        = BattleSelection.PAPER,
        enabled       = enabled,
        selected      = selected,
        onClick       = onClick
    )
}

@Composable
fun RockButton(
    modifier      : Modifier = Modifier,
    enabled       : Boolean,
    selected      : Boolean,
    onClick       : () -> Unit,
) {
    ChoiceButton(
        modifier      = modifier,
        choice        = BattleSelection.ROCK,
        enabled       = enabled,
        selected      = selected,
        onClick       = onClick
    )
}

@Composable
fun ScissorsButton(
    modifier      : Modifier = Modifier,
    enabled       : Boolean,
    selected      : Boolean,
    onClick       : () -> Unit,
) {
    ChoiceButton(
        modifier      = modifier,
        choice        = BattleSelection.SCISSORS,
        enabled       = enabled,
        selected      = selected,
        onClick       = onClick
    )
}

/**
 * selection is the player's current pick, and selected says whether picking is allowed right now.
 * The buttons are laid out rock, scissors, paper, which is not the order of the enum.
 */
@Composable
fun ChoiceRow(
    modifier      : Modifier = Modifier,
    selection     : BattleSelection?,
    selected      : Boolean,
    onSelect      : (BattleSelection) -> Unit,
) {

    // Row returns Unit, so this return just ends the function.
    return Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three buttons are enabled only while no pick exists and picking is allowed. After a
        // pick, every button is disabled and the picked one shows the pressed art.
        RockButton(
                enabled       = selection == null && selected,
                selected      = selection == BattleSelection.ROCK,
                onClick       = { onSelect(BattleSelection.ROCK) }
            )

        ScissorsButton(
                enabled       = selection == null && selected,
                selected      = selection == BattleSelection.SCISSORS,
                onClick       = { onSelect(BattleSelection.SCISSORS) }
            )

        PaperButton(
                enabled       = selection == null && selected,
                selected      = selection == BattleSelection.PAPER,
                onClick       = { onSelect(BattleSelection.PAPER) }
            )
    }
}

/**
 * Stacks the opponent's image at the top, the VS or result art in the middle and the player's
 * image at the bottom, spaced 40 dp apart.
 */
@Composable
fun BattleResultBanner(modifier: Modifier = Modifier, round: BattleSevenRoundResult?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The opponent's side shows the round result from the opponent's point of view
        val opponentResult = if (round != null) {
            // A draw stays a draw. A loss becomes a win and a win becomes a loss. The rewards
            // built here are new default objects, since ChoiceImage only checks the result's type.
            when (val type = round.type) {
                BattleSevenDraw    -> type
                is BattleSevenLose -> BattleSevenWin(BattleSevenReward(), BattleSevenReward())
                is BattleSevenWin  -> BattleSevenLose(BattleSevenReward())
            }
        } else {
            null
        }

        RockChoiceResult(
            choice = round?.enemySelection,
            result = opponentResult,
        )

        // Sets the width of the middle art in dp, with the height fixed at 100. For example, a
        // loss draws img_youlose at 310x100 dp, and no round yet draws img_vs at 220x100 dp.
        val width = when(round?.type) {
            null               -> 220
            BattleSevenDraw    -> 200
            is BattleSevenLose -> 310
            is BattleSevenWin  -> 300
        }

        val imageRes = when(round?.type) {
            null               -> R.drawable.img_vs
            BattleSevenDraw    -> R.drawable.img_draw
            is BattleSevenLose -> R.drawable.img_youlose
            is BattleSevenWin  -> R.drawable.img_youwin
        }

        Image(painter = painterResource(id = imageRes), contentDescription = null, modifier = Modifier.size(width.dp, 100.dp))

        PaperChoiceResult(
            choice = round?.playerSelection,
            result = round?.type,
        )
    }
}

/**
 * Holds no state of its own. The timer and points are at the top, the banner in the centre and the
 * choices at the bottom. round.playerSelection feeds both the banner and the row, so the buttons
 * lock as soon as the round has the player's pick.
 */
@Composable
fun BattleScreen(
    modifier: Modifier = Modifier,
    remainingSeconds: Long,
    totalSeconds: Long,
    point: Long,
    round: BattleSevenRoundResult?,
    selectable: Boolean,
    onSelect: (BattleSelection) -> Unit,
) {
    // The background is applied before the status and navigation bar padding, so its colour also
    // fills the area behind the system bars. The padding only moves the content inward.
    Box(modifier = modifier
        .fillMaxSize()
        .background(BattleBackground)
        .statusBarsPadding()
        .navigationBarsPadding()
        .padding(top = 8.dp, bottom = 10.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            BattleTimer(remainingSeconds = remainingSeconds, totalSeconds = totalSeconds)

            PointChip(point = point)
        }

        BattleResultBanner(modifier = Modifier.align(Alignment.Center), round = round)

        ChoiceRow(
            modifier  = Modifier.align(Alignment.BottomCenter),
            selection = round?.playerSelection,
            selected  = selectable,
            onSelect  = onSelect,
        )
    }
}

/**
 * Fills the width at the standard button height and is marked with the Button role for
 * accessibility. The container and content colours switch to their disabled versions when enabled
 * is false.
 */
@Composable
fun AnswerOptionButton(
    onClick       : () -> Unit,
    modifier      : Modifier = Modifier,
    enabled       : Boolean,
    shape         : Shape = RoundedCornerShape(50),
    colors        : AppButtonColors,
    border        : BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    content       : @Composable RowScope.() -> Unit,
) {
    // Both colours are worked out again on each recomposition from enabled, so toggling enabled
    // changes them right away.
    val containerColor by rememberUpdatedState(if (enabled) colors.containerColor else colors.disabledContainerColor)
    val contentColor by rememberUpdatedState(if (enabled) colors.contentColor else colors.disabledContentColor)

    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(AppButtonDefaults.Height)
            .semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
        interactionSource = null,
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}


/**
 * Prints the reward name, then one line for each selected option, then price and totalPrice.amount
 * as raw toString values. A price of 1500 shows as "1500", with no grouping or currency symbol.
 */
@Composable
fun RewardSummary(
    modifier: Modifier = Modifier,
    rewardName: String,
    selectedOptions: List<String>,
    price: Long,
    totalPrice: CurrencyAmount
) {
    RoundedSurface(
        modifier = modifier,
        shape = RoundedCornerShape(DefaultCornerRadius),
        color = LocalAppColors.current.background,
    ) {
        Column {
            Text(text = rewardName)
            selectedOptions.forEach {
                Text(text = it)
            }
            Text(text = price.toString())
            Text(text = totalPrice.amount.toString())
        }
    }
}

/**
 * Connects QuestionViewModel to the editor. The three local flags open the category sheet, the
 * quiz-type sheet and the answer dialog. Dismissing one only clears its flag, while a choice made
 * in it goes to the view model.
 */
@Composable
fun LanraTroQuizScreen(
    modifier : Modifier = Modifier,
    viewModel: QuestionViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    // Applies the system bar style for this screen before anything else is drawn.
    StatusBarEffect()

    val uiState by viewModel.uiState.collectAsState()
    val questionMaxLength by viewModel.questionMaxLength.collectAsState()

    var showCategorySheet by remember { mutableStateOf(false) }
    var showQuizTypeSheet by remember { mutableStateOf(false) }
    var showAnswerSheet by remember { mutableStateOf(false) }

    if (showCategorySheet) {
        CategorySelectBottomSheet(
            categories = uiState.categories,
            selectedCategory = uiState.selectedCategory,
            onDismissRequest = { showCategorySheet = false },
            onCategorySelect = viewModel::onCategorySelect,
        )
    }

    if (showQuizTypeSheet) {
        QuizTypeSelectBottomSheet(
            quizTypeInfos = uiState.quizTypeInfos,
            selectedQuizTypeInfo = uiState.selectedQuizTypeInfo,
            onDismissRequest = { showQuizTypeSheet = false },
            onQuizTypeInfoSelect = viewModel::onQuizTypeInfoSelect,
        )
    }

    if (showAnswerSheet) {
        QuestionAnswerDialog(
            answers = uiState.answers,
            checkedItem = uiState.selectedAnswerIndex,
            onDismissRequest = { showAnswerSheet = false },
            onClick = viewModel::onAnswerSelect,
        )
    }

    val context = LocalContext.current
    // Only a true value shows the toast and then calls onNavigationClick, which is the same
    // callback as the back button. The effect reruns only when the flag changes, so a completion
    // that stays true fires once.
    LaunchedEffect(uiState.isPostCompleted) {
        if (uiState.isPostCompleted == true) {
            Toast.makeText(
                context,
                context.getString(R.string.lanratro_question_submit_complete),
                Toast.LENGTH_SHORT
            ).show()
            onNavigationClick()
        }
    }

    QuizEditorContent(
        modifier                   = modifier,
        categoryName               = uiState.selectedCategory?.name ?: "",
        quizTypeInfo               = uiState.selectedQuizTypeInfo,
        title                      = uiState.title,
        questionText               = uiState.questionText,
        questionMaxLength          = questionMaxLength,
        questionImageUri           = uiState.questionImageUri,
        answerNumber               = uiState.selectedAnswerIndex?.let { (it + 1).toString() } ?: "",
        answerTexts                = uiState.answerTexts,
        answerImageUris            = uiState.answerImageUris,
        isPostEnabled              = uiState.isPostEnabled,
        onNavigationClick          = onNavigationClick,
        onCategoryClick            = { showCategorySheet = true },
        onQuizTypeClick            = { showQuizTypeSheet = true },
        onTitleChange              = viewModel::onTitleChange,
        onQuestionTextChange       = viewModel::onQuestionTextChange,
        onQuestionImagePicked      = viewModel::onQuestionImagePicked,
        onQuestionImageRemoveClick = viewModel::onQuestionImageRemoveClick,
        onAnswerTextChange         = viewModel::onAnswerTextChange,
        onAnswerImagePicked        = viewModel::onAnswerImagePicked,
        onAnswerImageRemoveClick   = viewModel::onAnswerImageRemoveClick,
        onAnswerSelectClick        = { showAnswerSheet = true },
        onPostClick                = viewModel::onPostClick
    )

    // The overlay is drawn whenever isLoading is true.
    if(uiState.isLoading) {
        LoadingOverlay()
    }

    // Errors are handled one at a time. The first one is passed to handleError and then marked as
    // consumed. The effect is keyed on that error, so the next error to become first starts a new
    // effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorConsumed(error)
        }
    }
}

/**
 * Keeps only one piece of state, the pending image callback. Every other value and event comes
 * from the caller. The question form appears only after a quiz type is chosen.
 */
@Composable
fun QuizEditorContent(
    modifier : Modifier = Modifier,
    categoryName: String?,
    quizTypeInfo: LanraTroQuizTypeInfo?,
    title : String,
    maxTitleLength: Int = 30,
    questionText: String,
    questionMaxLength: Int,
    questionImageUri: String,
    answerNumber: String?,
    answerTexts: List<String>,
    answerImageUris: List<String>,
    isPostEnabled: Boolean,
    onNavigationClick: () -> Unit,
    onCategoryClick: () -> Unit,
    onQuizTypeClick: () -> Unit,
    onTitleChange : (String) -> Unit,
    onQuestionTextChange: (String) -> Unit,
    onQuestionImagePicked: (Uri) -> Unit,
    onQuestionImageRemoveClick: () -> Unit,
    onAnswerTextChange: (Int, String) -> Unit,
    onAnswerImagePicked: (Int, Uri) -> Unit,
    onAnswerImageRemoveClick: (Int) -> Unit,
    onAnswerSelectClick: () -> Unit,
    onPostClick: () -> Unit
) {

    // Receives the picked image; the picker is shown while it is set
    var imagePickedCallback by remember { mutableStateOf<((Uri) -> Unit)?>(null) }

    // The state is copied into a local val so the null check smart-casts. The dialog's lambda then
    // calls this exact callback.
    val pickedCallback = imagePickedCallback
    if (pickedCallback != null) {
        // Crop is off and the aspect ratio is 1.0. The second value passed to onImagePicked is
        // ignored. Dismissing clears the callback, which hides the picker.
        ImagePickerDialog(
            cropEnabled = false,
            aspectRatio = 1.0,
            onDismissRequest = { imagePickedCallback = null },
            onImagePicked = { uri, _ -> pickedCallback(uri) },
        )
    }

    Column(modifier = modifier) {

        SolroroTopAppBar(
            title = { Text(text = "포도 스쿨") },
            onNavigationClick = onNavigationClick,
        )

        // weight(1f) gives this column the height left under the app bar. imePadding comes before
        // verticalScroll, so the keyboard shrinks the scroll viewport. The padding after it is
        // inside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(LocalAppColors.current.background)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            SelectField(
                value = categoryName,
                hint = stringResource(R.string.lanratro_question_select_study),
                onClick = onCategoryClick,
            )

            SelectField(
                value = quizTypeInfo?.name ?: "",
                hint = stringResource(R.string.lanratro_question_select_type),
                onClick = onQuizTypeClick,
            )

            if (quizTypeInfo != null) {
                // The arguments are positional, so their order must match QuestionForm's
                // parameters. The question-image slot stores onQuestionImagePicked as the pending
                // callback. The answer-image slot wraps onAnswerImagePicked with the tapped index,
                // so a picked image goes to the answer that asked for it.
                QuestionForm(
                    title,
                    quizTypeInfo.questionType,
                    questionText,
                    questionMaxLength,
                    questionImageUri,
                    quizTypeInfo.answerType,
                    answerTexts,
                    answerImageUris,
                    answerNumber,
                    onTitleChange,
                    onQuestionTextChange,
                    { imagePickedCallback = onQuestionImagePicked },
                    onQuestionImageRemoveClick,
                    onAnswerTextChange,
                    { index -> imagePickedCallback = { uri -> onAnswerImagePicked(index, uri) } },
                    onAnswerImageRemoveClick,
                    onAnswerSelectClick,
                )
            }

            NoticeText(
                text = stringResource(R.string.lanratro_question_submit_reward),
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            // Posting is possible only when isPostEnabled is true. navigationBarsPadding keeps the
            // button above the navigation bar at the end of the scroll.
            LargeButton(
                modifier = Modifier.navigationBarsPadding(),
                text = stringResource(R.string.lanratro_question_submit_complete),
                onClick = onPostClick,
                enabled = isPostEnabled,
            )
        }
    }
}

/**
 * Auto-scrolls every 2.5 seconds and shows the page indicator only when there is more than one
 * banner. A single banner stays still with no indicator. pageCount is a lambda, so it reads the
 * size of the current list.
 */
@Composable
fun AdBannerCarousel(
    modifier: Modifier = Modifier,
    adBanners: List<String>,
    onAdClick: (String) -> Unit
) {
    return Column(modifier = modifier
        .background(LocalAppColors.current.background)
        .padding(top = 16.dp)
    ) {
        Box {
            SectionGap()
            HorizontalDivider(color = DividerColor)
        }

        Box {
            // Takes the page count from the list each time it is asked, so pages run from 0 to
            // size - 1, which keeps adBanners[page] in range.
            val pagerState = rememberBannerPagerState(pageCount = { adBanners.size })

            AutoScrollPager(
                state = pagerState,
                autoScrollEnabled = adBanners.size > 1,
                autoScrollInterval = 2.5.seconds,
            ) { page ->
                val adBanner = adBanners[page]
                // A click reports the banner string itself, not its page index.
                Box(modifier = Modifier.clickable { onAdClick(adBanner) }) {
                    Text(text = adBanner)
                }
            }

            if (adBanners.size > 1) {
                PagerIndicator(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp),
                    pagerState
                )
            }
        }

        SectionGap()
    }
}

/**
 * A null receiver fails the is-check and does nothing. An IOException from close is swallowed,
 * while any other exception still propagates to the caller.
 */
fun Closeable?.closeQuietly() {
    if(this is Closeable) {
        try {
            this.close()
        } catch (re: IOException) {
            // no-op
        }
    }
}

/**
 * This is a Composable because it uses stringResource. A dated expiry formats endDateTime with the
 * DateTime2 pattern into the end-date string. The unlimited case returns a fixed string.
 */
@Composable
fun ExpiresAt.formatBadgeExpiry(): String {
    return when (this) {
        is ExpiresAtDate ->
            stringResource(
                id = R.string.galnenor_end_date,
                formatDateTime(endDateTime, DateTimePattern.DateTime2)
            )
        ExpiresAtUnlimited ->
            stringResource(id = R.string.mybadge_badge_unlimited)
    }
}

fun View.poolingContainerListener(): PoolingContainerListenerHolder {
    // Creates the holder the first time and caches it in the view's tag, so later calls on the
    // same view return the same holder. Anything else stored under that tag makes the cast throw
    // ClassCastException.
    return getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder? ?: run {
        PoolingContainerListenerHolder().also { this.setTag(R.id.pooling_container_listener_holder_tag, it) }
    }
}

// The iterator is both the receiver and the completion of the block's coroutine
fun <T> buildIterator(
    block: suspend GeneratorIterator<T>.() -> Unit
): GeneratorIterator<T> {
    // createCoroutineUnintercepted only creates the coroutine and does not start it. The block
    // does not run until nextStep is resumed, and its final result is delivered to the iterator as
    // the completion.
    val iterator = GeneratorIterator<T>()
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}
