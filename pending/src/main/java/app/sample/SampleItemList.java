/*
 * Builds, once at class load, a fixed list of six CommunityItem samples that share the same text
 * and numeric values. They differ only in id, timestamp, a name string that is either set or
 * empty, and one boolean.
 */
package app.sample;

import community.CommunityItem;

import app.webview.SubscriptionUiUtils;

import app.ui5.ArrayUtils;

import java.util.List;

import app.duration.TimeUnit2;

import app.datetime.CommentSampleFactory;

import app.datetime.DateTime;

public abstract class SampleItemList {
    public static final List sampleItems;

    static {
        CommentSampleFactory commentSampleFactory = CommentSampleFactory.INSTANCE;
        // Each timestamp is either the current time or two hours earlier. Only the first item uses
        // dateTimeNow, the rest call now() again, and all are fixed when the class loads.
        DateTime dateTimeNow = commentSampleFactory.now();
        sampleItems = ArrayUtils.asList(new CommunityItem[]{new CommunityItem("0", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, dateTimeNow, "방탄소년단", false, "image", false, false, 672), new CommunityItem("1", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, commentSampleFactory.now().minus(SubscriptionUiUtils.durationFromInt(2, TimeUnit2.HOURS)), "방탄소년단", false, "image", true, false, 672), new CommunityItem("3", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, commentSampleFactory.now().minus(SubscriptionUiUtils.durationFromInt(2, TimeUnit2.HOURS)), "", false, "image", true, false, 672), new CommunityItem("4", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, commentSampleFactory.now(), "", false, "image", false, false, 672), new CommunityItem("5", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, commentSampleFactory.now().minus(SubscriptionUiUtils.durationFromInt(2, TimeUnit2.HOURS)), "방탄소년단", false, "image", true, false, 672), new CommunityItem("6", "방탄소년단 커뮤니티 방탄소년단 커뮤니티 방탄소년단 커뮤니티 ", 123123L, commentSampleFactory.now().minus(SubscriptionUiUtils.durationFromInt(2, TimeUnit2.HOURS)), "", false, "image", true, false, 672)});
    }
}
