/*
 * Builds one shared ColorScheme when the class is initialized and offers ThemedContent, which
 * takes a composer and hands that scheme, Typography.textStyles and a v_2 wrapping the scheme's
 * defaultText to d_2.c as three t1_2 values, along with a lambda built around content. The static
 * block reads 32 ColorPalette longs and 12 ColorPalette lists and passes them by position, reusing
 * several longs for more than one field. ThemedContent uses its flag bits to decide between
 * building that body and calling c0. It then stores a ContentSlot on the value from y() when that
 * value is non-null.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;
import a1.v_2;

import androidx.compose.material3.z_2;

import app.coroutines.ContentSlot;

import java.util.List;

import app.sets.j_2;
import app.sets.k3_2;
import app.sets.t1_2;
import app.sets.v1_2;
import app.sets.y_2;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;


import ug.n_2;

public abstract class ColorSchemes {
    public static final ColorScheme defaultColorScheme;

    static {
        k3_2 compositionLocal = ColorSchemeHolder.colorSchemeLocal;
        long j = ColorPalette.colorSlot02;
        long j2 = ColorPalette.colorSlot17;
        long j3 = ColorPalette.colorSlot22;
        long j4 = ColorPalette.colorSlot23;
        long j5 = ColorPalette.colorSlot14;
        long j6 = ColorPalette.colorSlot11;
        long j7 = ColorPalette.colorSlot25;
        long j8 = ColorPalette.colorSlot05;
        long j9 = ColorPalette.colorSlot31;
        long j10 = ColorPalette.colorSlot28;
        long j11 = ColorPalette.colorSlot37;
        long j12 = ColorPalette.colorSlot38;
        long j13 = ColorPalette.colorSlot26;
        long j14 = ColorPalette.colorSlot12;
        long j15 = ColorPalette.colorSlot13;
        long j16 = ColorPalette.colorSlot08;
        long j17 = ColorPalette.colorSlot10;
        long j18 = ColorPalette.colorSlot21;
        long j19 = ColorPalette.colorSlot19;
        long j20 = ColorPalette.colorSlot07;
        long j21 = ColorPalette.colorSlot04;
        long j22 = ColorPalette.colorSlot09;
        long j23 = ColorPalette.colorSlot32;
        long j24 = ColorPalette.colorSlot24;
        long j25 = ColorPalette.colorSlot30;
        long j26 = ColorPalette.colorSlot27;
        long j27 = ColorPalette.colorSlot15;
        long j28 = ColorPalette.colorSlot16;
        long j29 = ColorPalette.colorSlot33;
        long j30 = ColorPalette.colorSlot34;
        long j31 = ColorPalette.colorSlot35;
        long j32 = ColorPalette.colorSlot03;
        List list = ColorPalette.gradientStops1;
        List list2 = ColorPalette.gradientStops2;
        List list3 = ColorPalette.gradientStops3;
        List list4 = ColorPalette.gradientStops4;
        List list5 = ColorPalette.gradientStops5;
        List list6 = ColorPalette.gradientStops6;
        List list7 = ColorPalette.gradientStops7;
        List list8 = ColorPalette.gradientStops8;
        List list9 = ColorPalette.gradientStops9;
        List list10 = ColorPalette.gradientStops10;
        List list11 = ColorPalette.gradientStops11;
        List list12 = ColorPalette.gradientStops12;
        int i = v_2.i;
        // Intrinsics.checkNotNullParameter throws when a list is null. Inside a static block, that
        // failure surfaces as an ExceptionInInitializerError the first time the class is used, and
        // the class stays unusable afterwards.
        Intrinsics.checkNotNullParameter(list, "gradientRainbow");
        Intrinsics.checkNotNullParameter(list2, "gradientBackgroundMask");
        Intrinsics.checkNotNullParameter(list3, "gradientComboBonus");
        Intrinsics.checkNotNullParameter(list4, "gradientNewRecord");
        Intrinsics.checkNotNullParameter(list5, "gradientQuizResultDeco");
        Intrinsics.checkNotNullParameter(list6, "gradientOnDarkTitleBackground");
        Intrinsics.checkNotNullParameter(list7, "gradientTimeProgress");
        Intrinsics.checkNotNullParameter(list8, "gradientComboTimeProgress");
        Intrinsics.checkNotNullParameter(list9, "gradientInstagram");
        Intrinsics.checkNotNullParameter(list10, "gradientInstagramEmpty");
        Intrinsics.checkNotNullParameter(list11, "gradientCombo");
        Intrinsics.checkNotNullParameter(list12, "gradientBottomFixedDim");
        // Several palette values fill more than one slot. colorSlot02 becomes primary,
        // outlinedButtonText, infoText, infoIcon, buttonBackground and outlinedButtonBorder, and
        // colorSlot26 becomes secondaryIcon, secondaryDivider, tertiaryBackground and
        // secondaryBorder, so changing one of those palette entries changes every field it fills.
        defaultColorScheme = new ColorScheme(j, j2, j3, j4, j5, j6, j5, j, j, j7, j8, j9, j10, j11, j12, j2, j5, j13, j, j14, j13, j5, j15, j13, j16, j17, j, j18, j19, j2, j7, j20, j21, j22, j23, j13, j24, j25, j26, j, j27, j28, j29, j30, j31, j32, list, list2, list3, list4, list5, list6, list7, list8, list9, list10, list11, list12);
    }

    public static final void ThemedContent(n_2 content, j_2 composer, int i) {
        y_2 composerImplStartRestartGroup;
        Intrinsics.checkNotNullParameter(content, "content");
        y_2 composerImpl = (y_2) composer;
        composerImpl.j0(-378443770);
        int i2;
        // Mask 14 covers bits 1 to 3. When none of them are set, the flags are completed from
        // composerImpl.h(content): true ORs in 4 and false ORs in 2, so i = 0 becomes 4 or 2.
        if ((i & 14) == 0) {
            composerImplStartRestartGroup = composerImpl;
            i2 = (composerImplStartRestartGroup.h(content) ? 4 : 2) | i;
        } else {
            composerImplStartRestartGroup = composerImpl;
            i2 = i;
        }
        // Mask 11 keeps bits 0, 1 and 3, and the body is skipped only when that masked value is
        // exactly 2 and H() is true. Example: i2 = 2 gives 2 & 11 = 2, so H() decides; i2 = 4
        // gives 0, and the body runs.
        if ((i2 & 11) != 2 || !composerImplStartRestartGroup.H()) {
            ColorScheme colorScheme = defaultColorScheme;
            t1_2 providableLocalProvides = Typography.resolver.b(Typography.textStyles);
            t1_2 providableLocalProvides2 = z_2.a.b(new v_2(colorScheme.defaultText));
            t1_2 providableLocalProvides3 = ColorSchemeHolder.colorSchemeLocal.b(colorScheme);
            // The three t1_2 values go in this order: the scheme through colorSchemeLocal, then
            // the text styles, then the defaultText v_2. The content lambda receives i2, not i.
            com.bumptech.glide.d_2.c(new t1_2[]{providableLocalProvides3, providableLocalProvides, providableLocalProvides2}, UiExtensionsKt.composableLambda(composerImplStartRestartGroup, -741708602, new ContentSlot(content, i2, 7)), composerImplStartRestartGroup, 56);
        } else {
            composerImplStartRestartGroup.c0();
        }
        v1_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.y();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // This ContentSlot is built from the original flags i, unlike the one in the body,
            // which gets i2.
            scopeUpdateScopeEndRestartGroup.d = new ContentSlot(content, i, 8);
        }
    }
}
