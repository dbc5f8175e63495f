/*
 * The same exam loading and detail screens, bound through import aliases to the names used
 * elsewhere in this package: QuizLoadingViewModel, OrderDetailViewModel, NoticeType, DateTime,
 * DateFormatType and AppTopBar. The exam screen reads state from the loading view model, keeps
 * only QuizCategory entries and clears its single nullable error by writing a copied state back
 * into mutableState before leaving. The detail screen reads the notice and error flows directly
 * and casts their values. The JvmName annotation sets the generated JVM class name to
 * OrderScreenComponents.
 */
@file:JvmName("OrderScreenComponents")

package alrolio.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callelio.QuizCategory
import app.designsystem.appColors
import app.designsystem.appTypography
import app.melvodex.LoadingAnimationCompleteFunction
import app.melvodex.MelvoDexLoadingUiState
import app.model2.NoticeCategory as NoticeType
import app.model2.NoticeDetail
import app.notice.search.NoticeViewModel as OrderDetailViewModel
import app.payment.ui.getTypeLabelRes
import app.ui.background.LoadingBackground
import app.ui.compose2.DateTimeFormat as DateFormatType
import app.ui.effect.LoadingEffect
import app.ui.statusbar.DarkStatusBarStyle
import app.webview.HtmlContent
import app.webview.WebHtmlData
import dates.formatDate as formatDateTime
import divider.SectionDivider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant as DateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar as AppTopBar
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel as QuizLoadingViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import org.koin.androidx.compose.koinViewModel
import statusbar.SetStatusBarColor as StatusBarEffect
import systemui.StatusBarEffect
import theme.LocalAppColors
import theme.LocalAppTypography

// The other version's exam loading and notice detail screens, over the
// view models of the same jobs: the fan test's loading (MelvoDexLoadingViewModel, whose state
// the Hilt entrance fills) and the notice (NoticeViewModel, as NoticeFragment loads it). No route
// of this program shows them.
@Composable
fun showCategoryTags(modifier: Modifier = Modifier, categories: List<QuizCategory>) {
    // Rotates one name at a time every 1.5 s in a 55x25 dp tag; for example, three names cycle
    // index 0, 1, 2, 0. The index is remembered against the names, so a new list restarts at 0,
    // and an empty list shows only the background.
    Box(
        modifier = modifier
            .size(55.dp, 25.dp)
            .background(color = LocalAppColors.current.tagBackground, shape = RoundedCornerShape(5.dp)),
        contentAlignment = Alignment.Center
    ) {
        // 카테고리 이름을 추출 (이 부분은 변경되지 않으므로 remember로 최적화)
        val categoryNames = remember(categories) {
            categories.map { it.name }
        }

        // 보여줄 카테고리의 인덱스를 관리하는 상태
        var currentIndex by remember(categoryNames) { mutableIntStateOf(0) }

        // 카테고리 리스트가 비어있지 않을 때만 UI를 표시
        if (categoryNames.isNotEmpty()) {
            // 1.5초마다 인덱스를 변경하는 코루틴
            LaunchedEffect(categoryNames) {
                // Runs until the effect leaves composition, which cancels the delay. Keyed on
                // the names, so a new list restarts the timer from its first name.
                while (true) {
                    delay(1500) // 1.5초 대기
                    // 인덱스를 1 증가시키고, 리스트 크기를 넘지 않도록 나머지 연산 사용
                    currentIndex = (currentIndex + 1) % categoryNames.size
                }
            }

            // Read outside transitionSpec, which is not composable, to convert the 10 dp slide
            // offset to pixels.
            val density = LocalDensity.current

            // currentIndex가 변경될 때만 내부 content를 다시 그림 (애니메이션 적용)
            AnimatedContent(
                targetState = categoryNames[currentIndex],
                transitionSpec = {
                    val offset = with(density) { 10.dp.roundToPx() }
                    (slideInVertically { offset } + fadeIn()) togetherWith
                        (slideOutVertically { -offset } + fadeOut())
                },
                label = "CategoryTagAnim"
            ) { targetName ->
                Text(
                    text = targetName
                )
            }
        }
    }
}

