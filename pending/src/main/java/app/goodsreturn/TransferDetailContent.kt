/*
 * Renders a scrollable transfer detail screen in Jetpack Compose from values fixed at
 * construction: a status header, a summary card with thumbnail, amount, count, message and
 * optional note, a two-button type selector with the peer name, a details section chosen by the
 * mode's ordinal, and a bottom button. TransferDetailContent holds only immutable constructor
 * values, so Content keeps no state of its own, and every interaction leaves through a callback
 * (onAction, onCancel, onBack). Moving the tab selection therefore needs the caller to react to
 * onAction and compose again with an instance carrying the new mode.
 */
package app.goodsreturn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.goods.Category
import app.goods.labelRes
import app.ui.components.AppDivider
import app.ui.components.BottomButton
import app.ui.components.ProfileThumbnail
import app.ui.components.TypeTabButton
import app.ui.theme.AppTheme
import app.ui.theme.ColorTokens
import kr.landebex.solroro.util.getKoreanCurrency

/**
 * Immutable inputs for one rendering: mode drives both tab selection and which details branch
 * appears, while status picks the header strings. The note is shown only when hasNote is true;
 * address, memo and fee are read only by the mode ordinal 0 branch, and helpText, subtitle and
 * footer only by the ordinal 1 branch.
 */
