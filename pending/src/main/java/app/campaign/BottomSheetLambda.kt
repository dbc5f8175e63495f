/*
 * Builds composable content lambdas that callers place into bottom sheets and a scaffold. The
 * terms sheet keeps its own agreement flag, and the confirm button stays disabled until that flag
 * is set. The detail content applies the scaffold's padding and passes the goods data and
 * callbacks on to the detail screen. The confirm sheet first runs the sheet-hide animation in the
 * given coroutine scope, and only after that coroutine finishes does it call the dismiss and
 * confirm callbacks, in that order.
 */
package app.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.goods.GoodsDetailContent
import app.goods.GoodsMyERCDetail
import app.date.DateTime
import app.ui.common.CheckBox
import app.ui.common.ConfirmSheetContent
import app.ui.common.ContentLayout
import app.ui.common.formattedDate
import app.ui.component.HorizontalLine
import app.ui.dialog.confirmSheetMessage
import app.ui.sheet.BottomSheetHeader
import app.ui.sheet.TermsText
import app.ui.text.rememberStyledText
import app.ui.theme.AppTheme
import app.ui.theme.ColorTokens
import app.util.DateFormatType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet body with the terms, the agreement check box and the confirm button.
 * The confirm button is only enabled once the terms were agreed to.
 */
fun termsBottomSheetContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    btnConfirm: String,
    btnDismiss: DateTime,
    controller: DateTime
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // The flag is remembered inside this lambda, so it starts unchecked each time the content
        // enters composition. It is the only input to the confirm button's enabled state.
        var agreed by remember { mutableStateOf(false) }
        // The header's close action calls onDismiss directly. Nothing here hides the sheet state
        // first, unlike the confirm sheet below.
        BottomSheetHeader(onClose = onDismiss)
        HorizontalLine(modifier = Modifier.padding(horizontal = 15.dp), color = ColorTokens.Line)
        // The header and divider sit outside this scrolling column, so they stay fixed while the
        // terms body scrolls under them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp)
        ) {
            // defaultMinSize comes before the padding, so the 106dp minimum includes both 24dp
            // vertical paddings. That leaves at least 58dp for the title text.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 106.dp)
                    .padding(vertical = 24.dp)
                    .padding(start = 3.dp)
            ) {
                Text(
                    text = stringResource(2132017676),
                    fontSize = 20.sp,
                    style = AppTheme.typography.title
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(ColorTokens.BoxBackground)
                    .padding(horizontal = 18.dp, vertical = 24.dp)
            ) {
                // The number prefix and the text are separate Texts in a Row. When the second text
                // wraps, its lines stay in its own column beside the prefix instead of running
                // under it.
                Row {
                    Text(text = "1. ", fontSize = 14.sp, style = AppTheme.typography.body)
                    Text(text = stringResource(2132017674), fontSize = 14.sp, style = AppTheme.typography.body)
                }
                Spacer(modifier = Modifier.height(10.dp))
                // trimIndent strips the common indentation and the blank first and last lines of
                // the raw string. The result is two lines: the btnDismiss date line first, then
                // the controller date line. Both dates use DateWithSpace.
                Column(modifier = Modifier.padding(horizontal = 7.dp)) {
                    // Start and end date lines
                    Text(
                        text = """
                                    ${stringResource(2132017673, formattedDate(btnDismiss, DateFormatType.DateWithSpace))}
                                    ${stringResource(2132017670, formattedDate(controller, DateFormatType.DateWithSpace))}
                                """.trimIndent(),
                        color = ColorTokens.SubText,
                        fontSize = 13.sp,
                        style = AppTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The marker and the note are split as in the numbered rows, so a wrapped note
                    // keeps its left edge past the marker.
                    Row {
                        Text(
                            text = "* ",
                            color = ColorTokens.SubText,
                            fontSize = 13.sp,
                            style = AppTheme.typography.caption
                        )
                        Text(
                            text = stringResource(2132017671),
                            color = ColorTokens.SubText,
                            fontSize = 13.sp,
                            style = AppTheme.typography.caption
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Row {
                    Text(text = "2. ", fontSize = 14.sp, style = AppTheme.typography.body)
                    Text(text = stringResource(2132017675), fontSize = 14.sp, style = AppTheme.typography.body)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The same 7dp indent as the date block keeps this sub-item under its numbered
                // heading.
                Row(modifier = Modifier.padding(horizontal = 7.dp)) {
                    Text(
                        text = "- ",
                        color = ColorTokens.SubText,
                        fontSize = 13.sp,
                        style = AppTheme.typography.caption
                    )
                    Text(
                        text = stringResource(2132017672),
                        color = ColorTokens.SubText,
                        fontSize = 13.sp,
                        style = AppTheme.typography.caption
                    )
                }
                // The terms box below has a fixed 140dp height because it scrolls inside the outer
                // vertical scroll. Without a bounded height, the nested verticalScroll would be
                // measured with infinite height and fail. The padding comes before verticalScroll,
                // so the 8dp inset stays fixed and does not scroll with the text.
                Spacer(modifier = Modifier.height(10.dp))
                // Scrollable box with the full terms text
                TermsText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(ColorTokens.TermsBackground)
                        .padding(8.dp)
                        .verticalScroll(rememberScrollState()),
                    text = rememberStyledText(btnConfirm)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each tap flips the flag. Unchecking again disables the button at once.
                CheckBox(checked = agreed, onClick = { agreed = !agreed })
                Spacer(modifier = Modifier.width(14.dp))
                Text(text = stringResource(2132017460), style = AppTheme.typography.label)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // onConfirm can only fire while agreed is true. Only the disabled container colour is
            // overridden, so the enabled look follows the theme defaults.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 50.dp),
                enabled = agreed,
                shape = RoundedCornerShape(26.dp),
                colors = ButtonDefaults.buttonColors(disabledContainerColor = ColorTokens.DisabledButton),
                content = agreeButtonContent
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Scaffold body that lays out the detail content inside the given padding.
 */
@OptIn(ExperimentalLayoutApi::class)
fun detailScaffoldContent(
    onDismiss: () -> Unit,
    data: GoodsMyERCDetail,
    onConfirm: () -> Unit,
    onRegister: () -> Unit,
    navigation: Function2<*, *, *>
): @Composable (PaddingValues) -> Unit = { padding ->
    ContentLayout(
        modifier = Modifier
            .padding(padding)
            .consumeWindowInsets(padding),
        isLoading = false,
        onBack = remember(onDismiss) { { onDismiss() } }
    ) {
        // The data and callbacks go through unchanged. Before that, the scaffold padding is
        // applied and also consumed as window insets, so inset-aware children do not add the same
        // insets again. Loading is fixed to false, and remember(onDismiss) keeps the same back
        // lambda instance until onDismiss changes.
        GoodsDetailContent(data, onConfirm, onRegister, navigation)
    }
}

/**
 * Bottom sheet body that asks for confirmation and hides the sheet before confirming.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun confirmBottomSheetContent(
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    visibility: SheetState,
    onDismissRequest: () -> Unit,
    controller: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    ConfirmSheetContent(
        showCloseButton = true,
        title = stringResource(2132018489),
        onDismiss = onDismiss,
        onConfirm = {
            scope.launch { visibility.hide() }.invokeOnCompletion {
                // invokeOnCompletion runs when the hide coroutine ends normally, is cancelled or
                // fails. So the dismiss request and then controller run even if the hide animation
                // is interrupted, and never before it ends.
                onDismissRequest()
                controller()
            }
        },
        content = confirmSheetMessage
    )
}