@Composable
fun showExamScreen(
    modifier: Modifier = Modifier,
    viewModel: QuizLoadingViewModel,
    quizViewModel: QuizViewModel = koinViewModel(),
    onBack: () -> Unit,
    onLoadingComplete: suspend (QuizViewModel) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(DarkStatusBarStyle, false)

    val state = viewModel.state.collectAsStateWithLifecycle()
    val uiState = state.value

    // A new state cancels any pending wait. onLoadingComplete runs only after one quiet second
    // with totalCount above 0, and the value is read after the delay.
    LaunchedEffect(uiState) {
        delay(1000)

        if (state.value.totalCount > 0) {
            onLoadingComplete(quizViewModel)
        }
    }

    // 로딩 중에는 뒤로가기를 무시
    BackHandler {}

    // filterIsInstance drops any category element that is not a QuizCategory. The completion
    // callback object is remembered per viewModel, so the same instance is passed on every
    // recomposition.
    showExamLoadingScreen(
        modifier,
        count = uiState.totalCount,
        categories = uiState.categories.filterIsInstance<QuizCategory>(),
        onLoadingAnimationComplete = remember(viewModel) { LoadingAnimationCompleteFunction(viewModel) },
    )

    // A single nullable error rather than a queue. The effect is keyed on it, so one error is
    // reported once.
    uiState.solroroCommonError?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            // The state is replaced atomically through update with a copy of the current one. This
            // happens before onBack, so a return to this screen does not rerun the effect for the
            // same error.
            viewModel.mutableState.update { MelvoDexLoadingUiState.copy(it, null, 0, null, false, false, null, 31) }
            onBack()
        }
    }
}

@Composable
fun showOrderDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: OrderDetailViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()

    // Requires noticeFlow to hold a NoticeDetail already. Null or any other value makes this
    // non-null cast throw.
    val uiState = viewModel.noticeFlow.collectAsStateWithLifecycle().value as NoticeDetail
    // A null error value gives an empty list, so nothing is reported.
    val errors = listOfNotNull(viewModel.errorState.collectAsStateWithLifecycle().value as Throwable?)

    // Field mapping: category becomes the bracketed label, the notice title becomes the status
    // text, publishDateTime becomes the date, and content becomes the HTML body.
    showOrderDetailContent(
        modifier = modifier,
        title = uiState.category,
        status = uiState.title,
        date = uiState.publishDateTime,
        amount = uiState.content,
        navigateUp = onNavigationClick
    )

    errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            // compareAndSet clears the flow only if it still holds this error, so an error that
            // arrived meanwhile is kept.
            viewModel.errorFlow.compareAndSet(error, null)
        }
    }
}

@Composable
fun showOrderDetailContent(
    modifier: Modifier = Modifier,
    title: NoticeType,
    status: String,
    date: DateTime,
    amount: String,
    navigateUp: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(appColors.background)
            .systemBarsPadding()
    ) {
        AppTopBar(title = {}, onNavigationClick = navigateUp)

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 20.dp, bottom = 14.dp)
            ) {
                // The label resource comes from getTypeLabelRes for the category and is wrapped in
                // square brackets before the title text.
                Text(
                    text = "[${stringResource(getTypeLabelRes(title))}] $status",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = appTypography.title
                )

                Spacer(modifier = Modifier.height(6.dp))

                // The date uses the DateTime2 pattern of the aliased format type.
                Text(
                    text = formatDateTime(date, DateFormatType.DateTime2),
                    color = appColors.textSecondary,
                    style = appTypography.smallCaption
                )
            }

            SectionDivider()

            // The HTML wrapper is rebuilt only when the content string changes.
            val html = remember(amount) { WebHtmlData(amount) }
            HtmlContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 20.dp),
                html = html,
                scrollEnabled = false
            )
        }
    }
}

@Composable
fun showExamLoadingScreen(
    modifier: Modifier = Modifier,
    count: Int,
    categories: List<QuizCategory>,
    onLoadingAnimationComplete: () -> Unit,
) {
    val displayedCount by animateIntAsState(
        targetValue = count,
        animationSpec = tween(durationMillis = 2000, delayMillis = 300),
        label = "Loading Count Anim"
    )

    // 애니메이션이 완료되었음을 알리는 부분
    // displayedCount가 목표 count와 같아지면 호출
    LaunchedEffect(displayedCount) {
        // True at first composition, because the animation starts at its first target, and again
        // whenever the count animation settles.
        if (displayedCount == count) {
            onLoadingAnimationComplete()
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        LoadingBackground(modifier = Modifier.matchParentSize())
        LoadingEffect()

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.img_book),
                contentDescription = null,
                modifier = Modifier.size(120.dp, 92.dp)
            )

            Spacer(modifier = Modifier.height(15.dp))

            showCategoryTags(categories = categories)

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.lanratro_exam_loading_title),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.headline
            )

            Spacer(modifier = Modifier.height(10.dp))
            // The counter appears with a fade only once count is above 0.
            AnimatedVisibility(
                visible = count > 0,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(
                    text = displayedCount.toString()
                )
            }
        }
    }
}
