/*
 * Bundles the theme's text styles into one object whose fields are fixed at construction, plus
 * many alias getters that only read those fields. Typography builds the instance a composition
 * local provides by default. Each alias returns a field, so several names share one style, and a
 * different field value changes every alias that points at it. @Immutable lets Compose treat an
 * instance it has already seen as unchanged.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Every style is set once in the constructor. Parameters run heading, title, body, score,
 * currency; Typography passes all 26 positionally, so any reordering here must be mirrored there.
 */
@Immutable
class TextStyles(
    @JvmField val heading1: TextStyle,
    @JvmField val heading2: TextStyle,
    @JvmField val heading3: TextStyle,
    @JvmField val heading4: TextStyle,
    @JvmField val heading5: TextStyle,
    @JvmField val heading6: TextStyle,
    @JvmField val title1: TextStyle,
    @JvmField val title2: TextStyle,
    @JvmField val title3: TextStyle,
    @JvmField val title4: TextStyle,
    @JvmField val title5: TextStyle,
    @JvmField val title6: TextStyle,
    @JvmField val body1: TextStyle,
    @JvmField val body2: TextStyle,
    @JvmField val body3: TextStyle,
    @JvmField val body4: TextStyle,
    @JvmField val body5: TextStyle,
    @JvmField val body6: TextStyle,
    @JvmField val score1: TextStyle,
    @JvmField val score2: TextStyle,
    @JvmField val score3: TextStyle,
    @JvmField val score4: TextStyle,
    @JvmField val score5: TextStyle,
    @JvmField val score6: TextStyle,
    @JvmField val score7: TextStyle,
    @JvmField val currency1: TextStyle,
) {
    // The style names the screens read through theme.AppTypography (AppTheme.typography,
    // LocalAppTypography), each one of the styles above.
    val display get() = heading1
    /**
     * heading and headline are both heading5, which Typography sets to 18sp semi-bold at a 1.1em
     * line height.
     */
    val heading get() = heading5
    val headline get() = heading5
    val titleLarge get() = title1
    val title get() = title2
    val titleMedium get() = title2
    val price get() = title2
    /**
     * body2Bold is title2 (15sp medium), a different style from body2 (16sp regular).
     */
    val body2Bold get() = title2
    val subtitle get() = title3
    val bodyMedium get() = title3
    val bodyMedium14 get() = title3
    val bodyBold14 get() = title3
    val tabLabel get() = title3
    val menuItem get() = title3
    val claimButton get() = title3
    val subtitle2 get() = title4
    /**
     * subtitle1 reads the subtitle alias, so it follows title3 and moves with subtitle if that
     * alias is repointed.
     */
    val subtitle1 get() = subtitle
    val captionBold get() = title5
    val caption1Bold get() = title5
    val progressLabel get() = title5
    val label get() = title6
    val value get() = body3
    val body get() = body3
    val caption get() = body4
    val noticeText get() = body4
    val caption1 get() = body4
    val captionRegular get() = body4
    val captionMedium get() = body4
    val bodySmall get() = body4
    val rankChange get() = body5
    val caption2 get() = body6
    val small get() = body6
    val smallCaption get() = body6
    /**
     * percentNumber, rank and countLabel use the jalnan family at 25sp, 20sp and 18sp.
     */
    val percentNumber get() = score4
    val rank get() = score5
    val rankLabel get() = score5
    val countLabel get() = score6
    /**
     * dayLabel's score7 (10sp) is the only score style with a 1.5em line height; the other score
     * styles use 1.1em.
     */
    val dayLabel get() = score7
    val amountLabel get() = currency1
    val displayLarge get() = heading1
    val titleSmall get() = title4
    val buttonMedium get() = title3
    val labelSmall get() = title6
    val labelLarge get() = title4
    val subtitle3 get() = title5
    val messageStyle get() = body4
    val bodyStrong get() = title3
    val button get() = title3
    val bodyLarge get() = body1
    val badgeLabel get() = title6
    val packageTitle get() = title1
}
