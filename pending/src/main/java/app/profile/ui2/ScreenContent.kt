/*
 * Provides shared profile-screen pieces: an abstract index mapping, plus companion helpers. The
 * mapping derives all four of its boundary lookups from two single-step methods that subclasses
 * supply, nextIndex and previousIndex. The boundary methods treat -1 from either step as no index
 * and return -1 without any further lookups. The companion holds Compose UI for the profile
 * header, pager tabs, level-up button and reward labels. It also converts RewardsInfo to
 * PunchProjectRewardsInfo, decodes URL parameters with Ktor, and wraps navigation calls. The
 * composables keep no state of their own apart from a remembered coroutine scope; the caller
 * supplies all data and click handlers.
 */
package app.profile.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import countryselect.CountrySelectViewModel
import app.auth.phoneverification.AuthenticationViewModel
import app.model.Country
import app.model.CurrencyAmount
import app.model.UserLevel
import network.punch.model.AmountType
import app.network.punch.RewardsInfo
import app.profile.DefaultProfileTabList
import app.profile.ProfilePagerTabItems
import app.profile.ProfileTabList
import app.punch.orderdetail.ScreenComponents
import app.punch2.FreeDeliveryCondition
import app.punch2.MinimumAmount
import app.punch2.MinimumQuantity
import app.punch2.NoFreeDelivery
import app.punch2.PunchProjectRewardLabels
import app.punch2.PunchProjectRewardsInfo
import app.theme.AppTheme
import app.theme3.ColorPalette
import app.theme3.Dimens
import app.ui.components.AppDivider
import app.ui.components.AppIcon
import app.ui.components.AppTabRow
import app.ui.components.CapsuleButton
import app.ui.components.CloseIconButton
import app.ui.components.CountryFlag
import app.ui.components.EmptyContent
import app.ui.components.ExpProgressBar
import app.ui.components.ImageShape
import app.ui.components.LevelBadge
import app.ui.components.LevelBadgeSize
import app.ui.components.ProfileImage
import app.ui.components.SearchTextField
import app.ui.components.SystemBarEffect
import app.ui.components.textHighlight
import app.ui.theme.appColors
import app.ui.theme.appTypography
import app.ui.util.IndexMapping
import app.util.formatNumber
import com.bumptech.glide.c_2
import com.moloco.sdk.internal.publisher.g0_2
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

/**
 * Subclasses implement only the two single-step lookups. Each IndexMapping boundary query is
 * answered with one or two calls to them.
 */
abstract class ScreenContent : IndexMapping {

    /**
     * Must return -1 when there is no earlier index, because previousEndBoundary stops on that
     * value.
     */
    abstract fun previousIndex(adapterIndex: Int): Int

    /**
     * Must return -1 when there is no later index, because nextStartBoundary relies on that value
     * to stop its look-ahead.
     */
    abstract fun nextIndex(originalIndex: Int): Int

    /**
     * Forwards straight to nextIndex, with no check on what follows, unlike nextStartBoundary.
     */
    override fun nextEndBoundary(reverseIndex: Int): Int = nextIndex(reverseIndex)

    // The next index counts only when another index follows it.
    override fun nextStartBoundary(originalIndex: Int): Int {
        val next = nextIndex(originalIndex)
        if (next == -1) return -1
        // Example: if nextIndex(5) is 7 and nextIndex(7) is -1, the result is -1. If nextIndex(7)
        // is 9, the result is 7.
        val afterNext = nextIndex(next)
        if (afterNext == -1) return -1
        return next
    }

    /**
     * A single backward step with no check on what precedes it, mirroring nextEndBoundary.
     */
    override fun previousStartBoundary(adapterIndex: Int): Int = previousIndex(adapterIndex)

