/*
 * Composable pieces for an exam-loading flow, an order detail page, an order list row, payment and
 * selected-option panels, and a few non-UI helpers. showExamScreen collects QuizLoadingViewModel
 * state and feeds count and categories to showExamLoadingScreen, which animates the count and
 * rotates category names through showCategoryTags. When totalCount stays positive for a second,
 * control passes to onLoadingComplete. showOrderDetailScreen collects OrderDetailViewModel state
 * into showOrderDetailContent. Both screens report only the first queued error, then acknowledge
 * it with errorShown so it is handled once; the exam screen also leaves through onBack.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.appColors
import app.designsystem.appTypography
import app.format.DateFormatType
import app.format.formatDateTime
import app.model.CurrencyAmount
import app.model.ExamTab
import app.model.NoticeType
import app.model.PaymentMethod
import app.network.CommunityInvitationInfo as NetworkCommunityInvitationInfo
import app.notice.labelRes
import app.order.detail.OrderDetailViewModel
import app.reward.ui.RewardPanelContent
import app.school.QuizCategory
import app.school.badge.ExamTabBadge
import app.combo.ui.QuizViewModel
import app.school.history.ExamListItem
import app.school.loading.QuizLoadingViewModel
import app.search.artist.ArtistSearchViewModel
import app.search.artist.MappingOptions
import app.search.mapping.MappingRule
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import app.theme3.ThemeColors
import app.theme3.ThemeDimens
import app.time.DateTime
import app.ui.background.LoadingBackground
import app.ui.border.borderStroke
import app.ui.dialog.showAlertDialog
import app.ui.divider.BorderDivider
import app.ui.divider.SectionDivider
import app.ui.effect.LoadingEffect
import app.ui.image.NetworkImage
import app.ui.screens2.AllMedia
import app.ui.screens2.ArtistInfoCompanion
import app.ui.screens2.ImageMedia
import app.ui.section.SectionTitle
import app.ui.statusbar.DarkStatusBarStyle
import app.ui.style.BorderType
import app.ui.style.CornerType
import app.ui.surface.RoundedSurface
import app.ui.system.StatusBarEffect
import app.ui.text.ErrorMessageText
import app.ui.topbar.AppTopBar
import app.ui.util.displayDate
import app.webview.HtmlContent
import app.webview.InfoRow
import app.webview.WebHtmlData
import community.CommunityInvitation
import community.CommunityInvitationInfo
import kotlinx.coroutines.delay
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

/**
 * Shows one category name at a time inside a fixed 55x25 dp tag and advances every 1.5 s with a
 * slide-and-fade. For example, names [A, B, C] show A, then B at 1.5 s, C at 3 s and A again at
 * 4.5 s. currentIndex is remembered with the names as key, so a new list resets it to 0 and a
 * shorter list never sees an out-of-range index. An empty list draws only the tag background, with
 * no text and no timer.
 */
@Composable
fun showCategoryTags(modifier: Modifier = Modifier, categories: List<QuizCategory>) {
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

            // transitionSpec is not a composable scope, so the density is read here and the 10 dp
            // offset is converted to pixels inside the lambda. New text enters from 10 dp below
            // while old text leaves upward.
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

/**
 * Drives the exam loading step. It ignores system back while loading, hands the injected
 * QuizViewModel to onLoadingComplete once loading settles, and on an error reports it,
 * acknowledges it and navigates back.
 */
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

    // The State holder is kept as well as its value so the effect below can read state.value after
    // its delay. That gives the newest state rather than the one captured when the effect started.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState = state.value

    // Keyed on the whole uiState, so every new state cancels the pending wait and starts a fresh
    // one second. onLoadingComplete runs only after the state has been unchanged for that second
    // and totalCount is above 0. A state with totalCount 0 does nothing. Because it is a suspend
    // call inside the effect, a later state change cancels it mid-run.
    LaunchedEffect(uiState) {
        delay(1000)

        if (state.value.totalCount > 0) {
            onLoadingComplete(quizViewModel)
        }
    }

    // 로딩 중에는 뒤로가기를 무시
    BackHandler {}

    // The loading screen reports the end of its count animation straight to the view model.
    showExamLoadingScreen(
        modifier,
        count = uiState.totalCount,
        categories = uiState.categories,
        onLoadingAnimationComplete = viewModel::onLoadingAnimationComplete,
    )

    // Only the head of the error list is handled. The effect is keyed on that error, so
    // recomposition does not report it twice. The order is: hand it to handleError, mark it shown
    // so the next error can surface, then leave the screen.
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
            onBack()
        }
    }
}

/**
 * One list row. A 28 dp centered label is followed by a 64 dp rounded image, then a text column
 * holding item, optional data and a date from extra. A divider inset 32 dp closes the row, and the
 * whole row is clickable.
 */
