/*
 * Turns a galnenor's remaining seconds into styled text and hands it to onResult. create copies
 * the captured state, context, formatter, callback and duration holder into a fresh job, and
 * invoke runs that job's body at once. The body reads the seconds and picks one of three texts: an
 * open date for Waiting2, a day-based text when more than one day is left, or a short form
 * otherwise. It then builds an annotated string, drawn in the accent color when less than an hour
 * is left.
 */
package app.campaign;

import android.content.Context;

import app.date.TimeZoneInfo;

import app.galnenor.model.Waiting2;

import c6.Theme;

import app.sets.j3_2;

import kr.landebex.solroro.R;

import ug.k_2;

import ug.n_2;

import og.h_2;

import app.coroutines2.d_2;

import app.payment.ui.d0_2;

import ig.z_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.ui5.ComponentsKt;

import app.obritec.ui2.AddressFormKt;

import app.ui.theme.ColorTokens;

import kj.a_2;
import kj.c_2;

import v1.u_2;
import v1.e_2;

public final class GalnenorRemainingTimeJob extends h_2 implements n_2 {
    /**
     * Only Waiting2 is told apart here; any other state shows the countdown built from
     * remainingDuration.
     */
    public final Theme galnenorState;
    public final Context context;
    public final TimeZoneInfo timeFormatter;
    public final k_2 onResult;
    /**
     * Read with getValue on each run as a Number and treated as whole seconds.
     */
    public final j3_2 remainingDuration;

    public GalnenorRemainingTimeJob(Theme galnenorState, Context context, TimeZoneInfo timeFormatter, k_2 onResult, j3_2 remainingDuration, d_2 completion) {
        super(2, completion);
        this.galnenorState = galnenorState;
        this.context = context;
        this.timeFormatter = timeFormatter;
        this.onResult = onResult;
        this.remainingDuration = remainingDuration;
    }

    @Override
    public final d_2 create(Object o, d_2 completion) {
        return new GalnenorRemainingTimeJob(galnenorState, context, timeFormatter, onResult, remainingDuration, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        GalnenorRemainingTimeJob job = (GalnenorRemainingTimeJob) create((d0_2) o1, (d_2) o2);
        z_2 unit = z_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(o1);
        int ignored = a_2.f;
        // For example, 90061 seconds becomes a duration of 1 day, 1 hour, 1 minute and 1 second.
        long duration = ComponentsKt.longToDuration(((Number) this.remainingDuration.getValue()).longValue(), c_2.SECONDS);
        Theme state = this.galnenorState;
        boolean isWaiting = state instanceof Waiting2;
        String remainingText;
        // A waiting galnenor shows its open date and is never highlighted.
        if (isWaiting) {
            remainingText = ComponentsKt.formatOpenDate(context, ((Waiting2) state).openDateTime, this.timeFormatter);
        } else {
            c_2 unitDays = c_2.DAYS;
            // More than a day left: days and minutes, plus hours when at least one is left.
            if (a_2.d(duration, ComponentsKt.intToDuration(1, unitDays)) > 0) {
                long days = a_2.g(duration);
                long remainHours = a_2.q(duration, ComponentsKt.longToDuration(days, unitDays));
                long hours = a_2.h(remainHours);
                remainHours = a_2.q(remainHours, ComponentsKt.longToDuration(hours, c_2.HOURS));
                long minutes = a_2.j(remainHours);
                if (hours < 1) {
                    remainingText = this.context.getString(R.string.galnenor_remaining_day_time2, String.valueOf(days), String.valueOf(minutes));
                } else {
                    remainingText = this.context.getString(R.string.galnenor_remaining_day_time, String.valueOf(days), String.valueOf(hours), String.valueOf(minutes));
                }
                AddressFormKt.requireNonNull(remainingText);
            } else {
                // With a day or less left, the text comes from com.bumptech.glide.e_2.h0, given
                // only the duration.
                remainingText = com.bumptech.glide.e_2.h0(duration);
            }
        }
        v1.c_2 builder = new v1.c_2();
        if (isWaiting) {
            builder.b(remainingText);
        } else {
            // Under an hour left, the text is drawn in the highlight style.
            if (a_2.d(duration, ComponentsKt.intToDuration(1, c_2.HOURS)) < 0) {
                u_2 remainingStyle = new u_2(ColorTokens.accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                // The index from pushing the style is popped in finally, so the builder's style
                // stack stays balanced even if appending throws.
                int index = builder.e(remainingStyle);
                try {
                    builder.b(remainingText);
                } finally {
                    builder.d(index);
                }
            } else {
                builder.b(remainingText);
            }
        }
        e_2 annotatedString = builder.f();
        this.onResult.invoke(annotatedString);
        return z_2.a;
    }
}
