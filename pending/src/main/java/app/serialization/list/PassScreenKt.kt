/*
 * Renders a pass screen in Compose and gathers unrelated helpers around it: a two-slot icon and
 * text layout, SQLite argument binding, charset decoding and encoding over packet I/O, and small
 * conversions. PasstivalScreen reads two state flows from its view model and passes the detail
 * fields down through PasstivalContent to PasstivalBody. It then layers loading, reward, billing,
 * mission and error dialogs on top, each chosen by a flag or state in the UI state. Every dialog
 * reports back to the view model through a "...Shown" or "...Handled" callback. The charset
 * helpers copy bytes chunk by chunk between ktor packets and a CharsetDecoder or CharsetEncoder.
 */
package app.serialization.list

import android.support.v4.media.session.b_2
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.sqlite.db.SupportSQLiteProgram
import answer.AnswerButton
import billing.PasstivalBillingDialog
import billingcomplete.PasstivalBillingCompleteDialog
import billingerror.BillingErrorDialog
import community.RegionInfo
import component.AppDivider
import design.BorderType
import dialog.AppAlertDialog
import icon.CategoryIcon
import io.ktor.utils.io.charsets.EmptyByteBuffer
import io.ktor.utils.io.charsets.encodeComplete
import io.ktor.utils.io.charsets.encodeImpl
import io.ktor.utils.io.charsets.throwExceptionWrapped
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readDirect
import io.ktor.utils.io.core.takeWhileSize
import io.ktor.utils.io.core.writeWhile
import io.ktor.utils.io.core.writeWhileSize
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.solroro.Passtival
import kr.landebex.solroro.core.model.solroro.PasstivalGrade
import app.model3.PasstivalProduct
import loading.LoadingDialog
import mission.Mission
import mission.MissionBoard
import app.model.RalveNoAmount
import model.ContentCategory
import org.koin.androidx.compose.koinViewModel
import app.catalog.CatalogViewModel
import passtival.MissionFinished
import passtival.PasstivalBody
import app.model3.PasstivalSpecialReward
import passtival.ShowBillingDialog
import passtival.SpecialRewardDialogHidden
import passtival.SpecialRewardDialogVisible
import popup.PopupDialog
import app.school.QuizAnswer
import app.post.detail.RewardPopupContent
import specialreward.SpecialRewardDialog
import style.DarkSystemBarStyle
import systembar.SystemBarsEffect
import theme.AppTheme
import title.CategoryTitleText
import userreward.UserRewardsDialog
import util.collectUiState

@Composable
fun AdRewardPopup(
    currency: RalveNoAmount?,
    amount: Long,
    adRewardPopupImageUrl: String,
    onDismissRequest: () -> Unit,
) {
    // The same onDismissRequest goes both to the dialog and to the content, so closing from
    // outside and closing from inside the popup end the same way.
    PopupDialog(onDismissRequest, false) {
        RewardPopupContent(amount, adRewardPopupImageUrl, onDismissRequest, currency)
    }
}

