/*
 * Zero-argument callback bound to one CommunityInvitation and a two-argument handler. Invoking it
 * reads the invitation's id and community id and forwards them to $onCancelInvitation, then
 * returns Unit.
 */
package app.community.moderation;

import community.CommunityInvitation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InviteActionRunner implements Function0 {
    public final int $$default;
    public final Function2 $onCancelInvitation;
    public final CommunityInvitation $item;

    public InviteActionRunner(Function2 onCancelInvitation, CommunityInvitation communityInvitation, int i) {
        this.$$default = i;
        this.$onCancelInvitation = onCancelInvitation;
        this.$item = communityInvitation;
    }

    @Override
    public final Object invoke() {
        // Both getters run at each invoke rather than at construction. The handler receives the id
        // first and the community id second, so swapping them would send the community id where
        // the invitation id goes. The default branch repeats case 0 for any other $$default.
        switch(this.$$default) {
            case 0: {
                CommunityInvitation invitation = this.$item;
                String id = invitation.getId();
                String communityId = invitation.getCommunityId();
                this.$onCancelInvitation.invoke(id, communityId);
                return Unit.INSTANCE;
            }
            default: {
                CommunityInvitation invitation = this.$item;
                String id = invitation.getId();
                String communityId = invitation.getCommunityId();
                this.$onCancelInvitation.invoke(id, communityId);
                return Unit.INSTANCE;
            }
        }
    }
}
