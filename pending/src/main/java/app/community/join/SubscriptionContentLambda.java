/*
 * Packages one of two dialog composables as a function of a composer and an Integer, picking the
 * dialog with classId. The constructor stores a text, a payload, an action and the caller's
 * changed flags. invoke casts the payload to whatever type the chosen composable needs and
 * forwards everything along with the composer.
 */
package app.community.join;

import app.actions2.PostComposablesKt;
import app.model.RalveNoAmount;
import app.community.ui8.CommunityComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContentLambda
        implements Function2 {
    public final int classId;
    public final Object value;
    public final String text;
    public final Function0 action;
    public final int changedFlags;

    public SubscriptionContentLambda(String text, Object value, Function0 action, int changedFlags, int classId) {
        this.classId = classId;
        this.text = text;
        this.value = value;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        Object value = this.value;
        Function0 action = this.action;
        int changedFlags = this.changedFlags;
        d1.n_2 composer = (d1.n_2) composerArg;
        Integer num = (Integer) changedArg;
        int id = this.classId;
        // classId 0 shows the dialog that takes a RalveNoAmount, and every other value shows the
        // image dialog; in that branch the payload must be a String or the cast throws
        // ClassCastException.
        switch (id) {
            case 0:
                num.getClass();
                // changedFlags is ORed with 1 before it is passed on, so the low bit is always
                // set, for example 4 becomes 5.
                CommunityComposables.showRalveNoDialog(text, (RalveNoAmount) value, action, composer, d1.b_2.t(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                PostComposablesKt.CommunityImageDialog(text, (String) value, action, composer, d1.b_2.t(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
