/*
 * Acts as a zero-argument callback that passes one id from the captured invited user to a
 * one-argument callback. It uses the user id for variant 0 and the invitation id for any other
 * variant.
 */
package app.community3;

import community.CommunityInvitedUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final CommunityInvitedUser user;

    public NameInvoker(Function1 callback, CommunityInvitedUser user, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.user.getUserId();
                this.callback.invoke(str);
                return Unit.INSTANCE;
            // Every non-zero variant, negatives included, selects the invitation id.
            default:
                String str2 = this.user.getInvitationId();
                this.callback.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
