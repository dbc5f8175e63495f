/*
 * Holds the arguments for either a top bar or a badge card and draws the chosen one when invoked
 * with a composer. Kind 0, built from a ModifierCompanion, calls TopBar with constant flags 1;
 * kind 1 calls BadgeCard with constant flags 7. The generic value, label, leading and trailing
 * slots carry different types per kind, so each branch's casts depend on the constructor that set
 * kind.
 */
package app.community;

import app.callbacks.ItemState;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;

public final class TextFieldLambda implements SuspendFunction2 {

    public final Modifier2 scope;

    /**
     * ItemState for kind 0, BadgeTypeInfo for kind 1.
     */
    public final Object value;

    /**
     * Function0 for kind 0, a String for kind 1.
     */
    public final Object label;

    /**
     * Function0 for kind 0, NotificationsState for kind 1.
     */
    public final Object leading;

    public final String title;

    public final boolean enabled;

    public final boolean readOnly;

    public final boolean singleLine;

    public final Function0 onClick;

    /**
     * Function0 for kind 0, BadgeState for kind 1.
     */
    public final Object trailing;

    public final int kind;

    /**
     * Neither constructor keeps its trailing int. Here the value string goes to title and the
     * ItemState to the value field, so field names do not match the parameters they hold.
     */
    public TextFieldLambda(ModifierCompanion modifier, String value, boolean enabled, boolean readOnly, boolean singleLine, ItemState onValueChange, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.kind = 0;
        this.scope = modifier;
        this.title = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.value = onValueChange;
        this.onClick = function0;
        this.label = function02;
        this.trailing = function03;
        this.leading = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer p1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = ComposerKt.updateChangedFlags(1);
                ItemState callback = (ItemState) this.value;
                Function0 function0 = (Function0) this.trailing;
                Function0 function02 = (Function0) this.leading;
                // The downcast to ModifierCompanion holds because only the kind 0 constructor sets
                // kind 0 and it takes that type; the field itself is typed as Modifier2.
                ModifierCompanion it = (ModifierCompanion) this.scope;
                String str = this.title;
                TopBarKt.TopBar(it, str, this.enabled, this.readOnly, this.singleLine, callback, this.onClick, (Function0) this.label, function0, function02, p1, $dirty);
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty2 = ComposerKt.updateChangedFlags(7);
                app.model3.NotificationsState callback2 = (app.model3.NotificationsState) this.leading;
                Function0 function03 = this.onClick;
                badgeui.BadgeUiComponents.BadgeCard(this.scope, this.enabled, (app.model.BadgeTypeInfo) this.value, this.title, this.readOnly, this.singleLine, (String) this.label, (app.model3.BadgeState) this.trailing, callback2, function03, p12, $dirty2);
                return Unit.INSTANCE;
        }
    }

    public TextFieldLambda(Modifier2 modifier2, boolean z, app.model.BadgeTypeInfo badge, String str, boolean z2, boolean z3, String str2, app.model3.BadgeState badgeState, app.model3.NotificationsState notificationsState, Function0 function0, int i) {
        this.kind = 1;
        this.scope = modifier2;
        this.enabled = z;
        this.value = badge;
        this.title = str;
        this.readOnly = z2;
        this.singleLine = z3;
        this.label = str2;
        this.trailing = badgeState;
        this.leading = notificationsState;
        this.onClick = function0;
    }
}
