/*
 * Holds every argument of one ComposeWidgets.CommentItem call and replays that call when invoked
 * with a composer, returning b0_2.a. The captured fields are passed positionally in declaration
 * order. Adding or reordering a CommentItem parameter therefore means changing the constructor,
 * the fields and the call together.
 */
package app.alrolio.ui;

import mn.b0_2;

import app.model.ProfileBadge;

import app.modifier.s_2;

import app.ui.widgets.ComposeWidgets;

public final class ScreenContentLambda implements co.o_2 {
    public final s_2 $modifier;
    public final String $nickname;
    public final String $content;
    public final String $timestamp;
    public final ProfileBadge $badge;
    public final zo.q_2 $date;
    public final boolean $isWriter;
    public final boolean $isMine;
    public final l1.b_2 $icon;
    public final boolean $isLiked;
    public final boolean $isReported;
    /**
     * $likeCount and $replyCount are longs handed straight to CommentItem with no range check.
     */
    public final long $likeCount;
    public final boolean $isDeleted;
    public final long $replyCount;
    public final boolean $isPinned;
    /**
     * Five callbacks, from $onClick to $onReport, are forwarded here without being invoked.
     */
    public final co.a_2 $onClick;
    public final co.a_2 $onLike;
    public final co.a_2 $onReply;
    public final co.a_2 $onMore;
    public final co.a_2 $onReport;
    /**
     * Three int masks travel with the values: $$changed and $$dirty pass through d1.b_2.t on each
     * call, while $$default is passed unchanged.
     */
    public final int $$changed;
    public final int $$dirty;
    public final int $$default;

    public ScreenContentLambda(s_2 modifier, String nickname, String content, String timestamp, ProfileBadge badge, zo.q_2 date, boolean isWriter, boolean isMine, l1.b_2 icon, boolean isLiked, boolean isReported, long likeCount, boolean isDeleted, long replyCount, boolean isPinned, co.a_2 onClick, co.a_2 onLike, co.a_2 onReply, co.a_2 onMore, co.a_2 onReport, int changed, int dirty, int defaultMask) {
        this.$modifier = modifier;
        this.$nickname = nickname;
        this.$content = content;
        this.$timestamp = timestamp;
        this.$badge = badge;
        this.$date = date;
        this.$isWriter = isWriter;
        this.$isMine = isMine;
        this.$icon = icon;
        this.$isLiked = isLiked;
        this.$isReported = isReported;
        this.$likeCount = likeCount;
        this.$isDeleted = isDeleted;
        this.$replyCount = replyCount;
        this.$isPinned = isPinned;
        this.$onClick = onClick;
        this.$onLike = onLike;
        this.$onReply = onReply;
        this.$onMore = onMore;
        this.$onReport = onReport;
        this.$$changed = changed;
        this.$$dirty = dirty;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on $$changed alone before conversion, so a stored value of 6 enters as 7.
        // $$dirty goes in exactly as captured.
        int changed = d1.b_2.t(this.$$changed | 1);
        int dirty = d1.b_2.t(this.$$dirty);
        ComposeWidgets.CommentItem(this.$modifier, this.$nickname, this.$content, this.$timestamp, this.$badge, this.$date, this.$isWriter, this.$isMine, this.$icon, this.$isLiked, this.$isReported, this.$likeCount, this.$isDeleted, this.$replyCount, this.$isPinned, this.$onClick, this.$onLike, this.$onReply, this.$onMore, this.$onReport, composer, changed, dirty, this.$$default);
        return b0_2.a;
    }
}
