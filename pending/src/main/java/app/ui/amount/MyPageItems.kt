/*
 * Renders one of several my-page UI pieces, chosen by an integer variant. Variant 0 is a skip row
 * that needs an AnimatedVisibilityScope, and every other value builds a status row through
 * PopupComponents.showStatusRow inside a LazyItemScope. The scope arrives as Any and is cast per
 * variant, so the caller must pass the matching scope type or the cast throws. active makes the
 * skip row clickable, and in the status rows it chooses between an item and MyPageNoItem.
 */
package app.ui.amount

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.f_2
import app.community.ui4.stringResource
import ui.popup.PopupComponents
import kr.landebex.solroro.R
import writepost.CommunityWriteNavigator
import app.mypage.MyPageBadgeItem
import app.mypage.MyPageNoItem
import app.mypage.TextItem
import app.ui.rewards.TintedImage

/**
 * onClick is shared by every variant, while active changes meaning per variant as described for
 * each branch.
 */
class MyPageItems(val active: Boolean, val onClick: () -> Unit, val variant: Int) {
    // Variant 0 is the skip button shown inside AnimatedVisibility; the others are my-page list items.
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // The cast throws ClassCastException when variant 0 is given a lazy item scope or any
            // other type.
            0 -> with(scope as AnimatedVisibilityScope) {
                // When active is false the row is still drawn, but taps are ignored.
                Row(
                    Modifier.clickable(enabled = active, onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val txt = stringResource(R.string.adpass_skip)
                    // The icon colour is read here and captured by the tint lambda below.
                    val icon = CommunityWriteNavigator.colors.icon
                    // The explicit fontSize overrides the size in the label style, while the rest
                    // of the style still applies.
                    Text(
                        txt,
                        color = CommunityWriteNavigator.colors.label,
                        fontSize = f_2.m(CommunityWriteNavigator.typography.label.fontSize),
                        style = CommunityWriteNavigator.typography.label
                    )
                    Spacer(Modifier.width(2.dp))
                    TintedImage(
                        imageRes = R.drawable.ic_double_arrow_right_small_normal,
                        tint = { icon }
                    )
                }
            }

            // Variant 1 is the only one that shows a literal "OPEN" text when active; the others
            // show MyPageBadgeItem.
            1 -> with(scope as LazyItemScope) {
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_punch,
                    title = stringResource(R.string.mypage_main_punch),
                    amountText = if (active) TextItem("OPEN") else MyPageNoItem,
                    onClick = onClick
                )
            }

            // Variants 2 through 4 follow the same pattern and differ only in icon and title
            // string.
            2 -> with(scope as LazyItemScope) {
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_badge,
                    title = stringResource(R.string.mypage_main_badges),
                    amountText = if (active) MyPageBadgeItem else MyPageNoItem,
                    onClick = onClick
                )
            }

            3 -> with(scope as LazyItemScope) {
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_gift,
                    title = stringResource(R.string.mypage_main_gifts),
                    amountText = if (active) MyPageBadgeItem else MyPageNoItem,
                    onClick = onClick
                )
            }

            4 -> with(scope as LazyItemScope) {
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_mypage_raffle,
                    title = stringResource(R.string.entry_box),
                    amountText = if (active) MyPageBadgeItem else MyPageNoItem,
                    onClick = onClick
                )
            }

            else -> with(scope as LazyItemScope) {
                // Any variant other than 0 to 4, including negative values, falls through to this
                // battery row.
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_battery,
                    title = stringResource(R.string.fulfill_freecharging),
                    amountText = if (active) MyPageBadgeItem else MyPageNoItem,
                    onClick = onClick
                )
            }
        }
    }
}
