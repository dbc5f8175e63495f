/*
 * Draws a prize roulette: a ring with one highlighted segment, with the prizes spaced evenly
 * around it. The ring and the prizes rotate together by an amount supplied through a lambda. Each
 * prize sits at the middle angle of its section and is offset by `CenteredOffsetLayout` from that
 * angle's cosine and sine. Each prize is also turned to match its angle. A center button and a pin
 * sit outside the rotating box, so they stay still. `PrizeItem` chooses its texts and colour by
 * reward kind.
 */
package app.canvas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ProfileBadge as LuckySpinBadgeReward
import app.model.RalveNo as BadgeReward
import app.quatelin.model.LuckySpinPrize
import coil.compose.AsyncImage as NetworkImage
import com.bumptech.glide.m
import kr.landebex.solroro.extension.ui.formatCount as formatNumber
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.Palette as ThemeColors
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kr.landebex.solroro.R
import reward.ralveNoLabel

/**
 * This is the fixed diameter of the rotating wheel; `PrizeRoulette` takes half of it as the
 * placement radius.
 */
val wheelSize = 330.dp

@Composable
internal fun PrizeLabel(sectionCount: Int, highlightIndex: Int, modifier: Modifier) {
    // The draw lambda is remembered per section count and highlight index, so it is rebuilt only
    // when one of them changes.
    Canvas(
        modifier = modifier
            .background(LocalAppColors.current.vividCyan, CircleShape)
            .padding(5.dp)
            .border(10.dp, Brush.verticalGradient(listOf(ThemeColors.GradientStart, ThemeColors.GradientEnd)), CircleShape),
        onDraw = remember(sectionCount, highlightIndex) { RingSegmentDrawer(sectionCount, highlightIndex) },
    )
}

@Composable
internal fun Backdrop(modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .size(6.dp)
        .background(ThemeColors.AppVividBlueDark, CircleShape))
}

@Composable
internal fun PrizeItem(modifier: Modifier, prize: LuckySpinPrize) {
    Column(modifier = modifier.padding(top = 7.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Backdrop(modifier = Modifier)
        Spacer(modifier = Modifier.height(12.dp))
        // Badge rewards show a label derived from their `ralveNo`. Profile badges show a fixed
        // string, and any other kind shows the `R.string.empty` resource.
        Text(
            text = when(val kind = prize.reward) {
                is BadgeReward -> {
                    kind.amount.ralveNo.ralveNoLabel()
                }
                is LuckySpinBadgeReward -> stringResource(R.string.luckyspin_badge)
                else -> stringResource(R.string.empty)
            },
            style = LocalAppTypography.current.subtitle,
            fontSize = LocalAppTypography.current.subtitle.fontSize.m(),
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = when(val kind = prize.reward) {
                is BadgeReward -> kind.amount.amount.formatNumber()
                is LuckySpinBadgeReward -> {
                    // Only the first locale in the configuration is checked. Korean uses the
                    // formatted resource, while every other language appends "day" to the number
                    // with no space.
                    val lang = LocalConfiguration.current.locales[0]
                    if (lang.language == Locale.KOREAN.language) {
                        // `inWholeDays` truncates, so a 36-hour duration shows as 1.
                        stringResource(R.string.mybadge_badge_effect_days, kind.duration.inWholeDays.formatNumber())
                    } else {
                        kind.duration.inWholeDays.formatNumber() + "day"
                    }
                }
                else -> ""
            },
            style = LocalAppTypography.current.caption,
            fontSize = LocalAppTypography.current.caption.fontSize.m(),
            color = when (val kind = prize.reward) {
                is BadgeReward -> ThemeColors.badgeColor(kind.amount.ralveNo)
                is LuckySpinBadgeReward -> ThemeColors.TextDefault
                else -> ThemeColors.TextDefault
            },
        )
        Spacer(modifier = Modifier.height(6.dp))
        NetworkImage(prize.imageUrl, null, Modifier.size(48.dp), contentScale = ContentScale.Crop)
    }
}

@Composable
internal fun PrizeRoulette(
    modifier: Modifier = Modifier,
    prizes: List<LuckySpinPrize>,
    rouletteRotate: () -> Float,
) {
    // With 8 prizes, each section spans 45 degrees.
    val radius = wheelSize / 2
    val section = 360.0 / prizes.size
    Box(modifier, contentAlignment = Alignment.Center) {
        // `requiredSize` forces 330.dp even if the parent is smaller. The outer rotate applies the
        // lambda's value, and the inner one turns the frame a further quarter turn
        // counterclockwise.
        Box(
            Modifier
                .rotate(rouletteRotate())
                .requiredSize(wheelSize)
                .rotate(-90f),
            contentAlignment = Alignment.Center,
        ) {
            // The index is -1 when no prize has rank 1.
            PrizeLabel(prizes.size, prizes.indexOfFirst { it.rank == 1L }, Modifier.matchParentSize())
            prizes.forEachIndexed { idx, prize ->
                // middle of the section, in degrees
                val angle = (idx + 0.5f) * section
                // For index 2 of 8, the angle is (2 + 0.5) * 45 = 112.5 degrees, which is about
                // 1.963 radians.
                val radians = angle / 180.0 * PI
                val cosine = cos(radians)
                val sine = sin(radians)
                PrizeItem(Modifier
                    .layout(remember(cosine, sine) { CenteredOffsetLayout(cosine, sine, radius) })
                    .rotate((angle.toFloat() + 90f) % 360), prize)
            }
        }
        // The button and the pin are siblings of the rotating box, so they do not turn with it.
        // The pin is pinned to the top center and lifted 16.dp.
        Image(painterResource(R.drawable.roulette_button), null, Modifier.size(62.dp))
        Image(painterResource(R.drawable.roulette_pin), null,
            modifier = Modifier
                .size(64.dp, 56.dp)
                .align(Alignment.TopCenter)
                .offset(y = (-16).dp))
    }
}
