package app.ui.compose3;

import app.compose.screens.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes LikeReplyBar with the captured arguments when its scope restarts.
 */
public final class EffectLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean enabled;
    public final long likeCount;
    public final long replyCount;
    public final Function0 onLikeClick;
    public final Function0 onReplyClick;
    public final int changed;

    public EffectLambda(androidx.compose.ui.Modifier.Companion modifierCompanion, boolean z, long j, long j2, Function0 function0, Function0 function02, int i) {
        this.modifier = modifierCompanion;
        this.enabled = z;
        this.likeCount = j;
        this.replyCount = j2;
        this.onLikeClick = function0;
        this.onReplyClick = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set so the restarted call runs its body instead of skipping.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.LikeReplyBar(this.modifier, this.enabled, this.likeCount, this.replyCount, this.onLikeClick, this.onReplyClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