/** Places [icon] in front of [content], both measured in separate slots. */
@Composable
fun IconTextLayout(
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    SubcomposeLayout(modifier) { constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val iconPlaceables = subcompose(0, icon).map { it.measure(looseConstraints) }
        val iconWidth = iconPlaceables.maxOfOrNull { it.width } ?: 0
        val contentPlaceables = subcompose(1, content).map {
            // The content gets only the width the icon leaves. With maxWidth 300 and a 24 px icon
            // it may use up to 276. If the icon is wider than the maximum, the width is clamped to
            // 0 instead of going negative.
            it.measure(looseConstraints.copy(maxWidth = (looseConstraints.maxWidth - iconWidth).coerceAtLeast(0)))
        }
        // The layout is exactly as wide as icon plus content and as tall as the taller slot, so a
        // 24x24 icon beside 200x40 text gives 224x40.
        val width = iconWidth + (contentPlaceables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(
            iconPlaceables.maxOfOrNull { it.height } ?: 0,
            contentPlaceables.maxOfOrNull { it.height } ?: 0,
        )
        layout(width, height) {
            // placeRelative mirrors both positions in right-to-left layouts, so the icon stays on
            // the leading side.
            iconPlaceables.forEach { it.placeRelative(0, 0) }
            contentPlaceables.forEach { it.placeRelative(iconWidth, 0) }
        }
    }
}

/**
 * Loads the detail once, shows the content, and overlays whichever dialogs the current UI state
 * calls for. The view model is taken from Koin unless one is passed in.
 */
@Composable
fun PasstivalScreen(
    modifier: Modifier = Modifier,
    viewModel: CatalogViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    handleLink: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarsEffect(DarkSystemBarStyle)
    val uiState by viewModel.uiState.collectUiState()
    val detailState by viewModel.detailState.collectUiState()
    val onRewardClick: (PasstivalSpecialReward) -> Unit = { reward -> viewModel.onRewardClick(reward) }
    val context = LocalContext.current
    // detailState is a delegated property, so this lambda reads the passtival current at click
    // time, not at the time the lambda was built.
    val onMissionClick: (Mission) -> Unit = { mission ->
        viewModel.onMissionClick(context, mission, detailState.passtival)
    }
    val activity = LocalActivity.current
    val onPurchaseClick: (PasstivalProduct) -> Unit = { product -> viewModel.purchase(activity, product) }
    val listState = rememberLazyListState()

    PasstivalContent(
        modifier,
        listState,
        uiState.isInit,
        detailState.title,
        detailState.passtival,
        detailState.isPurchased,
        detailState.startTime,
        detailState.endTime,
        detailState.missionBoard,
        detailState.grade,
        detailState.products,
        detailState.specialRewards,
        onCloseClick,
        onRewardClick,
        viewModel::onPasstivalProductClick,
        onMissionClick,
        handleLink,
    )

    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // A single loading dialog covers all three kinds of pending request.
    if (uiState.isRewardRequesting || uiState.isDetailInfoRequesting || uiState.isBillingRequesting) {
        LoadingDialog()
    }
    if (uiState.receivedUserRewards.isNotEmpty()) {
        UserRewardsDialog(uiState.receivedUserRewards, viewModel::userRewardsDialogShown)
    }

    val billingDialogState = uiState.passtivalBillingDialogState
    if (billingDialogState is ShowBillingDialog) {
        PasstivalBillingDialog(billingDialogState.product, viewModel::passtivalBillingDialogShown, onPurchaseClick)
    }
    // The nested let repeats the null check because a property read from another object cannot be
    // smart-cast to non-null.
    if (uiState.showPasstivalBillingCompleteDialog && uiState.requestingPasstivalProduct != null) {
        uiState.requestingPasstivalProduct?.let { product ->
            PasstivalBillingCompleteDialog(product.name, viewModel::passtivalBillingCompleteDialogShown)
        }
    }

    val missionFinishState = uiState.missionFinishState
    val scope = rememberCoroutineScope()
    // The mission-finished alert waits until the received-rewards dialog is gone, so the two never
    // stack. Confirming it scrolls the list back to the top.
    if (missionFinishState is MissionFinished && uiState.receivedUserRewards.isEmpty()) {
        val missionTitle = stringResource(R.string.popup_pass_mission_finish, missionFinishState.title)
        val missionMessage = stringResource(R.string.popup_pass_mission_finish_info, missionFinishState.title)
        AppAlertDialog(
            title = missionTitle,
            message = missionMessage,
            onConfirmClick = {
                viewModel.missionFinishDialogShown()
                scope.launch { listState.animateScrollToItem(0) }
            },
        )
    }

    // Dismissing the special reward dialog starts the scroll to the top before telling the view
    // model the dialog was shown.
    when (uiState.specialRewardDialogState) {
        SpecialRewardDialogHidden -> Unit
        SpecialRewardDialogVisible -> SpecialRewardDialog(
            onDismissRequest = {
                scope.launch { listState.animateScrollToItem(0) }
                viewModel.specialRewardDialogShown()
            },
        )
    }

    if (uiState.showBillingErrorDialog) {
        BillingErrorDialog(viewModel::billingErrorDialogShown)
    }
    if (uiState.showEndErrorDialog) {
        AppAlertDialog(
            title = stringResource(R.string.popup_pass_end),
            onConfirmClick = viewModel::endErrorDialogShown,
        )
    }

    // Errors are handled one at a time from the head of the list. Keying the effect on the error
    // means a recomposition does not handle it twice, and a different head error starts a new
    // effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}

/**
 * The body fades in once isInit becomes true and fades out if it turns false again. Until then
 * only the full-size background layer is drawn.
 */
@Composable
fun PasstivalContent(
    modifier: Modifier,
    listState: LazyListState,
    isInit: Boolean,
    title: String,
    passtival: Passtival,
    isPurchased: Boolean,
    startTime: Long,
    endTime: Long,
    missionBoard: MissionBoard,
    grade: PasstivalGrade,
    products: List<PasstivalProduct>,
    specialRewards: List<PasstivalSpecialReward>,
    onCloseClick: () -> Unit,
    onRewardClick: (PasstivalSpecialReward) -> Unit,
    onPasstivalProductClick: (PasstivalProduct) -> Unit,
    onMissionClick: (Mission) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.TopCenter) {
        b_2.a(Modifier.matchParentSize(), Color.Transparent)
        AnimatedVisibility(visible = isInit, enter = fadeIn(), exit = fadeOut()) {
            PasstivalBody(
                listState,
                title,
                passtival,
                onCloseClick,
                isPurchased,
                startTime,
                endTime,
                missionBoard,
                grade,
                onRewardClick,
                products,
                onPasstivalProductClick,
                specialRewards,
                onMissionClick,
                onLinkClick,
            )
        }
    }
}

@Composable
fun CategoryTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    category: ContentCategory,
    maxLines: Int = 2,
    style: TextStyle = AppTheme.typography.body,
) {
    // Density is read here and passed down, so the title text can convert units without reading
    // the composition local itself.
    val density = LocalDensity.current
    IconTextLayout(
        icon = { CategoryIcon(category) },
        content = { CategoryTitleText(density, modifier, maxLines, style, category, subtitle, title) },
    )
}

