package app.navigation.routes

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import border.BorderType
import common.NewsCard
import common.UserBlockDialog
import common.columnIndexOf
import community.UserInfo
import datetime.DateTime
import app.deeplink.DeepLinks
import designsystem.currentColors
import designsystem.currentTypography
import dialog.ImageAlertDialog
import divider.HorizontalLine
import format.formatCount
import kr.landebex.solroro.R
import app.model3.News
import notice.ExitNoticeDialog
import app.model.ButtonInfo
import app.model.CurrencyAmount
import app.punch2.PunchItem
import orderui.orderStatusText
import org.koin.androidx.compose.koinViewModel
import pricing.formatPrice
import purchase.PurchaseConfirmSection
import report.ReportDialog
import report.TransferRestrictedDialog
import reporting.ReportDialogHidden
import reporting.ReportDialogShown
import reporting.ReportTargetType
import reward.FixedRewardOption
import reward.NamedRewardOption
import app.punch2.OrderStatus
import reward.RewardOption
import talsaria.rewardOptionTypeText
import schema.ForeignKeyWithSequence
import schema.IndexInfo
import theme.AppTheme
import tooltip.TooltipApi26Impl
import tooltip.TooltipHandler
import uikit.DialogType
import uikit.ModalSheet
import userinfo.BlockDialogHidden
import userinfo.BlockDialogShown
import userinfo.ExitDialogHidden
import userinfo.ExitDialogShown
import app.community.userinfo.UserBanViewModel
import app.community.userinfo.UserInfoContent


@Composable
fun ShowGuideDialog(
    onDismissRequest: () -> Unit,
) {
    ImageAlertDialog(
        stringResource(R.string.hof_guide_subtitle),
        stringResource(R.string.hof_guide_text),
        DialogType.Normal,
        R.drawable.img_title_trophy,
        onDismissRequest = onDismissRequest,
    )
}


/**
 * Both cards get weight 1 around a fixed 16 dp gap, so each takes half of the width left after the
 * spacer; the click lambda hands the caller the News behind the card that was tapped.
 */
@Composable
fun ShowNewsSection(
    modifier: Modifier = Modifier,
    first: News,
    second: News?,
    onNewsClick: (News) -> Unit,
) {
    Row(modifier = modifier) {
        NewsCard(
            Modifier.weight(1f),
            first.thumbnailUrl,
            first.title,
            first.categoryName,
            first.publishedAt,
            { onNewsClick(first) },
        )
        Spacer(Modifier.width(16.dp))
        if (second == null) {
            // Keeps the first card at half width when there is no second item
            Box(Modifier.weight(1f))
        } else {
            NewsCard(
                Modifier.weight(1f),
                second.thumbnailUrl,
                second.title,
                second.categoryName,
                second.publishedAt,
                { onNewsClick(second) },
            )
        }
    }
}

@Composable
fun ShowOrderStatus(
    modifier: Modifier = Modifier,
    status: OrderStatus,
    amount: CurrencyAmount,
) {
    val text = formatPrice(amount)
    val style = AppTheme.typography.body1
    // The choice is by enum ordinal, so it depends on the declaration order of OrderStatus:
    // ordinals 1 and 2 dim the price to the secondary text colour, and every other status keeps
    // the surrounding LocalContentColor.
    val color = when (status.ordinal) {
        1, 2 -> AppTheme.colors.textSecondary
        else -> LocalContentColor.current
    }
    // The amount is struck through for the same states that get the secondary color
    val textDecoration = when (status.ordinal) {
        1, 2 -> TextDecoration.LineThrough
        else -> null
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        style = style,
    )
}

@Composable
fun ShowStatusLabel(
    modifier: Modifier = Modifier,
    status: OrderStatus,
) {
    val text = orderStatusText(status)
    val style = AppTheme.typography.caption2
    // The same ordinals 1 and 2 get the primary colour here and every other status gets the
    // tertiary one, which reverses the emphasis of the price line; reordering OrderStatus changes
    // both helpers together.
    val color = when (status.ordinal) {
        1, 2 -> AppTheme.colors.textPrimary
        else -> AppTheme.colors.textTertiary
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
    )
}