class TransferDetailContent(
    private val mode: Category,
    private val onBack: () -> Unit,
    private val status: NetworkCommunityItem,
    private val imageUrl: String,
    private val message: String,
    private val hasNote: Boolean,
    private val note: String,
    private val amount: Long,
    private val count: Long,
    private val onAction: (Category) -> Unit,
    private val peerName: String,
    private val onCancel: () -> Unit,
    private val address: String,
    private val memo: String,
    private val fee: String,
    private val helpText: String,
    private val subtitle: String,
    private val footer: String
) {
    /**
     * Builds the whole screen as one Column; the ExperimentalLayoutApi opt-in is needed for
     * consumeWindowInsets.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content(padding: PaddingValues) {
        // Padding comes before verticalScroll so the scrolling area sits inside the caller's
        // insets, and consumeWindowInsets marks those insets as used so inset-aware descendants do
        // not add them a second time.
        Column(
            modifier = Modifier
                .padding(padding)
                .consumeWindowInsets(padding)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            Box(modifier = Modifier.padding(horizontal = 18.dp).padding(top = 20.dp, bottom = 14.dp)) {
                // Header title depends on the transfer status
                val statusTitle = when (status.ordinal) {
                    // Only ordinals 0 and 1 have a title; any other status ordinal ends
                    // composition with NoWhenBranchMatchedException.
                    0 -> stringResource(2132018800)
                    1 -> stringResource(2132017635)
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(text = statusTitle, style = AppTheme.typography.title)
            }
            // The thin divider is inset 15dp while the title above is inset 18dp, so the line
            // starts 3dp outside the text.
            AppDivider(modifier = Modifier.padding(horizontal = 15.dp), color = ColorTokens.divider)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 20.dp, bottom = 20.dp)
            ) {
                // Thumbnail first, then a 14dp gap, then the text column, which takes the
                // remaining width.
                Row {
                    ProfileThumbnail(url = imageUrl)
                    Spacer(modifier = Modifier.width(14.dp))
                    Column {
                        Row {
                            // alignByBaseline on both Texts in this Row lines up the bold
                            // title-style amount and the 11sp count caption on their text baseline
                            // instead of their tops.
                            Text(
                                text = getKoreanCurrency(amount),
                                modifier = Modifier.alignByBaseline(),
                                color = ColorTokens.amount,
                                fontWeight = FontWeight.Bold,
                                style = AppTheme.typography.title
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // count passes through e_2.n0, and the result fills the placeholder of
                            // string resource 2132018250.
                            Text(
                                text = stringResource(2132018250, com.bumptech.glide.e_2.n0(count)),
                                modifier = Modifier.alignByBaseline(),
                                fontSize = 11.sp,
                                style = AppTheme.typography.caption
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // Long messages are cut to two lines ending in an ellipsis, which keeps
                        // the card's height bounded.
                        Text(
                            text = message,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTheme.typography.body
                        )
                        // When hasNote is false, the note and its 2dp spacer are skipped, so
                        // note's value is ignored; with hasNote true and an empty note, the spacer
                        // and an empty text line are still laid out.
                        if (hasNote) {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = note,
                                color = ColorTokens.accent,
                                fontSize = 11.sp,
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                }
            }
            // The 6dp full-width divider separates major sections, unlike the thin 15dp-inset
            // dividers under each section title.
            AppDivider(thickness = 6.dp, color = ColorTokens.sectionDivider)
            Box(modifier = Modifier.padding(horizontal = 18.dp).padding(top = 20.dp, bottom = 14.dp)) {
                Text(text = stringResource(2132018395), style = AppTheme.typography.title)
            }
            AppDivider(modifier = Modifier.padding(horizontal = 15.dp), color = ColorTokens.divider)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 14.dp, bottom = 20.dp)
            ) {
                Row {
                    // Both buttons take weight 1f, so they split the width left after the 10dp
                    // spacer equally. selected compares mode, and a click only reports the
                    // category through onAction without changing mode here.
                    TypeTabButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(Category.REQUEST.labelRes()),
                        onClick = { onAction(Category.REQUEST) },
                        selected = mode == Category.REQUEST
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    TypeTabButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(Category.SEND.labelRes()),
                        onClick = { onAction(Category.SEND) },
                        selected = mode == Category.SEND
                    )
                }
                Spacer(modifier = Modifier.height(14.dp))
                // Surface supplies accent as the content color, which the uncolored Text picks up
                // for peerName.
                Surface(contentColor = ColorTokens.accent) {
                    Text(text = peerName)
                }
            }
            AppDivider(thickness = 6.dp, color = ColorTokens.sectionDivider)
            // Details section for the selected transfer type
            when (mode.ordinal) {
                // Ordinal 0 shows a title row with a close button, then address, memo and fee
                // rows. Because the branch is chosen by ordinal position, reordering the Category
                // entries changes which branch each value gets.
                0 -> {
                    Row(modifier = Modifier.padding(horizontal = 15.dp).padding(top = 20.dp, bottom = 14.dp)) {
                        Text(
                            text = stringResource(2132018397),
                            modifier = Modifier.padding(start = 3.dp),
                            style = AppTheme.typography.title
                        )
                        // The weight(1f) spacer takes the leftover width, pushing the close button
                        // to the row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        Surface(contentColor = ColorTokens.accent) {
                            // Tapping the close icon calls onCancel; the icon takes accent from
                            // the surrounding Surface's content color.
                            IconButton(onClick = onCancel) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                        }
                    }
                    Surface(contentColor = ColorTokens.accent) {
                        Box(modifier = Modifier.fillMaxWidth())
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // Each label is fixed at 70dp wide so the values line up in one column: 18dp
                    // padding plus 70dp plus the 10dp spacer puts every value 98dp from the start
                    // edge, and a longer label wraps within the 70dp.
                    Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                        Text(
                            text = stringResource(2132018861),
                            modifier = Modifier.width(70.dp),
                            color = ColorTokens.label,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = address, style = AppTheme.typography.label)
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                        Text(
                            text = stringResource(2132018853),
                            modifier = Modifier.width(70.dp),
                            color = ColorTokens.label,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = memo, style = AppTheme.typography.label)
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                        Text(
                            text = stringResource(2132018852),
                            modifier = Modifier.width(70.dp),
                            color = ColorTokens.label,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = fee, style = AppTheme.typography.label)
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Ordinal 1 shows its own title, again picked by status ordinal with the same
                // exception for other ordinals, followed by the helpText, subtitle and footer
                // rows.
                1 -> {
                    Box(modifier = Modifier.padding(horizontal = 18.dp).padding(top = 20.dp, bottom = 14.dp)) {
                        // Same rule as the header: only status ordinals 0 and 1 map to a string.
                        val sendTitle = when (status.ordinal) {
                            0 -> stringResource(2132018403)
                            1 -> stringResource(2132018401)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        Text(text = sendTitle, style = AppTheme.typography.title)
                    }
                    AppDivider(modifier = Modifier.padding(horizontal = 15.dp), color = ColorTokens.divider)
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                        Text(
                            text = stringResource(2132018845),
                            modifier = Modifier.width(70.dp),
                            color = ColorTokens.label,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = helpText, style = AppTheme.typography.label)
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // Uses the same label resource as the memo row of the ordinal 0 branch, with
                    // subtitle as its value.
                    Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                        Text(
                            text = stringResource(2132018853),
                            modifier = Modifier.width(70.dp),
                            color = ColorTokens.label,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = subtitle, style = AppTheme.typography.label)
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                        Text(
                            text = stringResource(2132018796),
                            modifier = Modifier.width(70.dp),
                            color = ColorTokens.label,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = footer, style = AppTheme.typography.label)
                    }
                    // This trailing 10dp spacer plus the bottom button's 20dp vertical padding
                    // leaves 30dp between the last row and the button.
                    Spacer(modifier = Modifier.height(10.dp))
                }
                else -> {}
            }
            // The bottom button is composed for every mode, including ordinals that get no details
            // section, and calls onBack when tapped.
            BottomButton(
                text = stringResource(2132018098),
                onClick = onBack,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)
            )
        }
    }
}
