/*
 * Draws a scrollable Jetpack Compose form for asking to return or exchange a bought item, using
 * values and callbacks fixed when the section object is built. The single invoke entry point lays
 * out its parts from top to bottom: a two-way type switch, a heading, a goods summary with price
 * and date, a reason picker with a text field, a block of notes, and a confirm button. The type
 * value alone decides which tab is highlighted and which type-specific strings appear. The section
 * keeps no state of its own: clicks and edits only go up through the callbacks, and the screen
 * changes only when the caller supplies a new instance with new values.
 */
package app.goodsreturn

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.util.getKoreanCurrency
import app.actions.EditPostUiState
import app.ui.theme.ColorTokens
import app.ui.theme.appTypography
import app.ui.components.BottomButton
import app.ui.components.FieldOption
import app.ui.components.GoodsThumbnail
import app.ui.components.ReasonInputField
import app.ui.components.ReasonSelector
import app.ui.components.SectionDivider
import app.util.formatDate

/**
 * Return and exchange section of the goods return screen.
 */
internal class ReturnExchangeSection(
    private val onConfirm: () -> Unit,
    private val enabled: Boolean,
    private val onReturnClick: (NetworkCommunityItem) -> Unit,
    private val type: NetworkCommunityItem,
    private val onExchangeClick: (NetworkCommunityItem) -> Unit,
    private val label: String,
    private val detailText: String,
    private val hasExtraText: Boolean,
    private val extraText: String,
    private val price: Long,
    private val timestamp: Long,
    private val state: ExchangeReturnReasonItem,
    private val items: List<*>,
    private val onItemSelected: (Any?) -> Unit,
    private val sheetState: EditPostUiState,
    private val onDismiss: (Any?) -> Unit,
    private val onOk: () -> Unit,
    private val onValueChange: (Any?) -> Unit,
    private val onCancel: () -> Unit,
    private val onDateSelected: (EditPostUiState, String) -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a function, as section(padding), with the
     * padding the caller passes for the content area. The opt-in covers the experimental layout
     * API used in the modifier chains below. Each recomposition reads the constructor values
     * again, so the layout shows only what the caller last passed in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters here. Padding first insets the content, and consumeWindowInsets
        // then marks that padding as used so inset-aware children below do not add it a second
        // time. verticalScroll comes before fillMaxSize, so the column fills the screen while its
        // content may grow taller and scroll.
        Column(
            modifier = Modifier
                .padding(padding)
                .consumeWindowInsets(padding)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // Return / exchange type tabs
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 15.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ColorTokens.surface())
                    .padding(4.dp)
            ) {
                // The source is remembered so it survives recompositions, and both tabs use it.
                // With indication set to null neither tab shows a press effect, so the colour swap
                // driven by type is the only visible change.
                val interactionSource = remember { MutableInteractionSource() }
                // The enclosing row paints a rounded surface with a 4dp inset, and each tab takes
                // weight 1f, so the two share the width left after the 4dp spacer equally. For a
                // 360dp-wide column: 360 minus 30 of outer padding minus 8 of inner padding leaves
                // 322, and minus the spacer leaves 318, so each tab is 159dp. The click reports
                // RETURN even when that tab is already selected; the caller decides what to do
                // with it.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(7.dp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onReturnClick(NetworkCommunityItem.RETURN) }
                        )
                        .background(
                            if (type == NetworkCommunityItem.RETURN) ColorTokens.primary() else ColorTokens.surface()
                        )
                        .padding(vertical = 10.dp)
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // The label uses the on-primary colour only while type is RETURN, matching the
                    // primary fill chosen for the box above. Otherwise it uses the muted colour
                    // over the plain surface.
                    Text(
                        text = stringResource(2132018308),
                        color = if (type == NetworkCommunityItem.RETURN) {
                            ColorTokens.onPrimary()
                        } else {
                            ColorTokens.onSurfaceVariant()
                        },
                        style = appTypography().body
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // This tab mirrors the return tab. It reports EXCHANGE through its own callback
                // whatever the current type is, and it is highlighted only when type already
                // equals EXCHANGE. Because one type value drives both tabs, they can never both
                // look selected.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(7.dp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onExchangeClick(NetworkCommunityItem.EXCHANGE) }
                        )
                        .background(
                            if (type == NetworkCommunityItem.EXCHANGE) ColorTokens.primary() else ColorTokens.surface()
                        )
                        .padding(vertical = 10.dp)
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(2132018282),
                        color = if (type == NetworkCommunityItem.EXCHANGE) {
                            ColorTokens.onPrimary()
                        } else {
                            ColorTokens.onSurfaceVariant()
                        },
                        style = appTypography().body
                    )
                }
            }
            Box(modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp)) {
                // Used as an expression, this when must cover every value of NetworkCommunityItem,
                // and it has only RETURN and EXCHANGE branches with no else. Adding a value to
                // that type therefore requires a new branch here and in every other type-switched
                // text below.
                Text(
                    text = when (type) {
                        NetworkCommunityItem.RETURN -> stringResource(2132018800)
                        NetworkCommunityItem.EXCHANGE -> stringResource(2132017635)
                    },
                    style = appTypography().title
                )
            }
            // This thin outline divider is inset 15dp to line up with the content edges. The
            // thicker 6dp bands further down separate the larger blocks.
            SectionDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                color = ColorTokens.outline()
            )
            // Goods summary
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 20.dp, bottom = 20.dp)
            ) {
                // The thumbnail sits on the left and the text block on the right, after a 14dp
                // gap. The thumbnail receives label as its image URL.
                Row {
                    GoodsThumbnail(imageUrl = label)
                    Spacer(modifier = Modifier.width(14.dp))
                    Column {
                        Row {
                            // alignByBaseline on both texts in this row lines the large price and
                            // the smaller date caption up on a shared text baseline rather than by
                            // their tops.
                            Text(
                                text = getKoreanCurrency(price),
                                modifier = Modifier.alignByBaseline(),
                                color = ColorTokens.accent(),
                                fontWeight = FontWeight.Bold,
                                style = appTypography().title
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // formatDate turns the timestamp into text, which is inserted as the
                            // format argument of the string resource. The explicit 11.sp size
                            // overrides the size from the caption style and keeps its other
                            // attributes.
                            Text(
                                text = stringResource(2132018250, formatDate(timestamp)),
                                modifier = Modifier.alignByBaseline(),
                                fontSize = 11.sp,
                                style = appTypography().caption
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // Long detail text is cut after two lines with an ellipsis, which keeps
                        // the height of the summary bounded.
                        Text(
                            text = detailText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = appTypography().body
                        )
                        // When hasExtraText is false, both the 2dp spacer and the caption are left
                        // out, so no empty gap remains under the detail text and extraText is not
                        // read.
                        if (hasExtraText) {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = extraText,
                                color = ColorTokens.onSurfaceVariant(),
                                fontSize = 11.sp,
                                style = appTypography().caption
                            )
                        }
                    }
                }
            }
            // This 6dp band in the surface colour has no horizontal padding, so it spans the full
            // width and separates the summary from the reason block.
            SectionDivider(
                thickness = 6.dp,
                color = ColorTokens.surface()
            )
            // Reason
            Box(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(top = 20.dp, bottom = 14.dp)
            ) {
                // The reason heading switches on type in the same way as the heading above, so it
                // needs a string for each type.
                Text(
                    text = when (type) {
                        NetworkCommunityItem.RETURN -> stringResource(2132018806)
                        NetworkCommunityItem.EXCHANGE -> stringResource(2132017639)
                    },
                    style = appTypography().title
                )
            }
            SectionDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                color = ColorTokens.outline()
            )
            Spacer(modifier = Modifier.height(14.dp))
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                // The selector receives the current reason as state and the items as a List<*>,
                // and it reports a pick through onItemSelected, which takes Any?. The shown
                // selection changes only after the caller rebuilds this section with a new state.
                ReasonSelector(
                    reason = state,
                    title = when (type) {
                        NetworkCommunityItem.RETURN -> stringResource(2132018805)
                        NetworkCommunityItem.EXCHANGE -> stringResource(2132017638)
                    },
                    reasons = items,
                    onReasonSelected = onItemSelected
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
            ) {
                // Arguments are passed by position, so their order must match the parameter list
                // of ReasonInputField exactly. The only adapter here is the lambda, which binds
                // sheetState as the first argument of onDateSelected and so turns that
                // two-argument callback into one that takes only the text.
                ReasonInputField(
                    sheetState,
                    FieldOption.PRIMARY,
                    onDismiss,
                    FieldOption.SECONDARY,
                    "",
                    stringResource(2132017556),
                    false,
                    false,
                    onOk,
                    { text: String -> onDateSelected(sheetState, text) },
                    onValueChange,
                    onCancel
                )
                Spacer(modifier = Modifier.height(10.dp))
                // This muted caption sits 10dp under the input field, inside the same 15dp-padded
                // column, so it lines up with the field edges.
                Text(
                    text = stringResource(2132018790),
                    color = ColorTokens.onSurfaceVariant(),
                    style = appTypography().caption
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // A second full-width 6dp band, identical to the one above the reason block, separates
            // the reason block from the notes.
            SectionDivider(
                thickness = 6.dp,
                color = ColorTokens.surface()
            )
            // Notes
            Box(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(top = 20.dp, bottom = 14.dp)
            ) {
                // The notes heading also switches on type, using the same exhaustive when as the
                // other headings.
                Text(
                    text = when (type) {
                        NetworkCommunityItem.RETURN -> stringResource(2132018312)
                        NetworkCommunityItem.EXCHANGE -> stringResource(2132018287)
                    },
                    style = appTypography().title
                )
            }
            SectionDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                color = ColorTokens.outline()
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Modifier order builds a card: outer 15dp padding, then a clip to 10dp corners, then
            // the surface fill, then 18dp by 20dp inner padding. The notes therefore sit inside a
            // rounded panel that is inset from the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ColorTokens.surface())
                    .padding(horizontal = 18.dp, vertical = 20.dp)
            ) {
                // The return branch shows three note rows and the exchange branch shows four. Each
                // row pairs the same marker glyph with a string, with a 4dp gap inside the row and
                // 6dp between rows. The row layout is written out in full every time, so a change
                // to it must be repeated in all seven rows.
                when (type) {
                    NetworkCommunityItem.RETURN -> {
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018309),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018310),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018311),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                    }
                    // The exchange notes use the same row pattern as the return notes, with one
                    // extra row. Their spacing stays 6dp between rows and 4dp after the marker.
                    NetworkCommunityItem.EXCHANGE -> {
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018283),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018284),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018285),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Row {
                            Text(
                                text = "\u203b",
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2132018286),
                                color = ColorTokens.onSurfaceVariant(),
                                style = appTypography().caption
                            )
                        }
                    }
                }
            }
            // The button receives enabled exactly as the constructor got it, so this section
            // itself checks nothing about the chosen reason or the entered text. That check is
            // left to whoever builds the section, and pressing the button only forwards to
            // onConfirm.
            BottomButton(
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
                text = stringResource(2132018098),
                onClick = onConfirm,
                enabled = enabled
            )
        }
    }
}
