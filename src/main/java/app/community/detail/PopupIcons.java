package app.community.detail;

import app.actions2.PostComposablesKt;

import app.community.ui4.CommunityScreensKt;

import app.community6.CommunityUi;

import app.functions.SuspendFunction2;

import app.graphics.ColorValue;
import app.graphics.TintFilter;

import app.lang.Unit;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.theme3.FontDefaults;
import app.theme3.ThemeColors;

import app.ui.compose5.AppText;
import app.ui.compose5.ContentColorLocal;

import compose.runtime.internal.Composer;

import kr.landebex.solroro.R;

import ui.painter.Painter;

/**
 * One class serves eight composable slots chosen by index. 0 to 3 draw tinted icons and 4 to 7
 * draw popup text. Index 7 and any larger value fall to the default branch.
 */
public final class PopupIcons implements SuspendFunction2 {
    public static final PopupIcons ICON_PEN = new PopupIcons(0);
    public static final PopupIcons ICON_INVITE = new PopupIcons(1);
    public static final PopupIcons ICON_ADD = new PopupIcons(2);
    public static final PopupIcons ICON_SHARE = new PopupIcons(3);
    public static final PopupIcons TEXT_MAX_OPENED = new PopupIcons(4);
    public static final PopupIcons TEXT_GUIDE_OPENED = new PopupIcons(5);
    public static final PopupIcons TEXT_GUIDE_JOIN = new PopupIcons(6);
    public static final PopupIcons TEXT_MAX_JOIN = new PopupIcons(7);
    public final int index;

    public PopupIcons(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch draws unless the low two bits of changed equal 2, meaning no input changed,
        // and the composer also reports it may skip. Only then does it jump to the group end.
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Pen, add and share icons are sized 32; invite uses 24.
                    Modifier2 iconModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 32);
                    Painter painter = CommunityUi.loadVectorPainter(R.drawable.ic_pen_fill_medium_normal, 0, composer);
                    // The tint is read from ContentColorLocal at draw time, so the icon follows
                    // the surrounding content color.
                    long j = ((ColorValue) composer.consume(ContentColorLocal.key)).packedValue;
                    PostComposablesKt.PainterImage(painter, null, iconModifier, null, null, 0.0f, new TintFilter(j, 5), composer, 0x1b0, 0x38);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.isSkipping()) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier2 iconModifier2 = androidx.compose.foundation.layout.d_2.m(modifierCompanion2, 24);
                    Painter painter2 = CommunityUi.loadVectorPainter(R.drawable.ic_invite_fill_large_normal, 0, composer2);
                    long j2 = ((ColorValue) composer2.consume(ContentColorLocal.key)).packedValue;
                    PostComposablesKt.PainterImage(painter2, null, iconModifier2, null, null, 0.0f, new TintFilter(j2, 5), composer2, 0x1b0, 0x38);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.isSkipping()) {
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    Modifier2 iconModifier3 = androidx.compose.foundation.layout.d_2.m(modifierCompanion3, 32);
                    Painter painter3 = CommunityUi.loadVectorPainter(R.drawable.ic_add_small_bold, 0, composer3);
                    long j3 = ((ColorValue) composer3.consume(ContentColorLocal.key)).packedValue;
                    PostComposablesKt.PainterImage(painter3, null, iconModifier3, null, null, 0.0f, new TintFilter(j3, 5), composer3, 0x1b0, 0x38);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer4.isSkipping()) {
                    ModifierCompanion modifierCompanion4 = ModifierCompanion.INSTANCE;
                    Modifier2 iconModifier4 = androidx.compose.foundation.layout.d_2.m(modifierCompanion4, 32);
                    Painter painter4 = CommunityUi.loadVectorPainter(R.drawable.ic_share_medium_normal, 0, composer4);
                    long j4 = ((ColorValue) composer4.consume(ContentColorLocal.key)).packedValue;
                    PostComposablesKt.PainterImage(painter4, null, iconModifier4, null, null, 0.0f, new TintFilter(j4, 5), composer4, 0x1b0, 0x38);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !composer5.isSkipping()) {
                    // Drawn with the default color (0L); texts 5 and 6 instead take textColor from
                    // the theme.
                    AppText.text(CommunityScreensKt.stringResource(R.string.popup_max_community_opened, composer5), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0x0, 0x0, 0x1FFFE);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !composer6.isSkipping()) {
                    String message = CommunityScreensKt.stringResource(R.string.popup_guide_max_community_open, composer6);
                    // Start and end of the replaceable group must stay paired around the theme
                    // read; an unmatched call corrupts the composer's group structure.
                    composer6.startReplaceableGroup(-555618389);
                    long j5 = ((ThemeColors) composer6.consume(FontDefaults.pixelFont)).textColor;
                    composer6.endReplaceableGroup(false);
                    AppText.text(message, null, j5, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0x0, 0x0, 0x1FFFA);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) != 2 || !composer7.isSkipping()) {
                    String message2 = CommunityScreensKt.stringResource(R.string.popup_guide_max_community_join, composer7);
                    composer7.startReplaceableGroup(-555618389);
                    long j6 = ((ThemeColors) composer7.consume(FontDefaults.pixelFont)).textColor;
                    composer7.endReplaceableGroup(false);
                    AppText.text(message2, null, j6, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0x0, 0x0, 0x1FFFA);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches index 7 and any other value not matched above, all drawing the max-join
            // text.
            default:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) != 2 || !composer8.isSkipping()) {
                    AppText.text(CommunityScreensKt.stringResource(R.string.popup_max_community_join, composer8), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0x0, 0x0, 0x1FFFE);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
