/*
 * Captures all arguments of CommunityScreens.CommentItem and renders it when invoked with a
 * composer. The incoming changed value is only read as a number. The call always receives
 * updateChangedFlags(1) followed by a separate trailing 0, so it is made with the same flags each
 * time. Each invocation returns Unit.
 */
package app.comment.detail;

import kotlin.Unit;
import commentview.CommunityScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.ProfileBadge;
import androidx.compose.runtime.Composer;
import kotlinx.datetime.Instant;

public final class ProfileLambda implements Function2 {
    public final String avatar;
    public final boolean enabled;
    public final String name;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onSubmit;
    public final Function0 onRetry;
    public final androidx.compose.ui.Modifier.Companion owner;
    /**
     * Holds an Instant and is passed in the sixth position of CommentItem, right after status.
     */
    public final Instant pageState;
    public final boolean selected;
    public final ProfileBadge status;
    /**
     * startTime and endTime are raw longs passed through unchanged, next to each other in the
     * call.
     */
    public final long startTime;
    public final long endTime;
    public final String title;
    public final boolean visible;
    public final String email;

    /**
     * Parameters are assigned to the fields of the same name, and invoke passes them back in this
     * same order. Reordering one side without the other would shift values between slots of the
     * same type, such as the five Function0 handlers or the four strings.
     */
    public ProfileLambda(androidx.compose.ui.Modifier.Companion owner, String email, String name, String avatar, ProfileBadge status, Instant pageState, boolean enabled, String title, boolean visible, long startTime, long endTime, boolean selected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function0 onSubmit, Function0 onRetry, int flags) {
        this.owner = owner;
        this.email = email;
        this.name = name;
        this.avatar = avatar;
        this.status = status;
        this.pageState = pageState;
        this.enabled = enabled;
        this.title = title;
        this.visible = visible;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onSubmit = this.onSubmit;
        Function0 onRetry = this.onRetry;
        CommunityScreens.CommentItem(this.owner, this.email, this.name, this.avatar, this.status, this.pageState, this.enabled, this.title, this.visible, this.startTime, this.endTime, this.selected, this.onClick, this.onLongClick, this.onDismiss, onSubmit, onRetry, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
