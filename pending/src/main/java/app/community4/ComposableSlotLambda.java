/*
 * Keeps every argument of a fifteen-argument card call so the same call can be made again through
 * Function2.invoke: classId 0 calls CommunityScreensKt.ConsentCard and any other value calls
 * BannerHelper.TimestampedCard with an identical argument list. The constructor takes the card's
 * values in the card's own order, then the three ints and classId. On invoke the first int is ORed
 * with 1 before going through d1.b_2.t, the second goes through d1.b_2.t unchanged, and the third
 * is passed as it is.
 */
package app.community4;

import app.ui.nav.BannerHelper;
import app.community.ui4.CommunityScreensKt;
import compose.runtime.internal.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.modifier.s_2;
import zo.q_2;

public final class ComposableSlotLambda implements Function2 {

    public final int classId;
    /**
     * Of the three kept ints, only $$dirty is altered on each call, gaining bit 0; $$dirty1 and
     * $$dirty2 are forwarded from their stored values.
     */
    public final int $$dirty;
    public final int $$dirty1;
    public final int $$dirty2;
    public final s_2 $modifier;
    public final String $subtitle;
    public final String $title;
    public final q_2 $instant;
    public final boolean $isRejected;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final boolean $checked;
    public final boolean $enabled;
    public final Function1 $content;
    public final Function0 $trailingContent;

    /**
     * Parameter order matches the card call, with the composer left out and the three ints and
     * classId appended.
     */
    public ComposableSlotLambda(s_2 modifier, boolean enabled, String title, String subtitle, q_2 instant, boolean isRejected, Function0 onClick, boolean checked, Function1 content, Function0 onDismiss, Function0 trailingContent, int dirty, int dirty1, int dirty2, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$instant = instant;
        this.$isRejected = isRejected;
        this.$onClick = onClick;
        this.$checked = checked;
        this.$content = content;
        this.$onDismiss = onDismiss;
        this.$trailingContent = trailingContent;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
        this.$$dirty2 = dirty2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        n_2 composer = (n_2) composerObj;
        switch (this.classId) {
            case 0: {
                ((Number) changed).intValue();
                // $$dirty | 1 sets bit 0 before the d1.b_2.t call; a stored $$dirty of 4 is passed
                // in as 5, while 5 stays 5.
                int $dirty = d1.b_2.t(this.$$dirty | 1);
                CommunityScreensKt.ConsentCard(
                        this.$modifier,
                        this.$enabled,
                        this.$title,
                        this.$subtitle,
                        this.$instant,
                        this.$isRejected,
                        this.$onClick,
                        this.$checked,
                        this.$content,
                        this.$onDismiss,
                        this.$trailingContent,
                        composer,
                        $dirty,
                        d1.b_2.t(this.$$dirty1),
                        this.$$dirty2
                );
                return Unit.INSTANCE;
            }
            // Default covers every classId except 0, so a new card type needs its own case above
            // it.
            default: {
                ((Number) changed).intValue();
                int $dirty = d1.b_2.t(this.$$dirty | 1);
                BannerHelper.TimestampedCard(
                        this.$modifier,
                        this.$enabled,
                        this.$title,
                        this.$subtitle,
                        this.$instant,
                        this.$isRejected,
                        this.$onClick,
                        this.$checked,
                        this.$content,
                        this.$onDismiss,
                        this.$trailingContent,
                        composer,
                        $dirty,
                        d1.b_2.t(this.$$dirty1),
                        this.$$dirty2
                );
                return Unit.INSTANCE;
            }
        }
    }
}
