/*
 * Wraps one call to q1_2.h as a composable callback: the modifier, text, title, amount, click
 * handler and content lambda captured at construction are passed back with the supplied Composer
 * each time invoke runs.
 */
package app.content;

import androidx.datastore.preferences.protobuf.q1_2;

import app.modifier.Modifier2;

import functions.Function0;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import base.Unit;

import functions.SuspendFunction2;

public final class ContentLambda implements SuspendFunction2<Composer, Integer, Unit> {
    public final long $amount;
    public final Function0<Unit> $content;
    public final int $flags;
    public final Modifier2 $modifier;
    public final Function1 $onClick;
    public final String $text;
    public final String $title;

    public ContentLambda(Modifier2 modifier, String text, String title, long amount, Function1 onClick, Function0<Unit> content, int flags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$title = title;
        this.$amount = amount;
        this.$onClick = onClick;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer is unboxed only to reject null; the flags sent on are $flags with the lowest
        // bit set, so 6 becomes 7 before updateChangedFlags.
        num.intValue();
        q1_2.h(this.$modifier, this.$text, this.$title, this.$amount, this.$onClick, this.$content, composer, ComposerKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
