/*
 * Provides small Compose pieces for app screens plus three mappers from network models to app
 * models. Most pieces wrap a themed background, padding or fixed dp spacing around a shared
 * component such as the reward ad buttons, a text alert or an HTML view. ExpandableSection holds
 * the only saveable state, an expanded flag, and the two sections after it supply only its
 * content. createSkipState builds the y_2 value that SkipButton passes to adCountdownButton along
 * with c_2.SKIP.
 */
package app.screen.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import b00.adCountdownButton
import com.moloco.sdk.internal.ortb.model.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2
import app.network.model.EntryCostType
import app.network.model.MissionGrade
import app.network.model.NetworkPasstivalProduct
import app.network.model.NetworkQuateLinEntryCost
import app.model.RalveNoAmount
import app.community.util.toMemberGrade
import community.CommunityMemberItem
import app.model3.PasstivalProduct
import app.model3.ProductType
import app.webview.HtmlView
import app.ui.screens2.SolroroTextAlertDialog
import app.quatelin.model.PriceText
import kotlin.reflect.KType
import kr.landebex.solroro.R
import app.offerwall.ui.resizeImageUrl
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import app.ui7.DividerType
import app.feed2.SolroroRewardAdButtons
import app.theme3.SolroroDimens
import app.theme3.SolroroTheme
import app.ui.util.solroroDivider
import network.community.model.NetworkCommunityMemberItem
import exam.result.toAppCurrency
import app.cheering.DefaultIconFilter
import app.ui.compose4.SectionDivider
import app.ui.rewards.SolroroIcon
import app.lesson.SolroroBackground
import app.serial.toFollowRelation

/**
 * Puts the reward ad buttons in a 14 dp rounded panel with the theme's section background;
 * arguments are passed by name, so watchAdEnabled travels with onAdClick and fulfillEnabled
 * travels with onFreeChargingClick.
 */
@Composable
fun AdSection(
	modifier: Modifier = Modifier,
	watchAdEnabled: Boolean,
	isLoading: Boolean,
	fulfillEnabled: Boolean,
	onAdClick: () -> Unit,
	onFreeChargingClick: () -> Unit
) {
	SolroroBackground(
		modifier = modifier,
		shape = RoundedCornerShape(14.dp),
		color = SolroroTheme.colors.sectionBackground
	) {
		SolroroRewardAdButtons(
			watchAdEnabled = watchAdEnabled,
			onWatchAdClick = onAdClick,
			fulfillEnabled = fulfillEnabled,
			onFulfillClick = onFreeChargingClick,
			isLoading = isLoading,
		)
	}
}

/**
 * Routes the alert's hide request to onDismissRequest; the text is always the
 * popup_blocked_account string.
 */
@Composable
fun PopupBlockedDialog(
	onDismissRequest: () -> Unit
) {
	SolroroTextAlertDialog(
		text = stringResource(id = R.string.popup_blocked_account),
		onHideDialog = onDismissRequest,
	)
}

/**
 * Padding comes after clickable, so the 10 dp inset is part of the touch area of this row, which
 * is at least 48 dp tall. enabled never blocks clicks: it only decides whether a divider is drawn
 * at the label's top end, shifted 8 dp down.
 */
@Composable
fun LabeledActionItem(
	modifier: Modifier,
	icon: @Composable () -> Unit,
	label: String,
	enabled: Boolean,
	onClick: () -> Unit,
) {
	Row(
		modifier = modifier
			.heightIn(min = 48.dp)
			.clickable(onClick = onClick)
			.padding(10.dp),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.CenterVertically
	) {
		icon()
		Spacer(modifier = Modifier.width(8.dp))
		Box {
			Text(text = label, style = SolroroTheme.typography.labelText)

			if (enabled) {
				solroroDivider(modifier = Modifier.offset(y = 8.dp).align(Alignment.TopEnd))
			}
		}
	}
}

/**
 * Both texts get labelText through LocalTextStyle instead of a style argument, so anything added
 * to the Column inherits it too.
 */
@Composable
fun TitledMessage(
	modifier: Modifier = Modifier,
	title: String,
	message: String,
) {
	CompositionLocalProvider(LocalTextStyle provides SolroroTheme.typography.labelText) {
		Column(modifier = modifier) {
			Text(text = title)
			Text(text = message)
		}
	}
}

/**
 * Clicking the header flips the flag; the arrow animates between 0 and 180 degrees while the body
 * appears or vanishes at once. The divider is drawn in both states.
 */
@Composable
fun ExpandableSection(
	modifier: Modifier,
	title: String,
	initiallyExpanded: Boolean,
	content: @Composable () -> Unit,
) {
	// initiallyExpanded only seeds the saved flag: after first composition, or once the flag is
	// restored, a new argument value is ignored.
	val expanded = rememberSaveable { mutableStateOf(initiallyExpanded) }
	// A toggle during the animation turns the arrow back from its current angle rather than
	// jumping.
	val rotation = animateFloatAsState(
		targetValue = if (expanded.value) 180f else 0f,
		label = "Rotation Angle"
	)

	Column(
		modifier = modifier
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clickable(onClick = { expanded.value = !expanded.value })
				.padding(16.dp),
			horizontalArrangement = Arrangement.SpaceBetween
		) {
			// weight(1f) gives the title all the width the icon leaves, so a long title wraps
			// instead of pushing the arrow out.
			Text(
				text = title,
				modifier = Modifier.weight(1f),
				style = SolroroTheme.typography.sectionTitle
			)
			SolroroIcon(
				modifier = Modifier.rotate(rotation.value),
				iconRes = R.drawable.ic_arrow_down_medium_normal
			)
		}

		// Collapsing removes content from composition, so any state it remembers internally is
		// lost and rebuilt on the next expand.
		if (expanded.value) {
			Box(
				modifier = Modifier
					.padding(horizontal = 16.dp)
					.padding(bottom = 16.dp)
			) {
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.background(
							color = SolroroTheme.colors.contentBackground,
							shape = RoundedCornerShape(SolroroDimens.cornerRadius)
						)
						.padding(16.dp)
				) {
					content()
				}
			}
		}

		SectionDivider(type = DividerType.InnerBorder)
	}
}

