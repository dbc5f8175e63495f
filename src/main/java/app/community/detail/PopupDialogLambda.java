/*
 * Deferred call that renders CommunityComposablesKt.CommentItem with twenty content arguments and
 * two flag words captured at construction. invoke takes a Composer and an Integer, forwards every
 * field with the composer and returns Unit. No field changes after construction, so repeated
 * invokes pass identical arguments.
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

public final class PopupDialogLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final ProfileBadge style;
    public final Instant iconSource;
    public final boolean enabled;
    public final String tag;
    public final boolean visible;
    public final long durationMillis;
    public final long timeoutMillis;
    public final boolean dismissOnTouch;
    public final boolean showBorder;
    public final boolean dismissible;
    /**
     * The callbacks are forwarded untouched and are never called here.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 content;
    public final Function0 footer;
    public final Function1 onClick;
    /**
     * paddingRes and paddingRes2 are not used for layout here; they become CommentItem's two flag
     * arguments.
     */
    public final int paddingRes;
    public final int paddingRes2;

    public PopupDialogLambda(androidx.compose.ui.Modifier.Companion modifier, String title, String subtitle, String buttonText, ProfileBadge style, Instant iconSource, boolean enabled, String tag, boolean visible, long durationMillis, long timeoutMillis, boolean dismissOnTouch, boolean showBorder, boolean dismissible, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Function0 content, Function0 footer, Function1 onClick, int paddingRes, int paddingRes2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.style = style;
        this.iconSource = iconSource;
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
        this.paddingRes = paddingRes;
        this.paddingRes2 = paddingRes2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // paddingRes has bit 0 forced on before updateChangedFlags, so 8 becomes 9, while
        // paddingRes2 goes through updateChangedFlags as is. The order of the twenty leading
        // arguments must match CommentItem's parameter list, because several neighbours share a
        // type and a swap would still compile.
        CommunityComposablesKt.CommentItem(this.modifier, this.title, this.subtitle, this.buttonText, this.style, this.iconSource, this.enabled, this.tag, this.visible, this.durationMillis, this.timeoutMillis, this.dismissOnTouch, this.showBorder, this.dismissible, this.onConfirm, this.onCancel, this.onDismiss, this.content, this.footer, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.paddingRes | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.paddingRes2));
        return Unit.INSTANCE;
    }
}
