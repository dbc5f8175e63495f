/*
 * Captures a fixed set of activity item values and, when invoked as a two-argument function, draws
 * them through ComposeUtils.ActivityItem. The constructor stores each value once. Each invoke
 * forwards all of them unchanged and in constructor order, along with the composer taken from the
 * first argument.
 */
package app.community5;

import app.callbacks2.ComposeUtils;
import app.model.ProfileBadge;
import datetime.DateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageItemRenderer implements Function2 {
    public final p1.p_2 stateHolder;
    public final String name;
    public final String profileImage;
    public final String title;
    public final ProfileBadge badge;
    public final DateTime timestamp;
    /**
     * commentCount and likeCount hold booleans, not numbers. Like every other field, they reach
     * ActivityItem only by position, so any reordering must match its parameter list.
     */
    public final boolean commentCount;
    public final boolean likeCount;
    public final String comment;
    public final boolean initialIndex;
    public final boolean scrollPos;

    public final long owner;
    public final Function0 title2;
    public final Function1 timestamp2;
    public final Function0 commentCount2;
    /**
     * Parameter order matches the field order and the ActivityItem argument order, so a new value
     * has to go in the same slot in all three places.
     */
    public PageItemRenderer(p1.p_2 postStateViewModel, String str, String str2, String str3, ProfileBadge profileBadge, DateTime dateTime, boolean z, boolean z2, String str4, boolean z3, boolean z4, long j, Function0 balanceRangeContinuation, Function1 balanceRangeContinuation2, Function0 balanceRangeContinuation3, int i) {
        this.stateHolder = postStateViewModel;
        this.name = str;
        this.profileImage = str2;
        this.title = str3;
        this.badge = profileBadge;
        this.timestamp = dateTime;
        this.commentCount = z;
        this.likeCount = z2;
        this.comment = str4;
        this.initialIndex = z3;
        this.scrollPos = z4;
        this.owner = j;
        this.title2 = balanceRangeContinuation;
        this.timestamp2 = balanceRangeContinuation2;
        this.commentCount2 = balanceRangeContinuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) obj2).getClass();
        // These flags come from the constant 1, not from the incoming argument.
        int changedFlags = d1.b_2.t(1);
        ComposeUtils.ActivityItem(this.stateHolder, this.name, this.profileImage, this.title, this.badge, this.timestamp, this.commentCount, this.likeCount, this.comment, this.initialIndex, this.scrollPos, this.owner, this.title2, this.timestamp2, this.commentCount2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
