/*
 * Deferred call that renders AppComposablesKt.RecentActivityItem with ten values and two flag
 * words captured at construction. invoke takes a Composer and an Integer, forwards the values and
 * returns Unit.
 */
package app.community.detail;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import kotlinx.datetime.Instant;

import app.ui.compose2.AppComposablesKt;

import androidx.compose.runtime.Composer;

public final class PopupNoticeLambda implements Function2 {
    public final int flags;
    public final int labelRes;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final boolean showDivider;
    public final String message;
    public final String actionLabel;
    public final String subMessage;
    public final long durationMillis;
    public final Instant icon;
    public final boolean enabled;
    public final boolean dismissible;

    public PopupNoticeLambda(androidx.compose.ui.Modifier modifier, String title, boolean showDivider, String message, String actionLabel, String subMessage, long durationMillis, Instant icon, boolean enabled, boolean dismissible, int labelRes, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.showDivider = showDivider;
        this.message = message;
        this.actionLabel = actionLabel;
        this.subMessage = subMessage;
        this.durationMillis = durationMillis;
        this.icon = icon;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.labelRes = labelRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // labelRes gets bit 0 set and passes through updateChangedFlags, so 4 becomes 5. flags is
        // handed over as is, unlike the banner and dialog lambdas, which run their second word
        // through updateChangedFlags too.
        AppComposablesKt.RecentActivityItem(this.modifier, this.title, this.showDivider, this.message, this.actionLabel, this.subMessage, this.durationMillis, this.icon, this.enabled, this.dismissible, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1), this.flags);
        return Unit.INSTANCE;
    }
}
