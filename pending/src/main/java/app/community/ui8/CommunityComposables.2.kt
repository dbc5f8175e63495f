// The rest of CommunityComposables.kt (built in src/), cut out whole: CouponRewardPopup/CouponRewardPopupContent,
// CouponErrorPopup (built in source form in app/ui/rewards/RewardTabsContent.kt), OptionSelector, paymentStatusText,
// openCommunityPost and collectClickableNodes (see pending/OUT-NOTES.md, editpost19).
package app.community.ui8

import alert.AlertPopup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import button.PopupButton
import coupon.CouponErrorType
import couponpopup.CouponRewardPopupTexts
import currency.AppCurrencyAmountText
import designsystem.DividerStyle
import designsystem.ImageShape
import divider.LineDivider
import divider.SectionDivider
import image.NetworkImage
import kr.landebex.solroro.R
import app.model.RalveNoAmount
import option.OptionItem
import popup.BasePopup
import shop.PaymentStatus
import shop.ProductOption
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun CouponRewardPopup(
    imageUrl: String,
    ralveNoAmount: RalveNoAmount,
    onDismissRequest: () -> Unit,
) {
    BasePopup(onDismissRequest, r3.p_2(3)) {
        CouponRewardPopupContent(
            imageUrl = imageUrl,
            ralveNoAmount = ralveNoAmount,
            onConfirm = onDismissRequest,
        )
    }
}

@Composable
fun CouponRewardPopupContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    ralveNoAmount: RalveNoAmount,
    onConfirm: () -> Unit,
) {
    val starPainter = painterResource(R.drawable.popup_star)
    val starSize = DpSize(220.dp, 118.dp)
    // The star badge sticks out above the card by this much
    val overlap = starSize.height - 50.dp
    // The star's height of 118dp gives an overlap of 68dp. Padding the outer box by 68dp at top
    // and bottom leaves room for the badge. The badge box is aligned to the top and shifted up by
    // the same 68dp, so it starts at the outer edge and only its lower 50dp covers the card.
    Box(modifier = modifier.padding(vertical = overlap)) {
        // The badge is declared before the card column, so without zIndex(1f) the card would draw
        // over it. The raised index keeps the badge on top wherever they overlap.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(1f)
                .size(starSize)
                .offset(y = -overlap),
            contentAlignment = Alignment.Center,
        ) {
            Image(painter = starPainter, contentDescription = null, modifier = Modifier)
            // The item image is 68dp square and sits 10dp below the centre of the star graphic.
            NetworkImage(
                Modifier.size(68.dp).offset(y = 10.dp),
                imageUrl,
                ImageShape.RoundedCorner14,
            )
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(LocalAppColors.current.background, RoundedCornerShape(14.dp)),
        ) {
            // These 35dp keep the amount text clear of the part of the badge that hangs over the
            // card.
            Spacer(modifier = Modifier.height(35.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // AppCurrencyAmountText and the message read their style from LocalTextStyle, so
                // both are centred by replacing that local rather than by passing a style to them.
                CompositionLocalProvider(
                    LocalTextStyle provides LocalAppTypography.current.title.copy(textAlign = TextAlign.Center),
                ) {
                    AppCurrencyAmountText(ralveNoAmount)
                }
                Spacer(modifier = Modifier.height(8.dp))
                CompositionLocalProvider(
                    LocalTextStyle provides LocalAppTypography.current.body.copy(textAlign = TextAlign.Center),
                    content = CouponRewardPopupTexts.Message,
                )
            }
            // The only button in the card; in CouponRewardPopup it is wired to onDismissRequest,
            // so confirming and dismissing end the same way.
            PopupButton(null, CouponRewardPopupTexts.ConfirmButton, onConfirm)
        }
    }
}

@Composable
fun CouponErrorPopup(errorType: CouponErrorType, onDismissRequest: () -> Unit) {
    // The message is chosen by the declaration position of CouponErrorType, not by constant name.
    // Reordering the constants changes which text is shown, and any constant after the third
    // reaches the else branch and throws NoWhenBranchMatchedException.
    val messageRes = when (errorType.ordinal) {
        0 -> R.string.coupon_popup_notavailable
        1 -> R.string.coupon_popup_expiration
        2 -> R.string.coupon_popup_cantregister
        else -> throw NoWhenBranchMatchedException()
    }
    AlertPopup(message = stringResource(messageRes), onDismissRequest = onDismissRequest)
}

