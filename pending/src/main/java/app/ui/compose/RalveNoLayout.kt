/*
 * Renders one of twelve fixed pieces of list content, or a fallback gift row, from an index fixed
 * at construction. RalveNoLayout implements a composable function type taking one argument, so an
 * instance can be handed wherever such a lambda is expected and is called during composition.
 * Every branch wires the same callback into its interactive element, so a caller picks the look by
 * index and supplies one action. No state is kept beyond the two constructor values.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.community.auth.SystemBarController
import app.community.ui4.stringResource
import app.community.ui7.CommunityUiHelpers
import app.home.ui.MessageWithIcon
import app.mypage.MyPageMenuDefaults
import app.theme3.ColorPalette
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import ui.popup.PopupComponents
import ralveno.log.nav.ScreenComponents
import kr.landebex.solroro.R
import app.ui.compose5.SolroroText

// Content of a list item, chosen by caseIndex; callback is the item's click action.
class RalveNoLayout(
    private val caseIndex: Int,
    private val callback: () -> Unit
) : @Composable (Any) -> Unit {
    /**
     * Composable body of the function type; scope is accepted only to satisfy the (Any) -> Unit
     * signature and is never read.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Indices 0 through 11 select a fixed layout; any other value, negatives included, falls
        // to the else branch and shows the gift row.
        when(caseIndex) {
            0->{
                // Case 0 shows only the labeled section with no message above it, so its top
                // padding is 40dp rather than the 26dp used after a message in cases 1, 2 and 11.
                ScreenComponents.LabeledSection(
                    modifier = Modifier
                        .padding(
                            top = 40.dp,
                            bottom = 120.dp
                        ),
                    text = stringResource(id = R.string.open_artist_community),
                    content = ScreenLambda(0, callback)
                )

            }
            1->{
                // Full-width empty-state image and text sit above the section, which is why the
                // section below starts only 26dp lower.
                MessageWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    resId = R.drawable.img_empty_post, text = stringResource(id = R.string.none_popular_post)
                )
                ScreenComponents.LabeledSection(
                    modifier = Modifier
                        .padding(
                            top = 26.dp,
                            bottom = 120.dp
                        ),
                    text = stringResource(id = R.string.induce_popular_post),
                    content = ScreenLambda(1, callback)
                )
            }
            // Cases 2 and 11 show the same no-results message with a secondary retry hint; they
            // differ only in the section label and the ScreenLambda index passed below.
            2->{
                MessageWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    resId = R.drawable.ic_none_search, text = stringResource(id = R.string.search_no_results),
                    secondaryText = stringResource(id = R.string.guide_retry_search_keyword),
                )
                ScreenComponents.LabeledSection(
                    modifier = Modifier
                        .padding(
                            top = 26.dp,
                            bottom = 120.dp
                        ),
                    text = stringResource(id = R.string.induce_post),
                    content = ScreenLambda(2, callback)
                )
            }
            // Cases 3 and 4 hand the whole layout to a helper, passing null as the first argument
            // and the callback as the second.
            3->{
                CommunityUiHelpers.EmptyListContent(null, callback)

            }
            4->{
                SystemBarController.EmptySubscriptionContent(null, callback)

            }
            // Only the label text and the callback are passed to h here; no modifier or padding is
            // set by this branch.
            5->{
                com.bumptech.glide.f_2.h(content = stringResource(id = R.string.favors_news), onClickContainer = callback)
            }
            // Cases 6 through 9 build the same status row and differ only in image and label;
            // onClick is fixed to MyPageMenuDefaults.trailing, so the item's callback reaches the
            // row only through onPopUpClick.
            6->{
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_coupon,
                    label = stringResource(id = R.string.mypage_main_coupons),
                    onClick = MyPageMenuDefaults.trailing,
                    onPopUpClick = callback
                )
            }
            7->{
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_certificate,
                    label = stringResource(id = R.string.mypage_main_cert),
                    onClick = MyPageMenuDefaults.trailing,
                    onPopUpClick = callback
                )
            }
            8->{
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_podo_school,
                    label = stringResource(id = R.string.lanratro),
                    onClick = MyPageMenuDefaults.trailing,
                    onPopUpClick = callback
                )
            }
            9->{
                PopupComponents.showStatusRow(
                    imageRes = R.drawable.img_my_page_podo_game,
                    label = stringResource(id = R.string.podo_game),
                    onClick = MyPageMenuDefaults.trailing,
                    onPopUpClick = callback
                )
            }
            10->{
                // The label joins two strings with a newline so they show on two lines, and the
                // bottom padding is 45dp instead of the usual 120dp. ScreenLambda receives 24
                // rather than 10, so its index does not match caseIndex here.
                ScreenComponents.LabeledSection(
                    modifier = Modifier
                        .padding(
                            top = 40.dp,
                            bottom = 45.dp
                        ),
                    text = stringResource(id = R.string.induce_community_notihing) +
                        "\n" +
                        stringResource(id = R.string.induce_community_create),
                    content = ScreenLambda(24, callback)
                )

            }
            11->{
                MessageWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    resId = R.drawable.ic_none_search, text = stringResource(id = R.string.search_no_results),
                    secondaryText = stringResource(id = R.string.guide_retry_search_keyword),
                )
                // As in case 10, the ScreenLambda index differs from the case: caseIndex 11 maps
                // to ScreenLambda(25, callback).
                ScreenComponents.LabeledSection(
                    modifier = Modifier
                        .padding(
                            top = 26.dp,
                            bottom = 120.dp
                        ),
                    text = stringResource(id = R.string.induce_community_like),
                    content = ScreenLambda(25, callback)
                )
            }
            else->{
                // Modifier order matters: the first padding (16dp horizontal, 20dp vertical) lies
                // outside the rounded background and acts as a margin, while the last
                // padding(16.dp) lies inside it as inner spacing. Swapping them would paint the
                // background under the outer gap.
                Row(
                    modifier = Modifier
                        .heightIn(min = 40.dp)
                        .padding(
                            horizontal = 16.dp,
                            vertical = 20.dp
                        )
                        .background(
                            ColorPalette.bannerBackground,
                            RoundedCornerShape(10.dp)
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the message all width left after the spacer and link,
                    // pushing the link to the row's end; long text wraps instead of squeezing the
                    // link.
                    SolroroText(
                        text = stringResource(id = R.string.none_received_gift),
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.messageColor,
                        style = LocalAppTypography.current.messageStyle
                    )
                    // Keeps a fixed 3dp gap so the message text never touches the link.
                    Spacer(modifier = Modifier.width(3.dp))
                    // Only this Box is clickable, so taps on the message or the padding do
                    // nothing; the callback fires from the underlined get-all text alone.
                    Box(modifier = Modifier.clickable(onClick = callback)) {
                        SolroroText(
                            text = stringResource(id = R.string.get_all),
                            textDecoration = TextDecoration.Underline,
                            style = LocalAppTypography.current.actionStyle
                        )
                    }
                }

            }
        }
    }

}