@Composable
internal fun showOrderOptionCard(
    modifier: Modifier = Modifier,
    orderOption: ExamListItem,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Row(
                modifier = Modifier.padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = orderOption.label,
                    modifier = Modifier.width(28.dp),
                    color = appColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = appTypography.label
                )
                Spacer(modifier = Modifier.width(4.dp))
                NetworkImage(Modifier.size(64.dp), orderOption.imageUrl, CornerType.RoundedCorner14)
                Spacer(modifier = Modifier.width(12.dp))

                Column(
                    modifier = Modifier.padding(end = 16.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) lets the name take the remaining width and ellipsize on one
                        // line, so the badge after it keeps its full size.
                        Text(
                            text = orderOption.item,
                            modifier = Modifier.weight(1f),
                            color = appColors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography.bodyBold
                        )

                        // Tabs equal to ExamTab.Others get neither the badge nor its 13 dp gap.
                        if (orderOption.flag != ExamTab.Others) {
                            Spacer(modifier = Modifier.width(13.dp))
                            ExamTabBadge(tab = orderOption.flag)
                        }
                    }
                    // An empty data string drops the line entirely, so the row is not padded by a
                    // blank text line.
                    if (orderOption.data.isNotEmpty()) {
                        Text(
                            text = orderOption.data,
                            color = ThemeColors.subText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography.label
                        )
                    }
                    Text(
                        text = displayDate(orderOption.extra),
                        color = ThemeColors.subText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography.caption
                    )
                }
            }
            // The 32 dp start inset is the 16 dp leading spacer plus 16 dp more, so the line
            // starts under the label rather than at the screen edge.
            HorizontalDivider(
                modifier = Modifier.padding(start = 32.dp),
                color = ThemeColors.divider
            )
        }
    }
}

/**
 * Binds OrderDetailViewModel state to showOrderDetailContent. Errors are reported and
 * acknowledged, but unlike showExamScreen this screen stays open.
 */
@Composable
fun showOrderDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: OrderDetailViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()

    val uiState by viewModel.state.collectAsStateWithLifecycle()

    showOrderDetailContent(
        modifier = modifier,
        title = uiState.title,
        status = uiState.status,
        date = uiState.date,
        amount = uiState.amount,
        navigateUp = onNavigationClick
    )

    // Same first-error handling as the exam screen: keyed per error, reported, then removed
    // through errorShown, with no navigation.
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * Lays out a top bar and a scrollable body. The header line is "[label] status", for example
 * "[Notice] Shipped", and is capped at two lines. Below it sit the formatted date, a divider and
 * amount rendered as HTML.
 */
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

        // The HTML view below has scrolling disabled, so this column is the only scroller and
        // header and body move together.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 20.dp, bottom = 14.dp)
            ) {
                // The label comes from the NoticeType's resource through labelRes and is wrapped
                // in square brackets before status.
                Text(
                    text = "[${stringResource(title.labelRes())}] $status",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = appTypography.title
                )

                Spacer(modifier = Modifier.height(6.dp))

                Text(
                    text = formatDateTime(date, DateFormatType.DateHourMinute),
                    color = appColors.textSecondary,
                    style = appTypography.smallCaption
                )
            }

            SectionDivider()

            // WebHtmlData is rebuilt only when the amount string changes, not on every
            // recomposition.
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

/**
 * Full-screen loading view: background, effect, a book image, rotating category tags, a title and
 * an animated counter. The counter starts moving 300 ms after count changes and takes 2000 ms, for
 * example from 0 to 40.
 */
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
        // animateIntAsState starts at its first target, so this is already true on first
        // composition and the callback fires once then. It fires again each time an animation
        // settles on count. Intermediate values skip it.
        if (displayedCount == count) {
            onLoadingAnimationComplete()
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // matchParentSize sizes the background to the Box without making it affect the Box's own
        // measured size.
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
            // The counter fades in only once count is above 0, so a zero count is never shown.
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

/**
 * Payment section with a "payment method" title and 24 dp between title and rows. A credit card
 * row shows company name and card number joined by one space. An optional payment date-time row
 * follows, and an inner border divider closes the section.
 */
@Composable
fun showPaymentInfo(
    modifier: Modifier = Modifier,
    cardCompanyName: String,
    cardNumber: String,
    paymentMethod: PaymentMethod,
    isPayDateTimeAvailable: Boolean,
    payDateTime: DateTime,
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            SectionTitle(
                text = stringResource(R.string.payment_method),
                showMore = false
            )

            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                when (paymentMethod) {
                    PaymentMethod.CreditCard -> {
                        InfoRow(
                            title = stringResource(R.string.order_details_credit_card_payment),
                            value = "$cardCompanyName $cardNumber"
                        )
                    }
                }
                // When the flag is false, payDateTime is ignored and no date row is drawn.
                if (isPayDateTimeAvailable) {
                    InfoRow(
                        title = stringResource(R.string.order_details_payment_date_time),
                        value = formatDateTime(payDateTime, DateFormatType.DateTime)
                    )
                }
            }
        }
        BorderDivider(type = BorderType.InnerBorder)
    }
}

/**
 * Bordered card listing each selected option by its toString, then the amount line and the action
 * buttons. When the option is out of stock, the border turns to the error color, a reselect button
 * appears before the remove button, and an error message is shown under the card.
 */
