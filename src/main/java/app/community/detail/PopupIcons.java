/*
 * Eight shared renderers for popup icons and messages, picked by index. Cases 0 to 3 draw a
 * drawable icon tinted with the current LocalContentColor, at size 32 except the invite icon at
 * 24. Cases 4 to 7 show a string resource as text, and 5 and 6 take their color from the theme
 * read through FontDefaults.pixelFont. Every case first applies the same skip test on the changed
 * bits and returns Unit.
 */
package app.community.detail;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.ContentColorKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.ColorScheme;
import app.theme3.FontDefaults;

import app.ui.compose5.ComposeBridges;
import app.ui.compose5.TextBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.R;

public final class PopupIcons implements Function2 {
    public static final PopupIcons ICON_PEN = new PopupIcons(0);
    public static final PopupIcons ICON_INVITE = new PopupIcons(1);
    public static final PopupIcons ICON_ADD = new PopupIcons(2);
    public static final PopupIcons ICON_SHARE = new PopupIcons(3);
    public static final PopupIcons TEXT_MAX_OPENED = new PopupIcons(4);
    public static final PopupIcons TEXT_GUIDE_OPENED = new PopupIcons(5);
    public static final PopupIcons TEXT_GUIDE_JOIN = new PopupIcons(6);
    public static final PopupIcons TEXT_MAX_JOIN = new PopupIcons(7);
    /**
     * Fixed by the constructor and switched on by invoke; any value outside 0 to 6 falls to the
     * default case, which is the case TEXT_MAX_JOIN (7) relies on.
     */
    public final int index;

    public PopupIcons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Work is skipped only when the low two changed bits equal 2 and the composer
                // reports it is skipping. For example, changed 2 with skipping true jumps to the
                // group end, while changed 0 or 1, or skipping false, draws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Sizes the icon to 32 through ComposeBridges.size, starting from the empty
                    // Modifier companion.
                    Modifier iconModifier = ComposeBridges.size(modifierCompanion, 32);
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_pen_fill_medium_normal, composer, 0);
                    // The tint is read from LocalContentColor at draw time, so the icon follows
                    // the surrounding content color.
                    long j = ComposeBridges.packedValue(composer.consume(ContentColorKt.getLocalContentColor()));
                    // The content description is null; the tint built from the packed content
                    // color is applied as the image's color filter.
                    ImageKt.Image(painter, null, iconModifier, null, null, 0.0f, ComposeBridges.tint(j), composer, 0x1b0, 0x38);
                } else {
                    // Skipping keeps this group's previous output instead of reading the painter
                    // and color again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The invite icon is the only icon sized 24; the pen, add and share icons use
                    // 32.
                    Modifier iconModifier2 = ComposeBridges.size(modifierCompanion2, 24);
                    Painter painter2 = PainterResources_androidKt.painterResource(R.drawable.ic_invite_fill_large_normal, composer2, 0);
                    long j2 = ComposeBridges.packedValue(composer2.consume(ContentColorKt.getLocalContentColor()));
                    // Same tint path as the pen icon: the current LocalContentColor is consumed
                    // and packed into a tint.
                    ImageKt.Image(painter2, null, iconModifier2, null, null, 0.0f, ComposeBridges.tint(j2), composer2, 0x1b0, 0x38);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    Modifier.Companion modifierCompanion3 = Modifier.Companion;
                    Modifier iconModifier3 = ComposeBridges.size(modifierCompanion3, 32);
                    // Same layout as case 0; only the drawable differs.
                    Painter painter3 = PainterResources_androidKt.painterResource(R.drawable.ic_add_small_bold, composer3, 0);
                    long j3 = ComposeBridges.packedValue(composer3.consume(ContentColorKt.getLocalContentColor()));
                    ImageKt.Image(painter3, null, iconModifier3, null, null, 0.0f, ComposeBridges.tint(j3), composer3, 0x1b0, 0x38);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    Modifier.Companion modifierCompanion4 = Modifier.Companion;
                    Modifier iconModifier4 = ComposeBridges.size(modifierCompanion4, 32);
                    // Same layout as case 0, with the share drawable.
                    Painter painter4 = PainterResources_androidKt.painterResource(R.drawable.ic_share_medium_normal, composer4, 0);
                    long j4 = ComposeBridges.packedValue(composer4.consume(ContentColorKt.getLocalContentColor()));
                    ImageKt.Image(painter4, null, iconModifier4, null, null, 0.0f, ComposeBridges.tint(j4), composer4, 0x1b0, 0x38);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    // The text is given no explicit color (0L), so TextBridge.text decides it. The
                    // string is resolved from resources on each run, so it follows the current
                    // locale.
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_max_community_opened, composer5, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0x0, 0x0, 0x1FFFE);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    String message = StringResources_androidKt.stringResource(R.string.popup_guide_max_community_open, composer6, 0);
                    // The theme read sits in its own replaceable group, opened and closed before
                    // text is called so the group stack stays balanced; moving endReplaceableGroup
                    // after the text call would put the text inside that group.
                    composer6.startReplaceableGroup(-555618389);
                    // The ColorScheme taken from FontDefaults.pixelFont feeds
                    // ComposeBridges.textColor, whose packed long becomes the text color.
                    long j5 = ComposeBridges.textColor((ColorScheme) composer6.consume(FontDefaults.pixelFont));
                    composer6.endReplaceableGroup();
                    TextBridge.text(message, null, j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0x0, 0x0, 0x1FFFA);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    // Same as case 5 but with the join guide string; the group key and color logic
                    // must stay identical for both guide texts to be drawn the same way.
                    String message2 = StringResources_androidKt.stringResource(R.string.popup_guide_max_community_join, composer7, 0);
                    composer7.startReplaceableGroup(-555618389);
                    long j6 = ComposeBridges.textColor((ColorScheme) composer7.consume(FontDefaults.pixelFont));
                    composer7.endReplaceableGroup();
                    TextBridge.text(message2, null, j6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0x0, 0x0, 0x1FFFA);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    // Reached for index 7 and for any other value outside 0 to 6; it shows
                    // popup_max_community_join with no explicit color, like case 4.
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_max_community_join, composer8, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0x0, 0x0, 0x1FFFE);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
