/*
 * Draws a titled section of farm packages, either plain or as a recommended block with a badge and
 * a gradient, with an optional countdown under the title. PackageListScreen hands each package to
 * FarmPackageItem inside PackageSectionContainer, which picks between PackageSection and
 * RecommendedPackageSection on showBanner. Both sections share one shape: a 16dp-padded header
 * column, an 18dp gap, then the caller's content. PackageInfoText draws the countdown in either
 * section.
 */
package app.community.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.themeColors as designColors
import app.designsystem.themeTypography as designTypography
import app.ui.component.AppIcon
import countdown.CountdownTimer
import farm.FarmPackage
import farm.FarmPackageItem
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import placeholder.textPlaceholder
import theme.AppTheme as PodoalTheme
import theme.RecommendBadgeBackground
import theme.RecommendLabel

// The farm's package list, a bundle at a time, drawn by the farm's packages tab (app/ui/rewards/RewardTabsContent).

@Composable
fun PackageListScreen(
    modifier: Modifier = Modifier,
    title: String,
    expiry: Instant?,
    packages: List<FarmPackage>,
    showBanner: Boolean,
    onPackageClick: (FarmPackage) -> Unit,
    onPackageInfoClick: (FarmPackage) -> Unit,
) {
    // The same showBanner flag picks the section style and marks every item as recommended, so a
    // list is either all recommended or not recommended at all.
    PackageSectionContainer(modifier = modifier, title = title, expiry = expiry, showBanner = showBanner) {
        packages.forEach { packageModel ->
            FarmPackageItem(
                farmPackage = packageModel,
                isRecommended = showBanner,
                onClick = { onPackageClick(packageModel) },
                onInfoClick = { onPackageInfoClick(packageModel) },
            )
        }
    }
}

/**
 * The plain section shows the title in the theme's package title style, clipped to one line. The
 * countdown appears only when expiry is non-null.
 */
@Composable
fun PackageSection(
    modifier: Modifier,
    title: String,
    expiry: Instant?,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = title,
                modifier = Modifier.textPlaceholder(),
                maxLines = 1,
                style = PodoalTheme.typography.packageTitle,
            )
            // A null expiry drops both the countdown and its 8dp spacer, so the title sits
            // directly above the 18dp gap.
            if (expiry != null) {
                Spacer(Modifier.height(8.dp))
                PackageInfoText(expiry = expiry)
            }
        }
        Spacer(Modifier.height(18.dp))
        // Content is drawn outside the header's 16dp horizontal padding, so the items set their
        // own side insets.
        content()
    }
}

@Composable
fun PackageSectionContainer(
    modifier: Modifier = Modifier,
    title: String,
    expiry: Instant?,
    showBanner: Boolean,
    content: @Composable () -> Unit,
) {
    // This only switches the layout; title, expiry and content pass through unchanged.
    if (showBanner) {
        RecommendedPackageSection(modifier, title, expiry, content)
    } else {
        PackageSection(modifier, title, expiry, content)
    }
}

/**
 * Shows a countdown to expiry in whole seconds, in the given color or the current content color.
 */
@Composable
fun PackageInfoText(
    modifier: Modifier = Modifier,
    expiry: Instant,
    color: Color = LocalContentColor.current,
) {
    // One no-op instance is kept across recompositions, so the timer gets the same onFinish each
    // time. Reaching zero does nothing here.
    val onFinish = remember<() -> Unit> { {} }
    // inWholeSeconds.seconds drops the fraction before Duration.toString. For example, 3723.6
    // seconds left reads "1h 2m 3s".
    CountdownTimer(expiry, onFinish = onFinish) { remainingText ->
        Text(text = remainingText.inWholeSeconds.seconds.toString(), modifier = modifier, color = color)
    }
}

@Composable
fun RecommendedPackageSection(
    modifier: Modifier,
    title: String,
    expiry: Instant?,
    content: @Composable () -> Unit,
) {
    // A startY at infinity and an endY at 0 run the gradient upward: the first color of
    // recommendGradient sits at the bottom edge and the last at the top.
    Column(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    designColors().recommendGradient,
                    startY = Float.POSITIVE_INFINITY,
                    endY = 0f,
                ),
            )
            .padding(top = 22.dp, bottom = 28.dp),
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The badge is a thumbs-up icon and the recommend label on a pill with 4dp rounded
            // corners, both tinted RecommendLabel.
            Row(
                modifier = Modifier
                    .background(RecommendBadgeBackground, RoundedCornerShape(4.dp))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(R.drawable.ic_thumbup_fill_small_normal, tint = { RecommendLabel })
                Spacer(Modifier.width(1.dp))
                Text(
                    text = stringResource(R.string.farm_package_recommend),
                    color = RecommendLabel,
                    style = designTypography().badgeLabel,
                )
            }
            Spacer(Modifier.height(8.dp))
            // On the gradient, the title and the countdown use textInverse instead of the content
            // color.
            Text(
                text = title,
                modifier = Modifier.textPlaceholder(),
                color = designColors().textInverse,
                maxLines = 1,
                style = designTypography().packageTitle,
            )
            if (expiry != null) {
                Spacer(Modifier.height(8.dp))
                PackageInfoText(expiry = expiry, color = designColors().textInverse)
            }
        }
        // This uses the same 18dp gap before the content as PackageSection, so items line up alike
        // in both styles.
        Spacer(Modifier.height(18.dp))
        content()
    }
}
