/*
 * Captures every argument of one CommunityUiHelpers.showQuizContent call and replays that call
 * when invoked with a Composer. The constructor stores each argument in a field. invoke forwards
 * the fields in the same order, adds the composer and an adjusted flag value, and returns Unit.
 * Only the first invoke argument is used, and the second is ignored.
 */
package app.combo.ui;

import app.community.ui7.CommunityUiHelpers;
import app.modifier.Modifier2;
import app.school.QuizItem;
import co.Function0;
import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.Unit;
import mo.Duration;

public final class ContentBinder implements SuspendFunction2 {
    public final boolean expanded;
    public final int extra;
    /**
     * Change flags from the captured call. invoke sets bit 0 on them before adjusting.
     */
    public final int flags;
    public final long duration;
    public final long offset;
    public final Long tag;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final Integer limit;
    public final EventBannersState criteria;
    public final Duration source;
    public final Modifier2 state;
    public final SuspendFunction2 onChange;
    public final String text;
    public final QuizItem style;

    /**
     * The three Function0 parameters are stored as onClick, onLongClick and onDismiss, in that
     * order, which is also the order in which invoke forwards them.
     */
    public ContentBinder(Modifier2 modifier2, String str, Long l, long j, Duration duration, long j2, QuizItem quizItem, Integer num, EventBannersState eventBannersState, boolean z, Function0 function0, Function0 function02, Function0 function03, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.state = modifier2;
        this.text = str;
        this.tag = l;
        this.duration = j;
        this.source = duration;
        this.offset = j2;
        this.style = quizItem;
        this.limit = num;
        this.criteria = eventBannersState;
        this.expanded = z;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.onChange = suspendFunction2;
        this.flags = i;
        // extra is forwarded unchanged, unlike flags.
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before the adjustment. For example, stored flags of 6 become 7, and stored
        // flags that already have bit 0, such as 5, stay 5.
        int iUpdateChangedFlags = ComposerKt.adjustFlags(this.flags | 1);
        SuspendFunction2 suspendFunction2 = this.onChange;
        int i = this.extra;
        // obj2 is not read. The composer comes only from obj, which must be a Composer or the cast
        // above throws.
        CommunityUiHelpers.showQuizContent(this.state, this.text, this.tag, this.duration, this.source, this.offset, this.style, this.limit, this.criteria, this.expanded, this.onClick, this.onLongClick, this.onDismiss, suspendFunction2, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
