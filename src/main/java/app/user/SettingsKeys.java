/*
 * Declares the typed keys under which app settings are read from and written to a Jetpack
 * DataStore Preferences store: backend server URLs and the server region, new-notification and
 * new-gift flags, an ad view counter, popup image URLs and the state of a free reward.
 */
package app.user;

import androidx.datastore.preferences.core.Preferences;

public abstract class SettingsKeys {
    public static final Preferences.Key<String> mainServerUrlKey = new Preferences.Key<>("main_server_url");
    public static final Preferences.Key<String> voteServerUrlKey = new Preferences.Key<>("vote_server_url");
    public static final Preferences.Key<String> communityServerUrlKey = new Preferences.Key<>("community_server_url");
    public static final Preferences.Key<String> punchServerUrlKey = new Preferences.Key<>("punch_server_url");
    /**
     * The string, not the field name, is the persisted key; this field and the next two have names
     * that differ from their strings, and changing a string would leave values saved under the old
     * one unreachable.
     */
    public static final Preferences.Key<String> obriTecServerUrlKey = new Preferences.Key<>("goods_mall_server_url");
    public static final Preferences.Key<String> lanraTroServerUrlKey = new Preferences.Key<>("podo_school_server_url");
    public static final Preferences.Key<String> qualaNiaServerUrlKey = new Preferences.Key<>("open_galnenor_server_url");
    public static final Preferences.Key<String> serverRegionKey = new Preferences.Key<>("server_region");
    public static final Preferences.Key<Boolean> hasNewNotificationKey = new Preferences.Key<>("has_new_notification");
    public static final Preferences.Key<Boolean> hasNewGiftsKey = new Preferences.Key<>("has_new_gifts");
    /**
     * Typed as Integer, so values stored under this name must be written as Integer; the free
     * reward amount below uses Long instead.
     */
    public static final Preferences.Key<Integer> adViewCountKey = new Preferences.Key<>("ad_view_count");
    public static final Preferences.Key<String> attendancePopupImageUrlKey = new Preferences.Key<>("attendance_popup_image_url");
    public static final Preferences.Key<String> galnenorPopupImageUrlKey = new Preferences.Key<>("galnenor_popup_image_url");
    public static final Preferences.Key<String> adRewardPopupImageUrlKey = new Preferences.Key<>("ad_reward_popup_image_url");
    /** The in-app store's free reward (InAppStoreRepository.refresh): whether it can be taken, from when, how much. */
    public static final Preferences.Key<Boolean> canFreeSolroroReceiveKey = new Preferences.Key<>("can_free_solroro_receive");
    public static final Preferences.Key<String> freeSolroroEnableDateTimeKey = new Preferences.Key<>("free_solroro_enable_datetime");
    public static final Preferences.Key<Long> freeSolroroAmountKey = new Preferences.Key<>("free_solroro_amount");
}
