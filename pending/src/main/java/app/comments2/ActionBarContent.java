/*
 * Captures every argument of a drawCommentItem call in final fields so the call can be repeated
 * later through the two-argument invoke. Each invoke casts its first argument to the composer type
 * and re-issues the call with the stored values, so every repeat draws with exactly the values
 * given at construction.
 */
package app.comments2;

import kotlin.jvm.functions.Function1;

import app.model.ProfileBadge;

import ui.CommentComposablesKt;

public final class ActionBarContent implements co.o_2 {
    public final p1.p_2 modifier;
    public final String title;

    public final String subtitle;
    public final String description;
    public final ProfileBadge model;
    public final zo.q_2 key;
    public final String label;
    public final String hint;

    public final boolean enabled;
    public final long timeoutMs;
    public final boolean loading;
    public final boolean checked;
    public final boolean selected;

    public final co.a_2 onPrimary;

    public final co.a_2 onSecondary;

    public final co.a_2 onTertiary;

    public final co.a_2 onCancel;

    public final co.a_2 onConfirm;
    public final Function1 onResult;

    public ActionBarContent(p1.p_2 modifier, String title, String subtitle, String description, ProfileBadge model, zo.q_2 key, String label, String hint, boolean enabled, long timeoutMs, boolean loading, boolean checked, boolean selected, co.a_2 onPrimary, co.a_2 onSecondary, co.a_2 onTertiary, co.a_2 onCancel, co.a_2 onConfirm, Function1 onResult, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.model = model;
        this.key = key;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.timeoutMs = timeoutMs;
        this.loading = loading;
        this.checked = checked;
        this.selected = selected;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onResult = onResult;
    }

    /**
     * The flag value handed to drawCommentItem is always the result of d1.b_2.t(1), whatever the
     * second invoke argument holds.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        int updatedChanged = d1.b_2.t(1);

        // Fields are passed in constructor order, followed by the composer and then the computed
        // flag value.
        CommentComposablesKt.drawCommentItem(modifier, title, subtitle, description, model, key, label, hint, enabled, timeoutMs, loading, checked, selected, onPrimary, onSecondary, onTertiary, onCancel, onConfirm, onResult, composer, updatedChanged);
        // The value returned is the shared mn.b0_2.a instance, not anything produced by
        // drawCommentItem.
        return mn.b0_2.a;
    }
}
