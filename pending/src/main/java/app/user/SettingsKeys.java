package app.user;

import app.flow4.PreferenceKey;

/**
 * Preference keys; the string is the stored name, so renaming one leaves values saved under the
 * old name unread.
 */
public abstract class SettingsKeys {
    /**
     * Each service has its own URL key, so one server can be changed without touching the others.
     */
    public static final PreferenceKey mainServerUrlKey = new PreferenceKey("main_server_url");
    public static final PreferenceKey voteServerUrlKey = new PreferenceKey("vote_server_url");
    public static final PreferenceKey communityServerUrlKey = new PreferenceKey("community_server_url");
    public static final PreferenceKey punchServerUrlKey = new PreferenceKey("punch_server_url");
    public static final PreferenceKey obriTecServerUrlKey = new PreferenceKey("goods_mall_server_url");
    public static final PreferenceKey lanraTroServerUrlKey = new PreferenceKey("podo_school_server_url");
    public static final PreferenceKey qualaNiaServerUrlKey = new PreferenceKey("open_galnenor_server_url");
    public static final PreferenceKey serverRegionKey = new PreferenceKey("server_region");
    public static final PreferenceKey hasNewNotificationKey = new PreferenceKey("has_new_notification");
    public static final PreferenceKey hasNewGiftsKey = new PreferenceKey("has_new_gifts");
    public static final PreferenceKey adViewCountKey = new PreferenceKey("ad_view_count");
    public static final PreferenceKey attendancePopupImageUrlKey = new PreferenceKey("attendance_popup_image_url");
    public static final PreferenceKey galnenorPopupImageUrlKey = new PreferenceKey("galnenor_popup_image_url");
    public static final PreferenceKey adRewardPopupImageUrlKey = new PreferenceKey("ad_reward_popup_image_url");
}
