/*
 * Draws one list entry from items at a given index, with the branch fixed by caseIndex when the
 * instance is built. For caseIndex 0, the scope must be a LazyItemScope and the element must be a
 * MyQualaNia. That row shows a title, a date line and a bordered status label, and clicking it
 * calls onClick(item, null). For any other caseIndex, the element is read as an optional
 * InAppStorePackage and, when present, is passed to Y with a callback that also calls
 * onClick(item, null). The instance holds no mutable state, and each call reads items again.
 */
package app.qualania.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galnenor.model.MyQualaNia
import app.galnenor.model.OrderTone
import app.model2.InAppStorePackage
import app.ui.component.HorizontalLine
import app.ui.compose2.DateTimeFormat
import app.ui.theme.ColorTokens
import app.ui5.FormattedDateText

/**
 * 列表 item 内容。
 *
 * caseIndex 为 0 时：LazyColumn 中的开放式订单历史 item（标题、状态标签、日期）。
 *
 * 其他：InfiniteLoopHorizontalPager 的页面，index 越界时不显示。
 */
internal class HistoryItemLambda(
    private val items: List<Any?>,
    private val onClick: (Any?, Any?) -> Unit,
    private val caseIndex: Int,
) {
    /**
     * The caller supplies the scope and index. Only the caseIndex 0 branch uses the scope, and it
     * casts it, so passing any other scope type there throws ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        when (caseIndex) {
            0 -> {
                val itemScope = scope as LazyItemScope
                // Throws IndexOutOfBoundsException for a bad index, and ClassCastException if the
                // element is null or not a MyQualaNia.
                val item = items[index] as MyQualaNia
                // Running inside the item scope is what makes fillParentMaxWidth, a LazyItemScope
                // member, resolve on the next line.
                with(itemScope) {
                    // The Box holds both the clickable Row and the divider, so the divider can be
                    // aligned to the Box's bottom edge and overlay the row.
                    Box(modifier = Modifier.fillParentMaxWidth()) {
                        // clickable comes before padding, so the 15dp horizontal padding is inside
                        // the touch area. The minimum height of 75dp keeps short rows tappable.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 75.dp)
                                .clickable { onClick(item, null) }
                                .padding(horizontal = 15.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) gives the text column all the width the status label
                            // leaves, so a long title is cut with an ellipsis instead of pushing
                            // the label off the row.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 3.dp),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // 审核中时显示固定文案，否则显示标题
                                val title = if (item.state == OrderTone.REVIEWING) {
                                    stringResource(2132018078)
                                } else {
                                    item.title
                                }
                                Text(
                                    text = title,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                // A REVIEWED order gets an extra label, a thin separator and the
                                // date with time in ReviewedDateText colour. Every other state
                                // shows only the date, in the secondary text colour.
                                if (item.state == OrderTone.REVIEWED) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Text(
                                            text = stringResource(2132017552),
                                            color = ColorTokens.TextSecondary,
                                            fontSize = 11.sp,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                        // This 1dp by 10dp filled box draws a vertical bar between
                                        // the label and the date.
                                        Box(
                                            modifier = Modifier
                                                .size(1.dp, 10.dp)
                                                .background(ColorTokens.Border),
                                        )
                                        FormattedDateText(
                                            dateTime = item.dateTimeInstant,
                                            format = DateTimeFormat.DateTime2,
                                            color = ColorTokens.ReviewedDateText,
                                            fontSize = 11.sp,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                } else {
                                    FormattedDateText(
                                        dateTime = item.dateTimeInstant,
                                        format = DateTimeFormat.Date,
                                        color = ColorTokens.TextSecondary,
                                        fontSize = 11.sp,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                            Box(
                                modifier = Modifier
                                    .defaultMinSize(minHeight = 16.dp)
                                    .border(1.dp, ColorTokens.Border, RoundedCornerShape(3.dp))
                                    .padding(horizontal = 9.dp, vertical = 1.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                // This maps the state's ordinal, not its name, to a label
                                // resource. Ordinals 0 to 6 each have one id; for example, ordinal
                                // 3 shows 2132018257. Any other ordinal throws. Reordering or
                                // adding OrderTone constants therefore changes or breaks which
                                // label appears.
                                val statusTextId = when (item.state.ordinal) {
                                    0 -> 2132018243
                                    1 -> 2132018242
                                    2 -> 2132018241
                                    3 -> 2132018257
                                    4 -> 2132017829
                                    5 -> 2132018254
                                    6 -> 2132018225
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                Text(
                                    text = stringResource(statusTextId),
                                    color = ColorTokens.TextSecondary,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                        // Drawn after the Row, the divider sits on top of the row's bottom edge,
                        // inset 18dp on each side.
                        HorizontalLine(
                            modifier = Modifier
                                .padding(horizontal = 18.dp)
                                .align(Alignment.BottomCenter),
                            color = ColorTokens.Divider,
                        )
                    }
                }
            }
            else -> {
                // getOrNull returns null for an index outside the list, so nothing is drawn. A
                // non-null element of another type still throws on the cast.
                val item = items.getOrNull(index) as InAppStorePackage?
                if (item != null) {
                    // As in the history row, onClick gets the item first and null second.
                    kotlin.jvm.internal.Y(
                        item = item,
                        onCheckChange = { onClick(item, null) },
                    )
                }
            }
        }
    }
}
