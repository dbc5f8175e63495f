/*
 * Captures the eleven inputs of showWriterInfoRow plus a flags value and draws the row when
 * invoked with a composer. The single invoke path forwards every field in constructor order.
 */
package app.community;

import app.model.ProfileBadge;
import app.compose.screens.UiComposables;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.datetime.Instant;

public final class ParamsComposeLambda implements Function2 {

    public final androidx.compose.ui.Modifier scope;

    public final String title;

    public final String description;

    public final ProfileBadge style;

    public final String label;

    public final Instant icon;

    public final String contentDescription;

    public final long duration;

    public final boolean enabled;

    public final boolean checked;

    public final Function0 onClick;

    /**
     * Caller-supplied flags; invoke passes flags | 1 to updateChangedFlags, so 0 becomes 1 and 4
     * becomes 5.
     */
    public final int flags;

    /**
     * Four String parameters (title, description, label, contentDescription) are positional, so
     * swapping any two compiles silently. `icon` holds a Instant, not an image.
     */
    public ParamsComposeLambda(androidx.compose.ui.Modifier scope, String title, String description, ProfileBadge profileBadge, String label, Instant localDate, String contentDescription, long duration, boolean enabled, boolean checked, Function0 onClick, int flags) {
        this.scope = scope;
        this.title = title;
        this.description = description;
        this.style = profileBadge;
        this.label = label;
        this.icon = localDate;
        this.contentDescription = contentDescription;
        this.duration = duration;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to Composer and unboxing the second as Integer both throw on
        // a wrong type or null; the Integer's value is otherwise unused.
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean checked = this.checked;
        Function0 onClick = this.onClick;
        // The final literal 0 is an extra int argument of showWriterInfoRow that this object never
        // varies.
        UiComposables.showWriterInfoRow(this.scope, this.title, this.description, this.style, this.label, this.icon, this.contentDescription, this.duration, this.enabled, checked, onClick, p1, $dirty, 0);
        return Unit.INSTANCE;
    }
}
