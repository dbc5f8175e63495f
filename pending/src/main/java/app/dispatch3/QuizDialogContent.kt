/*
 * Composable row content that picks one of four label layouts by clipPath. Each layout is text
 * paired with an icon or image, and isPassMode swaps the icon, the string and sometimes the tint
 * source. Tint objects are built inside remember keyed on the theme color, so they are rebuilt
 * only when that color changes, not on every recomposition. The scope argument is not read; the
 * children are emitted in call order into the caller's row.
 */
package app.dispatch3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.PainterImage
import app.ads4.ProducedState
import app.community.ui.DispatchFunction0
import app.community.ui.IndexedAction
import app.community.ui4.stringResource
import app.community6.CommunityUi
import app.theme3.FontDefaults
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R
import talsaria.CurrencyType

class QuizDialogContent(
    private val isPassMode: Boolean,
    private val clipPath: Int,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // clipPath 0 is the retry label, 1 is the heart label, and 2 is the vote label. Any other
        // value, including negatives, falls to the waiting-notification label.
        when (clipPath) {
            0 -> {
                Text(
                    text = stringResource(
                        R.string.lanratro_period_retry
                    ),
                )
                // In this branch the icon follows the text with a 5dp gap. The later branches put
                // the icon first.
                Spacer(Modifier.width(5.dp))
                val icon =
                    if (isPassMode) R.drawable.ic_adpass_fill_large_normal
                    else R.drawable.ic_ad_fill_large_normal
                val color = FontDefaults.localColors.current.iconTint
                // The same index 1 is passed as slotIndex here and as the first IndexedAction
                // argument below. Branch 1 likewise uses 2 in both places.
                val tint = remember(color) {
                    DispatchFunction0(
                        position = color,
                        slotIndex = 1
                    )
                }
                TintedImage(
                    tint = IndexedAction(
                        1,
                        tint
                    ),
                    painterResId = icon
                )
            }
            1 -> {
                // Pass mode shows only the text, with no heart icon and no spacer.
                if (isPassMode) {
                    Text(
                        text = stringResource(
                            R.string.show_your_heart_tomorrow
                        )
                    )
                } else {
                    val color = FontDefaults.localColors.current.iconTint
                    val tint = remember(color) {
                        DispatchFunction0(
                            position = color,
                            slotIndex = 2
                        )
                    }
                    TintedImage(
                        tint = IndexedAction(
                            2,
                            tint
                        ),
                        painterResId = R.drawable.ic_heart_fill_small_normal
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = stringResource(
                            R.string.show_your_heart
                        )
                    )
                }
            }
            2 -> {
                // A bare Modifier is the shared base for the pass image size and the spacer width
                // below.
                val modifier = Modifier
                if (isPassMode) {
                    // The pass image is drawn at 39 by 24 dp with 2dp end padding, which leaves
                    // the gap before the text. That is why only the ad-icon path adds a Spacer.
                    PainterImage(
                        painter = CommunityUi.loadVectorPainter(
                            R.drawable.img_pass_fill_small
                        ),
                        contentDescription = null,
                        modifier = modifier
                            .size(39.dp, 24.dp)
                            .padding(
                                end = 2.dp
                            )
                    )
                } else {
                    // Unlike the other TintedImage calls, no tint is passed here.
                    TintedImage(
                        painterResId = R.drawable.ic_ad_fill_large_normal,
                    )
                    Spacer(modifier.width(1.5.dp))
                }
                Text(
                    text = stringResource(
                        id = if (isPassMode) R.string.vote_page_double_adpass
                        else R.string.vote_page_watchad
                    )
                )
            }
            else -> {
                val icon =
                    if (isPassMode) R.drawable.ic_inform_fill_large_bold
                    else R.drawable.ic_inform_large_normal
                // Pass mode takes the theme's activeIconTint. Otherwise the color is inherited
                // from LocalContentColor of the surrounding content.
                val color =
                    if (isPassMode) FontDefaults.localColors.current.activeIconTint
                    else LocalContentColor.current
                // This branch wraps the tint in CurrencyType and ProducedState(22, ...) instead of
                // DispatchFunction0 and IndexedAction, again keyed on the chosen color.
                val tint = remember(color) {
                    CurrencyType(
                        position = color,
                        slotIndex = 4
                    )
                }
                TintedImage(
                    tint = ProducedState(
                        22,
                        tint
                    ),
                    painterResId = icon
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    text = stringResource(
                        id = if (isPassMode) R.string.projectlist_waiting_receiving
                        else R.string.projectlist_waiting_noti
                    ),
                )
            }
        }
    }
}