@Composable
fun ShowEndedDialogPlaceholder(
    onDismissRequest: () -> Unit,
) {
    // Unlike the other dialogs here, no DialogType is passed, so ImageAlertDialog's default type
    // applies.
    ImageAlertDialog(
        stringResource(R.string.select_reward_project_ended),
        stringResource(R.string.select_reward_project_next),
        imageRes = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Two values are easy to mix up: amount is the reward quantity shown through formatCount, while
 * currency is the price handed to ShowOrderStatus; the layout ends with an inner-border divider
 * under the padded block.
 */
@Composable
fun ShowOrderDetail(
    modifier: Modifier = Modifier,
    orderState: OrderStatus,
    invoices: List<PunchItem>,
    title: String,
    options: List<RewardOption>,
    amount: Long,
    currency: CurrencyAmount,
    confirmButtonInfo: ButtonInfo,
    confirmItems: List<Any>,
    confirmDateTime: DateTime,
    onTrackingClick: (Any) -> Unit,
    onMoreInvoiceClick: (Any) -> Unit,
    onPurchaseConfirmClick: () -> Unit,
) {
    Column(modifier = modifier) {
        if (invoices.isNotEmpty()) {
            // The count passed on is the number of invoices beyond the first: for 3 invoices it is
            // 2L, and for exactly one it is 0L.
            val firstInvoice = invoices.first()
            // Shows the first invoice; the remaining count links to the full list
            androidx.datastore.preferences.protobuf.h(
                Modifier,
                firstInvoice.carrierName,
                firstInvoice.invoiceNumber,
                invoices.size - 1L,
                onTrackingClick,
                { onMoreInvoiceClick(invoices) },
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(38.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                ShowStatusLabel(status = orderState)
                Text(
                    text = title,
                    style = AppTheme.typography.body1,
                )
                // Fixed options show their localized type text, and named options show the name
                // with the detail value in parentheses when there is one: name "Red" with detail
                // value "L" becomes "Red (L)". Entries are joined with ", ", and an empty list
                // gives an empty string.
                val optionsText = options.map { option ->
                    when (option) {
                        is FixedRewardOption -> rewardOptionTypeText(option.type)
                        is NamedRewardOption -> option.name + (option.detail?.let { " (${it.value})" } ?: "")
                    }
                }.joinToString(", ")
                Text(
                    text = optionsText,
                    style = AppTheme.typography.body3,
                )
                // No space follows the colon, so the text is the label, ':' and formatCount's
                // output for the quantity.
                val quantityText = stringResource(R.string.select_reward_quantity) + ":" + formatCount(amount)
                val quantityStyle = AppTheme.typography.body3
                Text(
                    text = quantityText,
                    color = AppTheme.colors.textSecondary,
                    style = quantityStyle,
                )
                ShowOrderStatus(status = orderState, amount = currency)
            }
            // isVisible decides whether the confirmation section is composed at all, and isEnabled
            // is handed on to PurchaseConfirmSection separately; the 38 dp spacing separates this
            // section from the info column above.
            if (confirmButtonInfo.isVisible) {
                PurchaseConfirmSection(
                    Modifier,
                    confirmItems,
                    confirmDateTime,
                    confirmButtonInfo.isEnabled,
                    onPurchaseConfirmClick,
                )
            }
        }
        HorizontalLine(type = BorderType.InnerBorder)
    }
}

@Composable
fun ShowInvalidDialog(
    onDismissRequest: () -> Unit,
) {
    ImageAlertDialog(
        stringResource(R.string.popup_report_received),
        stringResource(R.string.popup_deleted_by_operator),
        DialogType.Normal,
        R.drawable.popup_img_siren,
        onDismissRequest = onDismissRequest,
    )
}



// True when this URL starts with one of the app's base URLs followed by the given path
fun String.isPathUnderBase(path: String): Boolean {
    // A URL counts when its text begins with "$base/$path", including deeper paths such as
    // "$base/$path/1". The loop returns at the first base that matches and returns false when
    // APP_URLS is empty.
    for (base in DeepLinks.APP_URLS) {
        if (startsWith("$base/$path")) {
            return true
        }
    }
    return false
}

/**
 * Reads the rows still ahead of the statement from its current position, using its id, seq, from
 * and to columns; the statement is not closed here, so the caller keeps ownership of it. sorted()
 * orders the result by ForeignKeyWithSequence's own comparison, not by row order.
 */
fun readEntries(cursor: SQLiteStatement): List<ForeignKeyWithSequence> {
    val idColumnIndex = columnIndexOf(cursor, "id")
    val seqColumnIndex = columnIndexOf(cursor, "seq")
    val fromColumnIndex = columnIndexOf(cursor, "from")
    val toColumnIndex = columnIndexOf(cursor, "to")
    val entries = buildList {
        while (cursor.step()) {
            add(
                ForeignKeyWithSequence(
                    cursor.getLong(idColumnIndex).toInt(),
                    cursor.getLong(seqColumnIndex).toInt(),
                    cursor.getText(fromColumnIndex),
                    cursor.getText(toColumnIndex),
                ),
            )
        }
    }
    return entries.sorted()
}

/**
 * Builds an IndexInfo from the key columns of the named index and their sort orders. use closes
 * the statement on every exit, including the early null return.
 */
fun readIndexInfo(connection: SQLiteConnection, name: String, unique: Boolean): IndexInfo? {
    connection.prepare("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoColumnIndex = columnIndexOf(cursor, "seqno")
        val cidColumnIndex = columnIndexOf(cursor, "cid")
        val nameColumnIndex = columnIndexOf(cursor, "name")
        val descColumnIndex = columnIndexOf(cursor, "desc")
        // If any of the four expected result columns is missing, null is returned instead of a
        // partial description.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return null
        }
        val columnNames = LinkedHashMap<Int, String>()
        val columnOrders = LinkedHashMap<Int, String>()
        while (cursor.step()) {
            // Rows with a negative cid do not refer to a table column
            if (cursor.getLong(cidColumnIndex).toInt() < 0) {
                continue
            }
            val seq = cursor.getLong(seqnoColumnIndex).toInt()
            val columnName = cursor.getText(nameColumnIndex)
            // A desc value of 1 maps to "DESC" and 0 maps to "ASC".
            val columnOrder = if (cursor.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
            columnNames[seq] = columnName
            columnOrders[seq] = columnOrder
        }
        // Both maps are keyed by seqno and sorted by key, so the result does not depend on row
        // order and the two lists line up by position: the i-th column name pairs with the i-th
        // order.
        val mapColumnList = columnNames.entries.sortedBy { it.key }.map { it.value }.toList()
        val mapOrderList = columnOrders.entries.sortedBy { it.key }.map { it.value }.toList()
        return IndexInfo(name, mapColumnList, mapOrderList, unique)
    }
}

fun setTooltipText(view: View, sequence: CharSequence?) {
    if (Build.VERSION.SDK_INT >= 26) {
        TooltipApi26Impl.setTooltipText(view, sequence)
        return
    }
    // Before API 26 tooltips are emulated by a handler bound to the anchor view
    val pending = TooltipHandler.pendingHandler
    // A pending tooltip for this exact view is dropped before the new text is applied; the ===
    // check leaves pending tooltips of other views untouched.
    if (pending != null && pending.anchor === view) {
        TooltipHandler.setPendingHandler(null)
    }
    // Null or empty text removes the tooltip: a visible tooltip anchored to this view is hidden,
    // and the long-click and hover listeners are cleared so the view no longer reacts to either.
    if (TextUtils.isEmpty(sequence)) {
        val active = TooltipHandler.activeHandler
        if (active != null && active.anchor === view) {
            active.hide()
        }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
        return
    }
    // The new handler is not stored here, so whatever ties it to the view happens inside
    // TooltipHandler itself.
    TooltipHandler(view, sequence)
}
