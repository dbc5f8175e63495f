/*
 * Renders one of several goods-return screen pieces, chosen by the integer mode, and hands each
 * piece the same onAction callback. The constructor fixes mode and callback, and render must run
 * inside composition, where each recomposition evaluates the when again. Depending on the branch,
 * onAction is fired by a row click, a close or back press, a link click, a postcode request, a
 * dialog click or a suggestion row click.
 */
package app.goodsreturn

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

class ComposableSlot(
    private val changedFlags: Int,
    private val mode: Int,
    private val onAction: () -> Unit
){
    @Composable
    fun render() {
        // Modes 0 through 7 map to fixed pieces. Any other value, including negatives, falls to
        // the menu section, so mode 9 and mode -1 render the same as mode 8.
        when (mode) {
            0 -> {
                // clip comes before clickable, so the click ripple is drawn inside the 3 dp
                // rounded corners instead of as a plain rectangle.
                Row(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(3.dp))
                        .clickable(
                            onClick = { onAction() }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.goodsreturn_info_chips_title_text),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The icon has a null content description, so accessibility services announce
                    // only the title text in this row.
                    Icon(
                        painter = painterResource(id = R.drawable.goodsreturn_edit_icon_white),
                        contentDescription = null,
                        modifier = Modifier.padding(10.dp)
                    )
                }
            }
            1 -> {
                ReturnExchangeTopAppBar(onClosePressed = onAction)
            }
            2 -> {
                simpleTopAppBar(
                    title = stringResource(R.string.act_title_demand_edit),
                    onBackClick = onAction
                )
            }
            // Modes 2 and 3 use the same app bar and differ only in the title string resource.
            3 -> {
                simpleTopAppBar(
                    title = stringResource(R.string.goodsreturn_info_chips_title_text),
                    onBackClick = onAction
                )
            }
            4 -> {
                ReturnExchangeInfoChipsSection(linkClicked = onAction)
            }
            5 -> {
                GoodsReturnAddressPostCode(
                    getGoodsReturnAddressPostCode = onAction)
            }
            6 -> {
                AddressChangeDialog(onClick = onAction, content = addressChangeDialogContent)
                }
            7 -> {
                SolutionSuggestionTextRow(onClick = onAction)
            }
            else -> {
                GoodsReturnMenuSection(goodsname = onAction)
            }
        }
    }
}
