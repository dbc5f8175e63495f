/*
 * Deferred call that renders CommunityComposablesKt.CommentItemContainer with arguments captured
 * at construction. The object keeps twenty values in final fields. invoke takes a Composer and an
 * Integer, forwards all twenty fields with the composer and returns Unit, so repeated calls pass
 * the same content.
 */
package app.community.detail;

import app.community.ui6.CommunityComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.ProfileBadge;


import kotlinx.datetime.Instant;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class PopupContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final String title;
    public final String subtitle;
    public final String message;
    public final ProfileBadge style;
    public final Instant icon;
    public final boolean enabled;
    public final String tag;
    public final boolean visible;
    public final long durationMillis;
    public final long timeoutMillis;
    public final boolean dismissOnTouch;
    public final boolean showBorder;
    public final boolean dismissible;
    /**
     * The four Function0 callbacks and the Function1 are forwarded untouched and never called by
     * this class, so when they run is decided entirely by CommentItemContainer; swapping two of
     * them in the constructor call would still compile, since they share a type.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 content;
    public final Function0 footer;
    public final Function1 onClick;

    public PopupContentLambda(androidx.compose.ui.Modifier.Companion modifier, String title, String subtitle, String message, ProfileBadge style, Instant icon, boolean enabled, String tag, boolean visible, long durationMillis, long timeoutMillis, boolean dismissOnTouch, boolean showBorder, boolean dismissible, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Function0 content, Function0 footer, Function1 onClick, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.style = style;
        this.icon = icon;
        this.enabled = enabled;
        this.tag = tag;
        this.visible = visible;
        this.durationMillis = durationMillis;
        this.timeoutMillis = timeoutMillis;
        this.dismissOnTouch = dismissOnTouch;
        this.showBorder = showBorder;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.content = content;
        this.footer = footer;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are the constant updateChangedFlags(1) and the last argument is 0, so
        // neither depends on anything the caller passes in.
        CommunityComposablesKt.CommentItemContainer(this.modifier, this.title, this.subtitle, this.message, this.style, this.icon, this.enabled, this.tag, this.visible, this.durationMillis, this.timeoutMillis, this.dismissOnTouch, this.showBorder, this.dismissible, this.onConfirm, this.onCancel, this.onDismiss, this.content, this.footer, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
