package app.preferences;

import java.util.Set;

import app.flow4.PreferenceKey;

/**
 * The strings are the stored key names. Renaming one stops reading any value already saved under
 * the old name.
 */
public abstract class PreferenceKeys {
    public static final PreferenceKey<Boolean> permissionCheckFlag = new PreferenceKey<>("permission_check_flag");
    /**
     * When this key is absent, the edit lambdas treat it as an empty set.
     */
    public static final PreferenceKey<Set<String>> permissionsDeniedByUser = new PreferenceKey<>("permissions_denied_by_user");
    public static final PreferenceKey<String> timeZone = new PreferenceKey<>("time_zone");
    public static final PreferenceKey<String> homeLogoImage = new PreferenceKey<>("home_logo_image");
    /**
     * When this key is absent, the edit lambdas treat it as an empty set.
     */
    public static final PreferenceKey<Set<String>> shownMessageBadgePasstivalIds = new PreferenceKey<>("shown_message_badge_passtival_ids");
    public static final PreferenceKey<String> inquiryArtistId = new PreferenceKey<>("inquiry_artist_id");

    public static final PreferenceKey<Boolean> showTalraRelOnboarding = new PreferenceKey<>("show_photo_trip_onboarding");
    public static final PreferenceKey<Boolean> showPunchOpenBadge = new PreferenceKey<>("show_punch_open_badge");
}