@Composable
fun showSelectedOptions(
    modifier: Modifier = Modifier,
    selectedOptions: List<RewardPanelContent>,
    finalPaymentAmount: Long,
    currencyAmount: CurrencyAmount,
    isOptionOutOfStock: Boolean,
    onRemoveClick: () -> Unit,
    onReselectClick: () -> Unit
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 품절이면 테두리를 에러 색상으로 표시
        val borderColor = if (isOptionOutOfStock) {
            ThemeColors.error
        } else {
            LocalAppColors.current.border
        }
        RoundedSurface(
            shape = RoundedCornerShape(ThemeDimens.cornerRadius),
            color = LocalAppColors.current.surface,
            border = borderStroke(borderColor, 1.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                selectedOptions.forEach { option ->
                    Text(text = option.toString())
                }
                // The amount and currency are joined by a space from their string forms, for
                // example 15000 followed by currencyAmount's text.
                Text(text = "$finalPaymentAmount $currencyAmount")
                Row {
                    // Reselect exists only for the out-of-stock case. Remove is always offered.
                    if (isOptionOutOfStock) {
                        IconButton(onClick = onReselectClick) {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                    }
                    IconButton(onClick = onRemoveClick) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
        if (isOptionOutOfStock) {
            ErrorMessageText(
                text = stringResource(R.string.select_reward_out_stock),
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}

/**
 * Shows the counting notice as an alert dialog whose only action is the dismiss callback.
 */
@Composable
fun showCountingPopup(onDismissRequest: () -> Unit) {
    showAlertDialog(
        text = stringResource(R.string.popup_galnenor_counting),
        onDismissRequest = onDismissRequest
    )
}

/**
 * Maps each network invitation to a display entry, turning number and amount into strings and
 * appending a non-empty option in parentheses. For example, name "Kit" with option "Blue" becomes
 * "Kit(Blue)", and an empty option leaves "Kit". totalCount passes through unchanged.
 */
fun NetworkCommunityInvitationInfo.toDisplayModel(): CommunityInvitationInfo {
    val invitations = items.map { invitation ->
        val option = if (invitation.option.isEmpty()) "" else "(${invitation.option})"
        CommunityInvitation(
            invitation.id,
            invitation.number.toString(),
            invitation.amount.toString(),
            invitation.code,
            invitation.name + option,
            invitation.createdAt
        )
    }
    return CommunityInvitationInfo(invitations, totalCount)
}

/**
 * Returns true when current equals searchWord exactly, or when current is a single parenthesised
 * group spanning the whole string whose trimmed inside equals searchWord. Examples: "( abc )" with
 * "abc" gives true, "(a)(b)" gives false, and "((abc))" with "abc" gives false because the inside
 * is "(abc)". The equality check comes first, so two empty strings match.
 */
fun looksLikeTextWrappedWith(current: String, searchWord: String): Boolean {
    // 0) length check

    if (current == searchWord) {
        return true
    }

    if (current.isEmpty()) {
        return false
    }

    // Current nesting depth of parentheses seen so far.
    var openedCount = 0

    current.forEachIndexed { index, char ->

        when (index == 0) {

            // 1-1) 1번쨰 char이 열었는가
            true -> when (char == '(') {
                // The first character must open a group. Any other first character fails at once.
                true -> openedCount++
                false -> return false
            }

            // 1-2) 마지막 char 전에 괄호가 모두 닫히면 안 됨
            false -> when (char) {
                ')' -> when (--openedCount == 0 && index != current.length - 1) {
                    // Closing back to depth 0 anywhere but the last character means the outer
                    // group ended early, as in "(a)b" or "(a)(b)".
                    true -> return false
                    else -> Unit
                }
                '(' -> openedCount++
                else -> Unit
            }
        }
    }

    // 1-1) 만약에 읽었는데 여는게 남은게 있으면 안되니까, 체크
    if (openedCount != 0) {
        // Leftover depth means an unclosed group, as in "((a)". Reaching past this check also
        // guarantees a length of at least 2, so the substring below cannot go out of range.
        return false
    }

    // 1-1) 자 이제부터는 마지막 char가 '('와 ')' 짝이라는걸 알았으니
    //      걍 searchWord와 비교
    val unwrappedText = current.substring(1 until current.length - 1).trim()

    // For "()", the inside is empty and matches only an empty searchWord.
    return unwrappedText == searchWord
}

/**
 * Formats elements by toString as an indented block closed with "},". For [a, b], joining gives
 * "\na,\nb\n", and prependIndent also indents the blank first and last lines, so the result is "
 * \n    a,\n    b\n    },". An empty collection yields " }".
 */
fun buildList(collection: Collection<*>): String {
    return collection.takeIf { it.isNotEmpty() }
        ?.joinToString(separator = ",\n", prefix = "\n", postfix = "\n")
        ?.prependIndent("    ")
        ?.let {
            "$it},"
        } ?: " }"
}


// 타입별 MIME 타입 정의
fun ArtistInfoCompanion.getMimeType(): String? = when (this) {
    is ImageMedia -> "image/*"
    is AllMedia -> null
}

/**
 * Installs one MappingRule built from MappingOptions(false) on this view model.
 */
fun ArtistSearchViewModel.setupMappings() {
    setup(MappingRule(MappingOptions(false)))
}
