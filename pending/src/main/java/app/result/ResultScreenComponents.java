/*
 * Compose building blocks for result screens: a currency dialog, an action button and fixed dialog
 * size values set at class load. Both functions open a restart group keyed by a constant and track
 * which parameters changed in an int of flag bits. On exit they register a lambda that calls the
 * same function again with the same arguments and flags. CurrencyDialog fills in its style and
 * second callback from defaults when the default mask asks for them.
 */
package app.result;

import android.content.res.Configuration;

import androidx.compose.material3.c4_2;
import androidx.compose.ui.platform.m0_2;

import app.ui.lambdas.TextColumnComposable;
import app.ui.lambdas.TextLambda;

import app.ui.composables.GalnenorScreenLambda;

import app.goods.form.DialogStyle;

import app.model.ProportionConfig;
import app.model.ProportionSettings;
import app.model.ProportionInfo;

import app.preview.DialogOptions;

import app.sets.Composer;
import app.sets.ComposerImpl;
import app.sets.ProvidableLocal;
import app.sets.ProvidedValue;
import app.sets.ScopeUpdateScope;

import app.theme.ColorScheme;
import app.theme.ColorSchemeHolder;
import app.theme.TextStyles;
import app.theme.Typography;

import app.obritec.ui2.AddressFormKt;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import function.Function0;

import modifier.ModifierCompanion;
import modifier.Modifier2;

public abstract class ResultScreenComponents {
    public static final float dialogMaxWidth;
    public static final float dialogMinWidth;
    public static final float dialogPadding;

    static {
        float f = 14;
        dialogPadding = f;
        dialogMinWidth = (float) 280;
        dialogMaxWidth = (float) 560;
    }

    /**
     * i carries the caller's change flags and i2 the default mask. Bit 4 means the style is
     * derived from the currency type, and bit 16 means onDismissRequest is reused as the fifth
     * parameter.
     */
    public static final void CurrencyDialog(long j, ProportionInfo proportionInfo, DialogStyle dialogStyle, Function0 function0, Function0 function02, Composer composer, int i, int i2) {
        int i3;
        long j2;
        DialogStyle dialogStyle2;
        AddressFormKt.checkParameterNotNull(proportionInfo, "ralveNo");
        // Starts as onDismissRequest, which is what the fifth parameter becomes when its default
        // bit is set.
        Function0 function03 = function0;
        AddressFormKt.checkParameterNotNull(function0, "onDismissRequest");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126015293);
        // Without an explicit style, the style follows the currency type.
        if ((i2 & 4) != 0) {
            // Each currency type reads its own text color from the current color scheme. Any other
            // ProportionInfo type throws, so a new type needs a branch here.
            if (proportionInfo instanceof ProportionConfig) {
                composerImpl.startReplaceableGroup(-1897377706);
                composerImpl.startReplaceableGroup(-89936433);
                composerImpl.startReplaceableGroup(-1376420539);
                j2 = ((ColorScheme) composerImpl.consume(ColorSchemeHolder.colorSchemeLocal)).solroroText;
                composerImpl.endGroup(false);
                dialogStyle2 = new DialogStyle(2131231607, j2, 2132017228, 2132018568);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else if (proportionInfo instanceof ProportionSettings) {
                composerImpl.startReplaceableGroup(-1897377641);
                composerImpl.startReplaceableGroup(-1922293390);
                composerImpl.startReplaceableGroup(-1376420539);
                j2 = ((ColorScheme) composerImpl.consume(ColorSchemeHolder.colorSchemeLocal)).podoJellyText;
                composerImpl.endGroup(false);
                dialogStyle2 = new DialogStyle(2131231608, j2, 2132017886, 2132018567);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1897379703);
                composerImpl.endGroup(false);
                throw new androidx.fragment.app.y_2(0);
            }
            // -897 is ~896, so this clears the flag bits under mask 896, because the style was
            // computed here rather than passed in.
            i3 = i & -897;
        } else {
            dialogStyle2 = dialogStyle;
            i3 = i;
        }
        if ((i2 & 16) != 0) {
            // -57345 is ~57344, so this clears bits 13 to 15 for the defaulted fifth parameter.
            // Otherwise function02 replaces the default.
            i3 &= -57345;
        } else {
            function03 = function02;
        }
        Configuration configuration = (Configuration) composerImpl.consume(m0_2.a);
        // (i3 >> 9) & 14 moves bits 10 to 12 of the flags into bits 1 to 3, then ORs in 432. For
        // example, i3 = 2048 gives 4 | 432 = 436. onDismissRequest is passed first, and the
        // content lambda captures the configuration, resolved style, chosen callback, flags and j.
        c_2.c(function0, new DialogOptions(true, true, 20), UiExtensionsKt.composableLambda(composerImpl, 914100940, new CurrencyDialogContent(configuration, dialogStyle2, function03, i3, j)), composerImpl, (i3 >> 9) & 14 | 432, 0);
        ScopeUpdateScope y = composerImpl.endRestartGroup();
        if (y != null) {
            // The restart lambda passes the resolved style and callback but the incoming i and i2.
            // With bit 4 still set, the style is derived again on restart.
            y.block = new GalnenorScreenLambda(j, proportionInfo, dialogStyle2, function0, function03, i, i2);
        }
    }

    /**
     * i holds change flags in three-bit slots (mask 14 for the modifier, 112 for the text, 896 for
     * the callback). i2 marks defaulted parameters (1 for the modifier, 2 for the text, 4 for the
     * callback).
     */
    public static final void ResultActionButton(int i, int i2, Composer composer, Modifier2 modifier2, String str, Function0 function0) {
        int i3;
        int i4;
        int i5;
        int i6;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-313459672);
        // A defaulted slot is marked 6. An empty slot is filled by comparing with the last
        // composition, giving 4 when changed and 2 when not, and likewise 32/16 and 256/128 for
        // the later slots.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            if (composerImpl.changed(modifier2)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i3 = i4 | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            if (composerImpl.changed(str)) {
                i5 = 32;
            } else {
                i5 = 16;
            }
            i3 |= i5;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            if (composerImpl.changedInstance(function0)) {
                i6 = 256;
            } else {
                i6 = 128;
            }
            i3 |= i6;
        }
        // Mask 731 keeps bit 0 and the low and high bit of each slot. A result of 146 means bit 0
        // is clear and every slot is 2 or 6, that is, unchanged or defaulted. Example: a changed
        // text sets 32, which masks to 0, so the content recomposes.
        if (!((i3 & 731) == 146 && composerImpl.getSkipping())) {
            // Replaced only on the recompose path. When skipped, modifier2 keeps the passed value,
            // and i2 still marks it as defaulted for the restart.
            if ((i2 & 1) != 0) {
                modifier2 = ModifierCompanion.ModifierCompanionInstance;
            }
            ProvidableLocal providableLocal = c4_2.a;
            composerImpl.startReplaceableGroup(-431590370);
            // The content lambda sees body4 from the current typography as the value provided for
            // c4_2.a.
            ProvidedValue textStyleValue = providableLocal.provides(((TextStyles) composerImpl.consume(Typography.resolver)).body4);
            composerImpl.endGroup(false);
            d_2.c(new ProvidedValue[]{textStyleValue}, UiExtensionsKt.composableLambda(composerImpl, 533622632, new TextColumnComposable(i3, 1, modifier2, str, function0)), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope y = composerImpl.endRestartGroup();
        if (y != null) {
            // The restart calls the function again with the passed modifier, text and callback and
            // the incoming flags and mask.
            y.block = new TextLambda(modifier2, str, function0, i, i2, 9);
        }
    }
}