/**
 * Each string becomes its own Text in list order with no explicit style; an empty list still shows
 * the padded background box when expanded.
 */
@Composable
fun ExpandableTitledSection(
	modifier: Modifier = Modifier,
	title: String,
	labelAndTexts: PunchProjectDetailSectionLabelAndTexts,
	initiallyExpanded: Boolean,
) {
	ExpandableSection(
		modifier = modifier,
		title = title,
		initiallyExpanded = initiallyExpanded,
		content = {
			labelAndTexts.labelAndTexts.forEach { text ->
				Text(
					text = text,
				)
			}
		}
	)
}

/**
 * Collapsed unless asked; the HTML is shown non-scrollable and selectable inside the section body.
 */
@Composable
fun HtmlExpandableSection(
	modifier: Modifier = Modifier,
	title: String,
	htmlData: String,
	initiallyExpanded: Boolean = false,
) {
	ExpandableSection(
		modifier = modifier,
		title = title,
		initiallyExpanded = initiallyExpanded,
		content = {
			HtmlView(
				modifier = Modifier.fillMaxWidth(),
				htmlData = htmlData,
				scrollable = false,
				selectable = true
			)
		}
	)
}

/**
 * A 14 dp rounded card with an icon and title row, a 10 dp gap, then the HTML. remember with no
 * keys hands the same DefaultIconFilter value to SolroroIcon on every recomposition.
 */
@Composable
fun TitledHtmlView(
	modifier: Modifier,
	iconId: Int,
	title: String,
	htmlData: String,
) {
	Column(
		modifier = modifier
			.background(
				color = SolroroTheme.colors.contentBackground,
				shape = RoundedCornerShape(14.dp)
			)
			.padding(16.dp)
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically
		) {
			SolroroIcon(
				iconRes = iconId,
				colorFilter = remember { DefaultIconFilter }
			)
			Spacer(modifier = Modifier.width(3.dp))
			Text(text = title, style = SolroroTheme.typography.cardTitle)
		}
		Spacer(modifier = Modifier.height(10.dp))
		HtmlView(
			modifier = Modifier.fillMaxWidth(),
			htmlData = htmlData,
			scrollable = false,
			selectable = true
		)
	}
}

@Composable
fun createSkipState(
	loadingIcon: Painter = painterResource(R.drawable.ic_round_skip_next_24),
	labelColor: Color = a_2.c,
	backgroundColor: Color = a_2.d
): y_2 {
	return y_2(
		loadingIcon,
		"Skip",
		labelColor,
		a_2.e,
		backgroundColor
	)
}

/**
 * Passes its arguments in order to adCountdownButton, inserting c_2.SKIP before ortbModel. Nothing
 * is remembered, so an omitted skip is rebuilt by createSkipState on each recomposition.
 */
@Composable
fun SkipButton(
	alignment: Alignment = Alignment.TopEnd,
	padding: PaddingValues = PaddingValues(a_2.a),
	progressColor: Color = x0.f_2.a.current.c(),
	labelColor: Color = a_2.c,
	backgroundColor: Color = a_2.b,
	skip: y_2 = createSkipState(),
	ortbModel: o_2? = null
) = adCountdownButton(
	alignment,
	padding,
	progressColor,
	labelColor,
	backgroundColor,
	skip,
	c_2.SKIP,
	ortbModel
)

/**
 * The numeric id becomes a string, and the thumbnail URL comes from resizeImageUrl at 240 by 240
 * from profileImageUrl; grade and relation use their own mappers.
 */
fun NetworkCommunityMemberItem.toDomainModel(): CommunityMemberItem {
	return CommunityMemberItem(
		id = this.id.toString(),
		grade = this.grade.toMemberGrade(),
		badge = this.badge,
		nickname = this.nickname,
		thumbnailImgUrl = resizeImageUrl(240, 240, this.profileImageUrl),
		introduction = this.introduction,
		relation = this.relation.toFollowRelation(),
		isBusiness = this.isBusiness
	)
}

/**
 * The when has no else, so it must stay exhaustive: a new MissionGrade value stops this compiling
 * until it gets a ProductType. The id becomes a string.
 */
fun NetworkPasstivalProduct.toUiModel(): PasstivalProduct {
	return PasstivalProduct(
		productType = when (grade) {
			MissionGrade.Free -> ProductType.Free
			MissionGrade.Special -> ProductType.Special
			MissionGrade.Premium -> ProductType.Premium
		},
		productTitle = title,
		image = image,
		productIdentifier = id.toString(),
		price = price
	)
}

/**
 * E.g. availableToUse 500 with priceDiff 300 gives Empty, while 200 with 300 goes on to the type
 * check. RalveNo shows the cost's own amount in the app currency from currencyCode, not the
 * shortfall of 100; other types show displayText.
 */
fun NetworkQuateLinEntryCost.toPriceText(availableToUse: Long, priceDiff: Long): PriceText {
	// No price text when the available amount is enough.
	if (availableToUse >= priceDiff) return PriceText.Empty
	return when (type) {
		EntryCostType.RalveNo ->
			PriceText.RalveNo(
				ralveNoAmount = RalveNoAmount(
					ralveNo = currencyCode.toAppCurrency(),
					amount = amount,
				)
			)

		else ->
			PriceText.Other(text = displayText)
	}
}

