/*
 * Holds every argument of one EntryScreens.EntryList call and replays that call when invoked with
 * a Composer. The constructor copies its twenty-four parameters into fields in order. invoke
 * passes twenty-two of them back to EntryList in that same order, followed by the Composer and two
 * changed-flag values built from flags and flagsMask. All fields are final, so repeated invokes
 * make the same call apart from the Composer.
 */
package app.ad.banner;

import base.Unit;
import entries.EntryScreens;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.quatelin.model.EntryType;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class CompositeAction implements SuspendFunction2 {
    public final ModifierCompanion modifier;
    public final boolean enabled;
    public final long color;
    public final List items;
    public final EntryType shape;
    public final Callbacks style;
    public final long width;
    public final long height;
    public final long padding;
    public final long spacing;
    public final long elevation;
    public final Function0 leadingIcon;
    public final Function1 onLeading;
    public final Function0 trailingIcon;
    public final Function1 onTrailing;
    public final Function0 content;
    public final Function1 onChange;
    public final SuspendFunction2 overlay;
    public final Function0 header;
    public final Function0 footer;
    public final Function0 title;
    public final Function0 subtitle;
    /**
     * Low bits of the first changed-flags word; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Second changed-flags word, passed through updateChangedFlags without the extra bit.
     */
    public final int flagsMask;

    public CompositeAction(ModifierCompanion modifierCompanion, boolean z, long j, List list, EntryType entryType, Callbacks callbacks, long j2, long j3, long j4, long j5, long j6, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function1 function13, SuspendFunction2 suspendFunction2, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i, int i2) {
        this.modifier = modifierCompanion;
        this.enabled = z;
        this.color = j;
        this.items = list;
        this.shape = entryType;
        this.style = callbacks;
        this.width = j2;
        this.height = j3;
        this.padding = j4;
        this.spacing = j5;
        this.elevation = j6;
        this.leadingIcon = function0;
        this.onLeading = function1;
        this.trailingIcon = function02;
        this.onTrailing = function12;
        this.content = function03;
        this.onChange = function13;
        this.overlay = suspendFunction2;
        this.header = function04;
        this.footer = function05;
        this.title = function06;
        this.subtitle = function07;
        this.flags = i;
        this.flagsMask = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is only null-checked by the getClass call below; its value is not
        // read.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Example: flags 0 becomes 1 here and flags 6 becomes 7, before updateChangedFlags runs.
        int changed = ComposerKt.updateChangedFlags(this.flags | 1);
        int changed1 = ComposerKt.updateChangedFlags(this.flagsMask);
        EntryType shape = this.shape;
        Function0 title = this.title;
        Function0 subtitle = this.subtitle;
        // Argument order must match EntryList's parameters exactly, since neighbours share types
        // (five longs, alternating Function0 and Function1), and a swap would compile but pass
        // wrong values.
        EntryScreens.EntryList(this.modifier, this.enabled, this.color, this.items, shape, this.style, this.width, this.height, this.padding, this.spacing, this.elevation, this.leadingIcon, this.onLeading, this.trailingIcon, this.onTrailing, this.content, this.onChange, this.overlay, this.header, this.footer, title, subtitle, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