@Composable
fun DividerText(modifier: Modifier = Modifier, text: String) {
    // A divider line above the text, which has 16 dp of padding on every side.
    Column(modifier) {
        AppDivider(type = BorderType.InnerBorder)
        Box(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        }
    }
}

/** Shows the two answers side by side; nothing is shown unless there are exactly two. */
@Composable
fun TwoChoiceAnswers(
    modifier: Modifier = Modifier,
    selectedIndex: Int?,
    answers: List<QuizAnswer>,
    onSelect: (Int, QuizAnswer) -> Unit,
) {
    if (answers.size == 2) {
        Row(
            modifier.padding(18.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each button has weight 1f, so the two share the row width equally, and each is
            // capped at 131 dp high.
            AnswerButton(
                text = answers[0].text,
                modifier = Modifier.weight(1f).heightIn(max = 131.dp),
                selected = selectedIndex != null && selectedIndex == 0,
                onClick = { onSelect(0, answers[0]) },
            )
            AnswerButton(
                text = answers[1].text,
                modifier = Modifier.weight(1f).heightIn(max = 131.dp),
                selected = selectedIndex != null && selectedIndex == 1,
                onClick = { onSelect(1, answers[1]) },
            )
        }
    }
}

/** Binds [bindArgs] to [statement] using 1-based indexes. */
fun bind(statement: SupportSQLiteProgram, bindArgs: Array<out Any?>?) {
    // A null array binds nothing and leaves the statement unchanged.
    if (bindArgs == null) return
    for (i in bindArgs.indices) {
        val arg = bindArgs[i]
        val index = i + 1
        // Smaller numeric types are widened to the two SQLite numeric bindings, and a Boolean is
        // stored as 1 or 0. For example, arrayOf("a", 3, true) binds string "a" at 1, long 3 at 2
        // and long 1 at 3. Any other type throws before later arguments are bound.
        when (arg) {
            null -> statement.bindNull(index)
            is ByteArray -> statement.bindBlob(index, arg)
            is Float -> statement.bindDouble(index, arg.toDouble())
            is Double -> statement.bindDouble(index, arg)
            is Long -> statement.bindLong(index, arg)
            is Int -> statement.bindLong(index, arg.toLong())
            is Short -> statement.bindLong(index, arg.toLong())
            is Byte -> statement.bindLong(index, arg.toLong())
            is String -> statement.bindString(index, arg)
            is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
            else -> throw IllegalArgumentException(
                "Cannot bind " + arg + " at index " + index +
                    " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
        }
    }
}

/**
 * Decodes all remaining bytes of input into a String. The capacity hint is the exact byte count
 * for a ByteReadPacket and at least 16 for other inputs, capped at Int.MAX_VALUE. An input with 4
 * bytes remaining that is not a packet therefore starts with room for 16 chars.
 */
fun CharsetDecoder.decode(input: Input): String {
    val capacity = minOf(
        Int.MAX_VALUE.toLong(),
        if (input is ByteReadPacket) input.remaining else maxOf(input.remaining, 16L),
    ).toInt()
    return buildString(capacity) {
        var copied = 0
        val buffer = CharBuffer.allocate(8192)
        var readSize = 1

        // The block returns how many contiguous bytes it needs next, and 0 stops reading. When the
        // decoder underflows with bytes still left in the chunk, a multi-byte character is split
        // across the boundary. readSize then grows by one each time until enough bytes are
        // available together, and it resets to 1 after progress.
        input.takeWhileSize(1) { chunk ->
            val rem = Int.MAX_VALUE - copied
            // copied counts the chars already appended. Once it reaches Int.MAX_VALUE, reading
            // stops because the string cannot grow further.
            if (rem == 0) {
                0
            } else {
                chunk.readDirect { byteBuffer ->
                    buffer.clear()
                    // Limiting the buffer to the remaining room keeps the total length from
                    // passing Int.MAX_VALUE.
                    if (rem < 8192) {
                        buffer.limit(rem)
                    }
                    // endOfInput is false because more chunks may follow, so a trailing partial
                    // sequence is kept in the decoder rather than reported as malformed.
                    val result = decode(byteBuffer, buffer, false)
                    buffer.flip()
                    copied += buffer.remaining()
                    append(buffer)
                    // Chars decoded before the bad input are appended first, then the error is
                    // thrown.
                    if (result.isMalformed || result.isUnmappable) {
                        result.throwExceptionWrapped()
                    }
                    readSize = if (result.isUnderflow && byteBuffer.hasRemaining()) readSize + 1 else 1
                }
                readSize
            }
        }

        // Flush whatever the decoder still holds.
        while (true) {
            buffer.clear()
            val rem = Int.MAX_VALUE - copied
            if (rem == 0) break
            if (rem < 8192) {
                buffer.limit(rem)
            }
            // An empty input with endOfInput true makes the decoder emit or reject bytes it still
            // holds. The loop repeats only while the output buffer filled up.
            val result = decode(EmptyByteBuffer, buffer, true)
            buffer.flip()
            copied += buffer.remaining()
            append(buffer)
            if (result.isUnmappable || result.isMalformed) {
                result.throwExceptionWrapped()
            }
            if (!result.isOverflow) break
        }
    }
}

/**
 * Encodes input from fromIndex up to, but not including, toIndex into a new packet that the caller
 * then owns. On any failure the builder is closed to release its buffers, and the error is
 * rethrown.
 */
fun CharsetEncoder.encode(input: String, fromIndex: Int, toIndex: Int): ByteReadPacket {
    val builder = BytePacketBuilder()
    try {
        encodeToImpl(builder, input, fromIndex, toIndex)
        return builder.build()
    } catch (cause: Throwable) {
        builder.close()
        throw cause
    }
}

fun CharsetEncoder.encodeToImpl(destination: BytePacketBuilder, input: CharSequence, fromIndex: Int, toIndex: Int) {
    var start = fromIndex
    // An empty or reversed range returns at once, so encodeComplete is never called for it.
    if (start >= toIndex) return

    // The block returns the bytes needed for the next write. 0 means the range is done, and 8 asks
    // for more space when encodeImpl could not fit even one character. Otherwise it asks for 1
    // byte. A negative count fails check with IllegalStateException.
    destination.writeWhileSize(1) { view ->
        val rc = encodeImpl(input, start, toIndex, view)
        check(rc >= 0)
        start += rc
        when {
            start >= toIndex -> 0
            rc == 0 -> 8
            else -> 1
        }
    }

    // Calls encodeComplete so the encoder can write its final bytes, retrying in a fresh chunk
    // until it reports completion. size is only tested for being above zero.
    var size = 1
    destination.writeWhile { chunk ->
        if (encodeComplete(chunk)) {
            size = 0
        } else {
            size++
        }
        size > 0
    }
}

/**
 * Returns the x and y of the underlying Android DragEvent unchanged.
 */
fun DragAndDropEvent.positionInRoot(): Offset {
    val event = toAndroidDragEvent()
    return Offset(event.x, event.y)
}

fun NavController.navigateToCommunityTalraRelDetail(
    communityId: String,
    filterType: RegionInfo,
    snapshot: Int,
    index: Int,
) {
    // launchSingleTop keeps repeated navigation to this route from stacking copies when it is
    // already on top. filterType travels as its name string.
    navigate(
        CommunityTalraRelDetailNavRoute(communityId, filterType.name, snapshot, index),
        navOptions { launchSingleTop = true },
    )
}

/**
 * Math.round on a Float rounds halves toward positive infinity, so 1.5 becomes 2 and -1.5 becomes
 * -1.
 */
fun Rect.toIntRect(): IntRect =
    IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))

/**
 * The same instant can fall on different dates in different zones, so the caller's zone decides
 * the result.
 */
fun currentDate(timeZone: TimeZone): LocalDate = Clock.System.now().toLocalDateTime(timeZone).date
