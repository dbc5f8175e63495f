/*
 * Builds a fixed list of six CommunityItem samples once, at class load, with ids "0", "1", "3",
 * "4", "5" and "6". All six share the same repeated text, the number 123123, "image" and 672. They
 * differ in their timestamp, their fifth argument (a name or empty) and their eighth boolean.
 */
package app.sample2;

import app.ui5.ArrayUtils;

import app.webview.SubscriptionUiUtils;

import community.CommunityItem;

import datetime.CommentSampleFactory;

import datetime.DateTime;

import java.util.List;

import time.Duration;

import time.TimeUnit2;

public abstract class SampleItems {

    public static final List items;

    static {
        CommentSampleFactory factory = CommentSampleFactory.instance;
        // Each entry calls createDateTime afresh rather than sharing one DateTime.
        DateTime dateTime0 = factory.createDateTime();
        CommunityItem item0 = new CommunityItem("0", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTime0, "방탄소년단", false, "image", false, false, 672);
        DateTime dateTime1 = factory.createDateTime();
        int duration = Duration.initMarker;
        TimeUnit2 unit = TimeUnit2.HOURS;
        // Two hours are added via durationFromInt(2, HOURS). Every item built from a shifted time
        // has its eighth argument true, and the two built from an unshifted time (ids 0 and 4)
        // have it false.
        DateTime dateTime3 = dateTime1.plus(SubscriptionUiUtils.durationFromInt(2, unit));
        CommunityItem item1 = new CommunityItem("1", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTime3, "방탄소년단", false, "image", true, false, 672);
        DateTime dateTime4 = factory.createDateTime().plus(SubscriptionUiUtils.durationFromInt(2, unit));
        CommunityItem item3 = new CommunityItem("3", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTime4, "", false, "image", true, false, 672);
        DateTime dateTime5 = factory.createDateTime();
        CommunityItem item4 = new CommunityItem("4", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTime5, "", false, "image", false, false, 672);
        DateTime dateTime6 = factory.createDateTime().plus(SubscriptionUiUtils.durationFromInt(2, unit));
        CommunityItem item5 = new CommunityItem("5", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTime6, "방탄소년단", false, "image", true, false, 672);
        DateTime dateTime7 = factory.createDateTime().plus(SubscriptionUiUtils.durationFromInt(2, unit));
        // The list keeps the array order, ids 0, 1, 3, 4, 5, 6; the last item is built inline with
        // a shifted time and an empty fifth argument.
        items = ArrayUtils.asList(new CommunityItem[]{item0, item1, item3, item4, item5, new CommunityItem("6", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTime7, "", false, "image", true, false, 672)});
    }
}