/**
 * Shows the option title, cut to two lines with an ellipsis, then one OptionItem per entry in list
 * order, 12dp of space and a divider at the bottom.
 */
@Composable
fun OptionSelector(
    modifier: Modifier = Modifier,
    optionName: String,
    items: List<ProductOption>,
    selectedOption: ProductOption?,
    showInnerBorder: Boolean,
    onItemClick: (ProductOption) -> Unit,
) {
    Column(modifier = modifier.background(LocalAppColors.current.background)) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 10.dp),
        ) {
            Text(
                text = optionName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.subtitle,
            )
        }
        for (item in items) {
            // Selection is matched by id rather than by object equality, so a rebuilt
            // ProductOption with the same id still shows as selected.
            val isSelected = selectedOption?.id == item.id
            // Each row's click lambda captures its own loop item, so the callback always receives
            // the row that was tapped.
            OptionItem(
                null,
                isSelected,
                item.name,
                item.description,
                item.price,
                item.isSoldOut,
                item.isEnabled,
            ) { onItemClick(item) }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // showInnerBorder picks the thin InnerBorder line; otherwise a SectionDivider closes the
        // selector.
        if (showInnerBorder) {
            LineDivider(style = DividerStyle.InnerBorder)
        } else {
            SectionDivider()
        }
    }
}

@Composable
fun PaymentStatus.paymentStatusText(): String {
    // Like CouponErrorPopup, this maps by ordinal. Nine statuses in declaration order, 0 to 8,
    // each have a string, and a tenth constant would throw NoWhenBranchMatchedException.
    val stringRes = when (ordinal) {
        0 -> R.string.payment_status_reservation_payment
        1 -> R.string.payment_status_cancel
        2 -> R.string.payment_status_payment_failed
        3 -> R.string.payment_status_prepare_product
        4 -> R.string.payment_status_shipping_inprogress
        5 -> R.string.payment_status_shipping_complete
        6 -> R.string.payment_status_return_inprogress
        7 -> R.string.payment_status_resending
        8 -> R.string.payment_status_confirmation
        else -> throw NoWhenBranchMatchedException()
    }
    return stringResource(stringRes)
}

fun NavController.openCommunityPost(
    communityId: String,
    postId: String,
    withRefresh: Boolean = false,
    navOptions: NavOptions? = null,
) {
    // withRefresh defaults to false and travels inside the route object, and navOptions is passed
    // to navigate unchanged, null included.
    navigate(CommunityPostRoute(communityId, postId, withRefresh), navOptions)
}

// Depth-first walk over the semantics tree; nodes that can be scrolled are reported and searched one level deeper
fun collectClickableNodes(root: SemanticsNode, depth: Int, onNode: (v2.k_2) -> Unit) {
    // Children are kept in a list used as a stack: the last one added is removed first, so later
    // siblings are searched before earlier ones.
    val arrayList = ArrayList<SemanticsNode>()
    arrayList.addAll(root.g(false, false))
    while (arrayList.isNotEmpty()) {
        val nodes = arrayList.removeAt(arrayList.size - 1)
        // A node rejected here is dropped together with its whole subtree, because its children
        // are never pushed.
        if (!p2.l0_2.j(nodes)) {
            val node = nodes.d
            // The same holds for this check: a node that fails it is dropped and its children are
            // never searched.
            if (!node.a.c(w2.q_2.i)) {
                // A node without a coordinator ends the whole walk with an IllegalStateException
                // instead of being skipped.
                val coordinator = nodes.c()
                    ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                val rect = mx.d_2.n(m2.c1_2.e(coordinator))
                // Only nodes whose bounds pass this comparison are examined further; a failing
                // node loses its subtree as well.
                if (rect.a < rect.c && rect.b < rect.d) {
                    val onClick = node.a.g(w2.i_2.e) as Function2<*, *, *>?
                    val progress = node.a.g(w2.q_2.t) as w2.h_2?
                    if (onClick == null || progress == null || (progress.b as () -> Float).invoke() <= 0.0f) {
                        arrayList.addAll(nodes.g(false, false))
                    } else {
                        // A reported node carries one more level than the call that found it: a
                        // call with depth 0 reports a match as 1, and a match inside that as 2.
                        // Its children are searched by the recursive call and are not pushed here,
                        // so none is visited twice.
                        val nextDepth = depth + 1
                        onNode(v2.k_2(nodes, nextDepth, rect, coordinator))
                        collectClickableNodes(nodes, nextDepth, onNode)
                    }
                }
            }
        }
    }
}
