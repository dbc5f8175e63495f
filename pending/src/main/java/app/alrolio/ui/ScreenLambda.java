/*
 * Captures the arguments of one GameComposablesKt.writerComment call and replays it each time it
 * is invoked with a composer. Unlike the comment item lambda in ScreenContentLambda, it carries no
 * dirty mask and orders likeCount before isReported. It also has an onDelete callback in place of
 * onClick.
 */
package app.alrolio.ui;

import app.dispatch7.GameComposablesKt;

import mn.b0_2;

import app.model.ProfileBadge;

import app.modifier.s_2;

public final class ScreenLambda implements co.o_2 {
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
    public final long $likeCount;
    public final boolean $isReported;
    public final co.a_2 $onLike;
    public final co.a_2 $onReply;
    public final co.a_2 $onMore;
    public final co.a_2 $onReport;
    public final co.a_2 $onDelete;
    /**
     * Both masks pass through d1.b_2.t at invoke time; $$changed first gets bit 0 set, and
     * $$default does not.
     */
    public final int $$changed;
    public final int $$default;
    /**
     * The parameter order must match writerComment's positional order, because invoke forwards the
     * fields one for one.
     */
    public ScreenLambda(s_2 modifier, String nickname, String content, String timestamp, ProfileBadge badge, zo.q_2 date, boolean isWriter, boolean isMine, l1.b_2 icon, boolean isLiked, long likeCount, boolean isReported, co.a_2 onLike, co.a_2 onReply, co.a_2 onMore, co.a_2 onReport, co.a_2 onDelete, int changed, int defaultMask) {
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
        this.$likeCount = likeCount;
        this.$isReported = isReported;
        this.$onLike = onLike;
        this.$onReply = onReply;
        this.$onMore = onMore;
        this.$onReport = onReport;
        this.$onDelete = onDelete;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // A stored changed value of 4 enters the conversion as 5. defaultFlags fills
        // writerComment's last parameter.
        int changed = d1.b_2.t(this.$$changed | 1);
        int defaultFlags = d1.b_2.t(this.$$default);
        GameComposablesKt.writerComment(this.$modifier, this.$nickname, this.$content, this.$timestamp, this.$badge, this.$date, this.$isWriter, this.$isMine, this.$icon, this.$isLiked, this.$likeCount, this.$isReported, this.$onLike, this.$onReply, this.$onMore, this.$onReport, this.$onDelete, composer, changed, defaultFlags);
        return b0_2.a;
    }
}
