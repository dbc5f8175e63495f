/*
 * Captures the arguments of one ComposeUtilsKt.LikeReplyBar call and replays it with the Composer
 * it is given, ignoring the second argument. The captured modifier, flag, counts and both
 * callbacks are final, so every replay draws the bar from the same values.
 */
package app.ui.compose3;

import app.compose.screens.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EffectLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean enabled;
    public final long likeCount;
    public final long replyCount;
    public final Function0 onLikeClick;
    public final Function0 onReplyClick;
    public final int changed;

    public EffectLambda(androidx.compose.ui.Modifier.Companion modifierCompanion, boolean enabled, long likeCount, long replyCount, Function0 onLikeClick, Function0 onReplyClick, int changed) {
        this.modifier = modifierCompanion;
        this.enabled = enabled;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of changed is set before updateChangedFlags, as in the comment list replay;
        // e.g. changed 4 becomes 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.LikeReplyBar(this.modifier, this.enabled, this.likeCount, this.replyCount, this.onLikeClick, this.onReplyClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
