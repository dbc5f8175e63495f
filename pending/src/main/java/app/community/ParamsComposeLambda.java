package app.community;

import app.model.ProfileBadge;
import app.modifier.Modifier2;
import app.compose.screens.UiComposables;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;
import time.DateTime;

/**
 * Forwards all fields to showWriterInfoRow in constructor order, adding only the Composer and the
 * adjusted flags.
 */
public final class ParamsComposeLambda implements SuspendFunction2 {

    public final Modifier2 scope;

    public final String title;

    public final String description;

    public final ProfileBadge style;

    public final String label;

    public final DateTime icon;

    public final String contentDescription;

    public final long duration;

    public final boolean enabled;

    public final boolean checked;

    public final Function0 onClick;

    public final int flags;

    /**
     * Four String parameters (title, description, label, contentDescription) are positional, so
     * swapping any two compiles silently. `icon` holds a DateTime, not an image.
     */
    public ParamsComposeLambda(Modifier2 modifier2, String str, String str2, ProfileBadge profileBadge, String str3, DateTime localDate, String str4, long j, boolean z, boolean z2, Function0 function0, int i) {
        this.scope = modifier2;
        this.title = str;
        this.description = str2;
        this.style = profileBadge;
        this.label = str3;
        this.icon = localDate;
        this.contentDescription = str4;
        this.duration = j;
        this.enabled = z;
        this.checked = z2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Low bit forced on; for example, flags 0 becomes 1.
        int $dirty = ComposerKt.updateChangedFlags(this.flags | 1);
        boolean checked = this.checked;
        Function0 onClick = this.onClick;
        UiComposables.showWriterInfoRow(this.scope, this.title, this.description, this.style, this.label, this.icon, this.contentDescription, this.duration, this.enabled, checked, onClick, p1, $dirty);
        return Unit.INSTANCE;
    }
}