    // The previous index counts only when another index precedes it.
    override fun previousEndBoundary(adapterIndex: Int): Int {
        val prev = previousIndex(adapterIndex)
        if (prev == -1) return -1
        // Example: if previousIndex(8) is 6 and previousIndex(6) is -1, the result is -1, so an
        // index with nothing before it never counts. If previousIndex(6) is 2, the result is 6.
        val beforePrev = previousIndex(prev)
        if (beforePrev == -1) return -1
        return prev
    }

    companion object {

        @Composable
        @JvmStatic
        fun LevelUpButton(
            modifier: Modifier = Modifier,
            tier: Long,
            onClick: () -> Unit
        ) {
            // Passes the caller's modifier and tier positionally, with the fixed string "UP", so
            // the argument order must match CapsuleButton's parameters.
            CapsuleButton(modifier, tier, "UP", onClick = onClick)
        }

        @Composable
        @JvmStatic
        fun ProfilePagerTabs(
            modifier: Modifier = Modifier,
            tabs: ProfileTabList = DefaultProfileTabList,
            showFirstTabBadge: Boolean,
            showSecondTabBadge: Boolean,
            showThirdTabBadge: Boolean,
            pagerState: PagerState,
        ) {
            // The scope is remembered across recompositions and tied to this composable's
            // lifetime. Work launched in it by the tab items is cancelled when the tabs leave
            // composition.
            val coroutineScope = rememberCoroutineScope()
            // Reading currentPage here makes the row recompose and move its selection whenever the
            // pager settles on another page.
            AppTabRow(pagerState.currentPage, modifier) {
                // The three badge flags are passed separately, one per tab position, in the same
                // order as the parameters.
                ProfilePagerTabItems(
                    tabs,
                    pagerState,
                    showFirstTabBadge,
                    showSecondTabBadge,
                    showThirdTabBadge,
                    coroutineScope,
                )
            }
        }

        @Composable
        @JvmStatic
        fun LabelsContent(modifier: Modifier = Modifier, labels: PunchProjectRewardLabels, isOverlap: Boolean = true) {
            // Modifier order matters. Clip comes before background so the fill is rounded, the
            // border reuses the same shape, and padding comes last so it sits inside the border.
            Row(
                modifier = modifier
                    .clip(RoundedCornerShape(Dimens.labelCornerRadius))
                    .background(if (isOverlap) ColorPalette.labelSelectedBackground else ColorPalette.labelBackground)
                    .border(
                        1.dp,
                        if (isOverlap) ColorPalette.labelSelectedBorder else ColorPalette.labelBorder,
                        RoundedCornerShape(Dimens.labelCornerRadius),
                    )
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Empty parts are skipped. When both are empty, the row renders only its padded,
                // bordered box.
                if (labels.main.isNotEmpty()) {
                    Text(
                        text = labels.main,
                        color = if (isOverlap) LocalContentColor.current else AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption2,
                    )
                }
                if (labels.sub.isNotEmpty()) {
                    Text(
                        text = labels.sub,
                        color = if (isOverlap) ColorPalette.labelSelectedSubText else AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption2,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ProfileHeader(
            modifier: Modifier = Modifier,
            profileThumbnailUrl: String,
            levelImageUrl: String,
            userLevel: UserLevel,
            nickname: String,
            expProgress: Float,
            exp: Long,
            maxExp: Long,
            tier: Long,
            onProfileEditClick: () -> Unit,
            onExpClick: () -> Unit,
            onLevelUpClick: () -> Unit,
        ) {
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box stacks the edit badge over the 64dp profile image.
                Box {
                    ProfileImage(
                        Modifier.size(64.dp),
                        profileThumbnailUrl,
                        ImageShape.Circle,
                        R.drawable.img_profile_default,
                        onProfileEditClick,
                    )
                    // The 26dp badge is pinned to the image's bottom-end corner and has no click
                    // modifier of its own. onProfileEditClick is handed only to ProfileImage.
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .clip(CircleShape)
                            .background(appColors().editBadgeBackground)
                            .border(1.dp, ColorPalette.profileEditBorder, CircleShape)
                            .align(Alignment.BottomEnd),
                        contentAlignment = Alignment.Center,
                    ) {
                        AppIcon(iconRes = R.drawable.ic_pen_small_normal)
                    }
                }
                Spacer(modifier = Modifier.width(15.dp))
                // Weight 1f gives this column all the width left between the image and the
                // level-up button.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        LevelBadge(
                            imageUrl = levelImageUrl,
                            size = LevelBadgeSize.Size18,
                            level = userLevel.level,
                            levelName = userLevel.name,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = nickname,
                            modifier = Modifier.textHighlight(),
                            style = appTypography().subtitle1,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // A single clickable region covers both the progress bar and the numeric row
                    // below it, so a tap on either runs onExpClick.
                    Column(modifier = Modifier.clickable(onClick = onExpClick)) {
                        ExpProgressBar(
                            trackColor = appColors().progressTrack,
                            progressColor = appColors().progressIndicator,
                            progress = expProgress,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = formatNumber(exp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = appTypography().caption1Bold,
                            )
                            // Rendered right after the current value, so the row reads as the
                            // formatted exp followed by a slash, the formatted maxExp and "EXP".
                            Text(
                                text = "/${formatNumber(maxExp)} EXP",
                                color = appColors().textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = appTypography().caption1,
                            )
                            Image(
                                painter = painterResource(R.drawable.img_more_btn),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(3.dp))
                // The button sits after a 3dp gap at the trailing end of the row.
                LevelUpButton(tier = tier, onClick = onLevelUpClick)
            }
        }

        @JvmStatic
        fun RewardsInfo.toSummary(): PunchProjectRewardsInfo {
            // Each reward is converted with the single currency of the whole RewardsInfo.
            val rewardItems = rewards.map { reward ->
                ScreenComponents.toRewardItem(reward, currency)
            }
            var freeDeliveryCondition: FreeDeliveryCondition = NoFreeDelivery
            // A threshold below 1, such as 0, yields NoFreeDelivery whatever the type is.
            if (freeDeliveryInfo.threshold >= 1L) {
                // Example: threshold 3 with type Quantity gives MinimumQuantity(3). With type
                // Amount it gives MinimumAmount of 3 in the info's currency. Any other type leaves
                // NoFreeDelivery.
                if (freeDeliveryInfo.type == AmountType.Quantity) {
                    freeDeliveryCondition = MinimumQuantity(freeDeliveryInfo.threshold)
                } else if (freeDeliveryInfo.type == AmountType.Amount) {
                    freeDeliveryCondition = MinimumAmount(CurrencyAmount(currency, freeDeliveryInfo.threshold))
                }
            }
            // The arguments are positional and must follow the constructor's parameter order.
            return PunchProjectRewardsInfo(
                project.name,
                project.summary,
                project.progress,
                project.amount,
                currency,
                rewardItems,
                freeDeliveryCondition,
            )
        }

        /**
         * Decodes the URL-encoded names and values of the given parameters.
         */
        @JvmStatic
        fun decodeParameters(parameters: Parameters): Parameters {
            // Rebuilds the parameters into a fresh builder. Names that decode to the same text
            // have their values appended together under one name.
            val builder = ParametersBuilder()
            for (name in parameters.names()) {
                // A name without a value list falls back to an empty list, so it adds no values.
                val values = parameters.getAll(name) ?: emptyList()
                builder.appendAll(
                    name.decodeURLQueryComponent(),
                    values.map { it.decodeURLQueryComponent(plusIsSpace = true) },
                )
            }
            return builder.build()
        }

        @JvmStatic
        fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(optionsBuilder)

        @JvmStatic
        fun NavController.configureProjectId(projectId: String = "") {
            // Navigates with null options, so the route is added with the controller's default
            // behaviour and no pop or launch settings.
            navigate(SelectCountryRoute(projectId), null)
        }
    }
}
