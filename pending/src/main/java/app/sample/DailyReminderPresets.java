/*
 * Builds, once at class load, a fixed list of five ArtistRank entries in the system time zone.
 * Their times run from the current moment to four days ahead.
 */
package app.sample;

import app.model3.ArtistRank;

import app.webview.SubscriptionUiUtils;

import app.checkout.ui.CheckoutScreensKt;

import app.ui5.ArrayUtils;

import java.util.List;

import app.duration.TimeUnit2;

import app.datetime.AppConstants;

import app.datetime.CommentSampleFactory;

import app.datetime.DateTime;

import app.datetime.TimeZoneRef;

public abstract class DailyReminderPresets {
    public static final List presets;

    static {
        // Each entry converts a DateTime to a local date-time in SYSTEM and back to an instant,
        // then pairs it with SYSTEM and an int used as given.
        TimeZoneRef SYSTEM = AppConstants.SYSTEM;
        DateTime dateTimeNow = CommentSampleFactory.INSTANCE.now();
        // One entry for today and each of the following four days
        presets = ArrayUtils.asList(new ArtistRank[]{new ArtistRank(CheckoutScreensKt.toLocalDateTime(dateTimeNow, SYSTEM).toInstant(), SYSTEM, 8), new ArtistRank(CheckoutScreensKt.toLocalDateTime(CommentSampleFactory.INSTANCE.now().plus(SubscriptionUiUtils.durationFromInt(1, TimeUnit2.DAYS)), SYSTEM).toInstant(), SYSTEM, 15), new ArtistRank(CheckoutScreensKt.toLocalDateTime(CommentSampleFactory.INSTANCE.now().plus(SubscriptionUiUtils.durationFromInt(2, TimeUnit2.DAYS)), SYSTEM).toInstant(), SYSTEM, 1), new ArtistRank(CheckoutScreensKt.toLocalDateTime(CommentSampleFactory.INSTANCE.now().plus(SubscriptionUiUtils.durationFromInt(3, TimeUnit2.DAYS)), SYSTEM).toInstant(), SYSTEM, 4), new ArtistRank(CheckoutScreensKt.toLocalDateTime(CommentSampleFactory.INSTANCE.now().plus(SubscriptionUiUtils.durationFromInt(4, TimeUnit2.DAYS)), SYSTEM).toInstant(), SYSTEM, 20)});
    }
}
