/*
 * Captures the inputs of CommunityCard, a title, a subtitle, three booleans, a start and end time
 * and two callbacks, and draws the card when invoked with a composer.
 */
package app.community;

import androidx.compose.runtime.Composer;
import farm.FarmScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StringComposeLambda implements Function2 {

    public final androidx.compose.ui.Modifier scope;

    public final String title;

    public final boolean enabled;

    public final boolean checked;

    public final String subtitle;

    public final long startTime;

    public final long endTime;

    public final boolean selected;

    public final Function0 onClick;

    public final Function0 onLongClick;

    /**
     * The trailing int is not kept; it has no effect on drawing.
     */
    public StringComposeLambda(androidx.compose.ui.Modifier scope, String title, boolean enabled, boolean checked, String subtitle, long startTime, long endTime, boolean selected, Function0 onClick, Function0 onLongClick, int i) {
        this.scope = scope;
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Values go out in constructor order, so the three booleans and the two Function0
        // callbacks must stay in matching positions; swapping two of them compiles but changes
        // behaviour. Flags derive from the constant 1.
        FarmScreensKt.CommunityCard(this.scope, this.title, this.enabled, this.checked, this.subtitle, this.startTime, this.endTime, this.selected, this.onClick, this.onLongClick, p1, $dirty);
        return Unit.INSTANCE;
    }
}
