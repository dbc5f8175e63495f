/*
 * Deferred call that renders UiHelpers.showPostHeader with a fixed set of arguments captured at
 * construction. The constructor only copies its twenty-two parameters into final fields. invoke,
 * given a Composer and an Integer, forwards every field plus the composer and two adjusted flag
 * words, then returns Unit. Nothing is computed ahead of time, so each invoke renders with exactly
 * the captured values.
 */
package app.community.detail;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.PostType;
import app.model.ProfileBadge;

import app.modifier.ModifierCompanion;

import app.time.DateTime;

import app.ui.components.UiHelpers;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class PopupBannerLambda implements SuspendFunction2 {
    public final ModifierCompanion modifier;
    public final String title;
    public final String subtitle;
    public final String message;
    public final ProfileBadge style;
    public final DateTime icon;
    public final String actionLabel;
    public final String secondaryLabel;
    public final PostType image;
    public final long durationMillis;
    public final boolean enabled;
    public final long timeoutMillis;
    public final boolean visible;
    public final long seconds;
    public final String description;
    public final boolean dismissible;
    public final boolean showBorder;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    /**
     * labelRes and flags are not shown on screen by this class; they become the two flag arguments
     * of showPostHeader.
     */
    public final int labelRes;
    public final int flags;

    public PopupBannerLambda(ModifierCompanion modifier, String title, String subtitle, String message, ProfileBadge style, DateTime icon, String actionLabel, String secondaryLabel, PostType image, long durationMillis, boolean enabled, long timeoutMillis, boolean visible, long seconds, String description, boolean dismissible, boolean showBorder, Function0 onAction, Function0 onCancel, Function0 onDismiss, int labelRes, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.style = style;
        this.icon = icon;
        this.actionLabel = actionLabel;
        this.secondaryLabel = secondaryLabel;
        this.image = image;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.visible = visible;
        this.seconds = seconds;
        this.description = description;
        this.dismissible = dismissible;
        this.showBorder = showBorder;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.labelRes = labelRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer only as a check: a non-Integer throws
        // ClassCastException and null throws NullPointerException, and the value is otherwise
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of labelRes is forced on before updateChangedFlags, so labelRes 4 is passed as 5;
        // flags goes through updateChangedFlags without that change.
        UiHelpers.showPostHeader(this.modifier, this.title, this.subtitle, this.message, this.style, this.icon, this.actionLabel, this.secondaryLabel, this.image, this.durationMillis, this.enabled, this.timeoutMillis, this.visible, this.seconds, this.description, this.dismissible, this.showBorder, this.onAction, this.onCancel, this.onDismiss, composer, ComposerKt.updateChangedFlags(this.labelRes | 1), ComposerKt.updateChangedFlags(this.flags));
        return Unit.INSTANCE;
    }
}
