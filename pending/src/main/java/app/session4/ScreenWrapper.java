/*
 * Captures eleven arguments and a change mask for one call to e_2.i, so that call can be replayed
 * later as a two-argument function of a Composer and an int. invoke ignores its int argument,
 * derives flags from the stored mask, and forwards the captured values in constructor order,
 * followed by the composer and the flags.
 */
package app.session4;

import app.modifier.ModifierCompanion;
import app.school.QuizRetryInfo;
import base.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import function.Function0;
import function.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import popup.MarkerInterfaceN;

public final class ScreenWrapper implements SuspendFunction2 {

    /**
     * Arguments are forwarded by position. onBack and onDismiss are one-argument functions, while
     * the other five callbacks take no argument, so the order must match the call in invoke.
     */
    public ScreenWrapper(ModifierCompanion modifierCompanion, ArtistDetailInfoSerializer artistDetailInfoSerializer, MarkerInterfaceN markerInterfaceN, QuizRetryInfo quizRetryInfo, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Function0 function05, int i7) {
        this.modifier = modifierCompanion;
        this.info = artistDetailInfoSerializer;
        this.markerInterface = markerInterfaceN;
        this.retryInfo = quizRetryInfo;
        this.onRetry = function0;
        this.onBack = function1;
        this.onRefresh = function02;
        this.onDismiss = function12;
        this.onNext = function03;
        this.onClose = function04;
        this.onSubmit = function05;
        this.changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used. The int argument is unboxed and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is set before changedFlags; a stored 0, for example, becomes 1.
        int truncateTimeOfDay = ComposerKt.changedFlags(this.changed | 1);
        Function0 function0 = this.onClose;
        Function0 function02 = this.onSubmit;
        // The composer and the derived flag follow the eleven captured values, in the same order
        // in which the constructor received them.
        com.bumptech.glide.e_2.i(this.modifier, this.info, this.markerInterface, this.retryInfo, this.onRetry, this.onBack, this.onRefresh, this.onDismiss, this.onNext, function0, function02, composer, truncateTimeOfDay);
        return Unit.INSTANCE;
    }

    /**
     * All fields are final and set only in the constructor, so every replay makes an identical
     * call.
     */
    public final ModifierCompanion modifier;
    public final ArtistDetailInfoSerializer info;
    public final MarkerInterfaceN markerInterface;
    public final QuizRetryInfo retryInfo;
    public final Function0 onRetry;
    public final Function1 onBack;
    public final Function0 onRefresh;
    public final Function1 onDismiss;
    public final Function0 onNext;
    public final Function0 onClose;
    public final Function0 onSubmit;
    public final int changed;
}
