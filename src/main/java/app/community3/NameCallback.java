/*
 * Acts as a zero-argument callback that passes the captured member's id to a one-argument callback
 * and returns Unit. All seven branches of the switch, cases 0 to 5 and the default, make the same
 * getId call. So variant does not change what is passed.
 */
package app.community3;

import community.CommunityMemberItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameCallback implements Function0 {
    /**
     * This value is stored and switched on, but any value, negatives included, leads to the same
     * call.
     */
    public final int variant;
    public final Function1 callback;
    public final CommunityMemberItem member;

    public NameCallback(Function1 callback, CommunityMemberItem member, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getId is read when invoke runs, not at construction, so it sees the member
                // object as it is when the callback fires.
                String str = this.member.getId();
                this.callback.invoke(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = this.member.getId();
                this.callback.invoke(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = this.member.getId();
                this.callback.invoke(str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = this.member.getId();
                this.callback.invoke(str4);
                return Unit.INSTANCE;
            case 4:
                String str5 = this.member.getId();
                this.callback.invoke(str5);
                return Unit.INSTANCE;
            case 5:
                String str6 = this.member.getId();
                this.callback.invoke(str6);
                return Unit.INSTANCE;
            default:
                String str7 = this.member.getId();
                this.callback.invoke(str7);
                return Unit.INSTANCE;
        }
    }
}
