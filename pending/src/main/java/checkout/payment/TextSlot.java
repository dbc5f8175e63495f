/*
 * Renders a CurrencyAmount as text inside a composable call, with the mode choosing the form.
 * Modes 0 and 1 show UiComposables.formatCurrency of the amount. Every other mode prefixes it with
 * "- ", and mode 2 alone also colours it from the ThemeColors the composer provides. Each branch
 * returns Unit.INSTANCE whether it drew or skipped.
 */
package checkout.payment;

import app.model.CurrencyAmount;

import app.theme3.FontDefaults;
import app.theme3.ThemeColors;

import app.ui.components2.UiComposables;

import app.ui.compose5.TextComposables;

import compose.runtime.internal.Composer;

import co.SuspendFunction2;

import j6.StringBuilderUtils;

import mn.Unit;

public final class TextSlot implements SuspendFunction2 {
    /**
     * Any value outside 0 to 3, negative included, gives the same output as mode 3.
     */
    public final int mode;
    public final CurrencyAmount label;

    public TextSlot(CurrencyAmount currencyAmount, int i) {
        this.mode = i;
        this.label = currencyAmount;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CurrencyAmount value = this.label;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                Number num = (Number) obj2;
                // Skips only when the low two bits of the second argument equal 2 and the composer
                // reports skipping. Example: 2 with skipping allowed jumps to the group end, while
                // 3 or 0 always draws.
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the string and the composer vary between calls, and the other arguments
                    // are constants.
                    TextComposables.text(UiComposables.formatCurrency(value), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Number num2 = (Number) obj2;
                if ((num2.intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComposables.text(UiComposables.formatCurrency(value), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Number num3 = (Number) obj2;
                if ((num3.intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String concat = StringBuilderUtils.concat("- ", UiComposables.formatCurrency(value));
                    // The theme colours are read inside their own group, which closes before the
                    // text call.
                    composer3.startGroup(-555618389);
                    ThemeColors themeColors = (ThemeColors) composer3.read(FontDefaults.LocalThemeColors);
                    composer3.endGroup(false);
                    // Passes 131066 where the other branches pass 131070. The two differ by 4, and
                    // this is also the only branch with a non-zero third argument.
                    TextComposables.text(concat, null, themeColors.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Number num4 = (Number) obj2;
                if ((num4.intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextComposables.text(StringBuilderUtils.concat("- ", UiComposables.formatCurrency(value)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                Number num5 = (Number) obj2;
                if ((num5.intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextComposables.text(StringBuilderUtils.concat("- ", UiComposables.formatCurrency(value)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
