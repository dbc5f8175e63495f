/*
 * Compose building blocks for community and order screens: a gender picker in a bottom sheet, a
 * news card, confirmation dialogs for payment cancel and user blocking, and an order price section
 * with an optional cancel button. Each composable takes its data and callbacks from the caller,
 * and only the gender picker holds state of its own, a remembered sheet state and coroutine scope.
 * Alongside them sit SQLiteStatement helpers that turn a column name into an index. They try the
 * exact name, then a backtick-quoted name, then on older SDKs a table-prefixed suffix match.
 * getColumnIndexOrThrow builds on that lookup and fails with the list of available columns.
 */
package app.community.searchpost

import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteStatement
import app.community.ui2.CommunityComposables
import popup.BlockWarningPopupHolder
import app.community.userinfo.PopupComposables
import app.date.DateFormat
import app.model.FlagState
import app.model.meta.AppScreens
import solroro.ui.order.OrderComposables
import app.punch2.PunchProjectPaymentPriceInfo
import app.time.DateTime
import app.tree.EmptyNode
import app.tree.Group
import app.tree.Lazy
import app.tree.Leaf
import app.tree.ListNode
import app.tree.Node
import app.tree.Wrapper
import app.ui.compose.ShapedImage
import app.ui.date.formatDate
import app.ui.dialog.ShowTextDialog
import app.ui.image.ImageShape
import writepost.CommunityWriteNavigator
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showGenderDialog(
    modifier: Modifier = Modifier,
    gender: FlagState?,
    onDismissRequest: () -> Unit,
    onClick: (FlagState) -> Unit
) {
    // Skipping the partially expanded state means the sheet only moves between fully shown and
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition and runs the hide animation from the click handler,
    // which is not itself a coroutine.
    val coroutineScope = rememberCoroutineScope()
    ShowTextDialog(
        modifier,
        sheetState,
        onDismissRequest,
        stringResource(R.string.gender),
        true
    ) {
        Column {
            // There is one row per FlagState constant, in declaration order, labelled with the
            // enum name. The row equal to gender is bold, and a null gender leaves every row at
            // normal weight.
            FlagState.values().forEach { item ->
                Text(
                    text = item.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The selection is reported before the hide starts. invokeOnCompletion
                            // runs when the hide job ends for any reason, including cancellation,
                            // so onDismissRequest still fires if the scope is cancelled
                            // mid-animation.
                            onClick(item)
                            // Hide the sheet first, then report the dismissal
                            coroutineScope.launch { sheetState.hide() }
                                .invokeOnCompletion { onDismissRequest() }
                        }
                        .padding(16.dp),
                    fontWeight = if (item == gender) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun newsCard(modifier: Modifier, title: String, imageUrl: String, mediaName: String, publishDateTime: DateTime, onClick: () -> Unit) {
    // These are vertical gaps in dp: 12 under the image, 8 under the title and 4 at the bottom.
    // topEndRoundShape is the 14 dp corner radius used to clip the whole card.
    val applyThemeColorNightOverlay = 12

    val themeColorNightOverlayStub2 = 8

    val topEndRoundShape = 14

    val default_img_avartar = 4

    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .clip(RoundedCornerShape(topEndRoundShape.dp))
    ) {
        // The image spans the card width at a 1.25 width-to-height ratio, so a 200 dp wide card
        // gets a 160 dp tall image. img_default_news is the placeholder.
        ShapedImage(
            model = imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.25f),
            shape = ImageShape.RoundedCorner14,
            placeholderResId = R.drawable.img_default_news
        )
        Spacer(modifier = Modifier.height(applyThemeColorNightOverlay.dp))
        // A title longer than one line is cut with an ellipsis, so every card keeps a single title
        // line.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CommunityWriteNavigator.typography().titleText
        )
        Spacer(modifier = Modifier.height(themeColorNightOverlayStub2.dp))
        Text(
            text = mediaName,
            color = CommunityWriteNavigator.colors().subText,
            style = CommunityWriteNavigator.typography().captionText
        )
        // The publish time is rendered by formatDate with the DateHourMinute pattern, in the same
        // subdued caption style as the media name.
        Text(
            text = publishDateTime.formatDate(DateFormat.DateHourMinute),
            color = CommunityWriteNavigator.colors().subText,
            style = CommunityWriteNavigator.typography().captionText
        )
        Spacer(modifier = Modifier.height(default_img_avartar.dp))
    }
}

@Composable
fun showPaymentCancelDialog(
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The cancel button (go back text) calls onCancelClick. The continue button and dismissal both
    // call only onDismissRequest, so continuing the payment just closes the dialog.
    AppScreens.ConfirmDialog(
        title = stringResource(R.string.select_reward_order_progress),
        message = stringResource(R.string.select_reward_pop_payment_return),
        cancelText = stringResource(R.string.go_back),
        confirmText = stringResource(R.string.select_reward_pop_payment_continue),
        onDismiss = onDismissRequest,
        onCancelClicked = onCancelClick,
        onConfirmClicked = onDismissRequest
    )
}

@Composable
fun orderCancelSection(modifier: Modifier = Modifier, cancel: PunchProjectPaymentPriceInfo
       , shouldShowBottomSpacer:  Boolean
       , showPriceBreakdown: Boolean
       , shouldShowCancelButton : Boolean, onOrderCancelClick: () -> Unit) {

    // This is the 16 dp padding around the cancel button.
    val applyThemeColorNightOverlay = 16

    Column(modifier = modifier) {
        // The price breakdown is delegated with isCanceled fixed to false and no vertical spacing,
        // while the spacer and breakdown flags pass straight through.
        OrderComposables.priceSummary(
            priceAmount = cancel.priceAmount,
            deliveryFeeAmount = cancel.deliveryFeeAmount,
            deliveryCompanyName = cancel.deliveryCompanyName,
            discountedPriceAmount = cancel.discountedPriceAmount,
            shouldShowBottomSpacer = shouldShowBottomSpacer,
            showPriceBreakdown = showPriceBreakdown,
            paymentCancelPriceAmount = cancel.cancelPriceAmount,
            totalPriceAmount = cancel.totalPriceAmount,
            isCanceled = false,
            showVerticalSpacing = false
        )
        if (shouldShowCancelButton) {
            Box(
                modifier = Modifier
                    .padding(applyThemeColorNightOverlay.dp)
                    .navigationBarsPadding()
            ) {
                CommunityComposables.ActionButton(
                    text = stringResource(R.string.order_details_cancel_reservation_payment),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onOrderCancelClick
                )
            }
        } else {
            // With no button, an empty Box still takes the navigation bar inset as its height, so
            // in both branches the column ends above the system bar.
            Box(modifier = Modifier.navigationBarsPadding())
        }
    }
}
/**
 * This confirm dialog is titled with the user's nickname and uses a shared warning body.
 * Confirming calls onBlockClick and dismissing calls onDismissRequest.
 */
@Composable
fun showBlockUserDialog(
    nickname: String,
    onDismissRequest: () -> Unit,
    onBlockClick: () -> Unit
) {
    AppScreens.ConfirmDialogContent(
        title = { Text(text = nickname) },
        content = BlockWarningPopupHolder.blockWarningContent,
        onDismiss = onDismissRequest,
        onConfirmClicked = onBlockClick
    )
}

/**
 * This is the block confirmation whose title, body and confirm label all come from
 * PopupComposables. Only the dismiss and confirm callbacks are wired.
 */
@Composable
fun showConfirmBlockDialog(
    onDismissRequest: () -> Unit, onBlockClick: () -> Unit
) {
    AppScreens.ConfirmDialogContent(
        title = PopupComposables.blockContent, content = PopupComposables.hideMembersContent, confirmText = PopupComposables.blockButtonContent, onDismiss = onDismissRequest, onConfirmClicked = onBlockClick
    )
}

private  fun collectNodes(result: MutableCollection<Any?>, node: Node) {
    when (node) {
        is Leaf -> result.add(node.value)
        is Group -> {
            collectNodes(result, node.head)
            node.children.forEach { child ->
                collectNodes(result, child)
            }
        }

        is ListNode -> node.items.forEach { child ->
            collectNodes(result, child)
        }

        is Lazy -> collectNodes(result, node.content)
        is Wrapper -> collectNodes(result, node.inner)
        is EmptyNode -> {
        }
    }
}

/**
 * Returns the first index matching the name exactly, else its backtick-quoted form. After that it
 * returns -1 on API 26 and above, and only older SDKs fall back to the suffix scan below.
 */
fun SQLiteStatement.findColumnIndex(columnName: String): Int {
    val indexOf = findColumnIndexExact(columnName)
    if (indexOf >= 0) {
        return indexOf
    }
    // For columnName id, this matches a column literally named `id` with backticks.
    val backtickIndex = findColumnIndexExact("`$columnName`")
    if (backtickIndex >= 0) {
        return backtickIndex
    }
    // Up to API 25 column names may come back prefixed with their table name
    if (Build.VERSION.SDK_INT > 25
        || columnName.isEmpty()) {
        // An empty name is rejected before the scan, since its suffixes would reduce to a bare dot
        // and a dot-backtick.
        return -1
    }
    val columnCount = getColumnCount()
    val dotColumn = ".$columnName"
    val backtickColumn = ".$columnName`"
    for (i in 0 until columnCount) {
        val name = getColumnName(i)
        // The length check needs at least one character before the dot. For columnName id, the
        // name user.id (7 chars) passes and ends with .id, while .id alone (3 chars) is under the
        // minimum of 4.
        if (name.length >= columnName.length + 2) {
            if (name.endsWith(dotColumn)) {
                return i
            }
            // A quoted name such as `user.id` starts with a backtick and ends with .id`, so it
            // matches. The first matching index wins.
            if (name[0] == '`' && name.endsWith(backtickColumn)) {
                return i
            }
        }
    }
    return -1
}

/**
 * This is a linear, case-sensitive scan that returns the first column whose name equals columnName
 * exactly, or -1. With duplicate names, the lowest index wins.
 */
fun SQLiteStatement.findColumnIndexExact(columnName: String): Int {
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        if (columnName == getColumnName(i)) {
            return i
        }
    }
    return -1
}

fun getColumnIndexOrThrow(stmt: SQLiteStatement, columnName: String): Int {
    val index = stmt.findColumnIndex(columnName)
    if (index < 0) {
        // Every column name is joined with commas, so the exception shows what the statement
        // actually returns.
        val allColumns = MutableList(stmt.getColumnCount()) { i -> stmt.getColumnName(i) }.joinToString()
        throw IllegalArgumentException(
            "Column '$columnName' does not exist. Available columns: [$allColumns]"
        )
    }
    return index
}

fun walkParents(connection: InputConnection?, info: EditorInfo, rootView: TextView) {
    if (connection != null && info.hintText == null) {
        var currentParent: ViewParent? = rootView.parent
        while (currentParent is View) {
             currentParent = currentParent.parent
        }
    }
}
