/*
 * Replays one of three composables with arguments captured at construction: the date picker
 * dialog, the email input field, or the rewards content. Each constructor fixes kind and spreads
 * its arguments across the shared generic fields. invoke casts those fields back according to kind
 * and calls the matching composable, passing the captured changed and defaults flags. Because the
 * slots are reused, a constructor's assignments and its invoke branch must change together.
 */
package app.dialog;

import java.util.List;

import app.modifier.ModifierCompanion;
import app.ui.content2.UiComponents;
import app.ui4.DialogComponents;
import app.ui5.UiScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import dates.Instant2;
import functions.Function0;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lang.Function;
import lang.Unit;
import textinput.EntriesContinuation;
import textinput.PunchProjectType;

public final class SettingsLambda implements SuspendFunction2 {
    public final Function action;
    /**
     * The generic fields mean different things for each kind. For example, the modifier sits in
     * secondary for kind 1 but in primary for kind 2, and action is the dismiss callback, the
     * trailing content or the first action.
     */
    public final Object callback;
    public final int changed;
    public final int defaults;
    public final boolean flag1;
    public final boolean flag2;
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The captured changed value has bit 0 set and is then normalized by
                // updateChangedFlags. Together with defaults, it lets each call redraw with the
                // original arguments.
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                DialogComponents.showDatePickerDialog((String) this.primary, (Instant2) this.secondary, (Instant2) this.tertiary, (Instant2) this.quaternary, this.flag1, this.flag2, (Function1) this.callback, (Function0) this.action, composer, flags, this.defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                UiComponents.EmailInputField((ModifierCompanion) this.secondary, (String) this.primary, this.flag1, (String) this.tertiary, this.flag2, (EntriesContinuation) this.quaternary, (PunchProjectType) this.callback, (SuspendFunction2) this.action, composer2, flags2, this.defaults);
                return unit;
            // The default branch serves kind 2, and also any other value, although the
            // constructors only ever set 0, 1 or 2.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = ComposerKt.updateChangedFlags(this.changed | 1);
                UiScreensKt.RewardsContent((ModifierCompanion) this.primary, this.flag1, this.flag2, (List) this.secondary, (Function0) this.action, (Function0) this.tertiary, (Function0) this.quaternary, (Function1) this.callback, composer3, flags3, this.defaults);
                return unit;
        }
    }

    /**
     * Sets kind 0, the date picker. The four leading values fill primary through quaternary in the
     * order showDatePickerDialog takes them.
     */
    public SettingsLambda(String label, Instant2 minDate, Instant2 maxDate, Instant2 selectedDate, boolean flag1, boolean flag2, Function1 onSelected, Function0 onDismiss, int changed, int defaults) {
        this.kind = 0;
        this.primary = label;
        this.secondary = minDate;
        this.tertiary = maxDate;
        this.quaternary = selectedDate;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.callback = onSelected;
        this.action = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 1, the email field. The modifier goes into secondary and the label into primary,
     * matching the order EmailInputField receives them.
     */
    public SettingsLambda(ModifierCompanion modifier, String label, boolean flag1, String hint, boolean flag2, EntriesContinuation inputState, PunchProjectType inputType, SuspendFunction2 trailing, int changed, int defaults) {
        this.kind = 1;
        this.secondary = modifier;
        this.primary = label;
        this.flag1 = flag1;
        this.tertiary = hint;
        this.flag2 = flag2;
        this.quaternary = inputState;
        this.callback = inputType;
        this.action = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 2, the rewards content. The three actions are stored in action, tertiary and
     * quaternary, the order RewardsContent receives them.
     */
    public SettingsLambda(ModifierCompanion modifier, boolean flag1, boolean flag2, List items, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 onItem, int changed, int defaults) {
        this.kind = 2;
        this.primary = modifier;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.secondary = items;
        this.action = firstAction;
        this.tertiary = secondAction;
        this.quaternary = thirdAction;
        this.callback = onItem;
        this.changed = changed;
        this.defaults = defaults;
    }
}
