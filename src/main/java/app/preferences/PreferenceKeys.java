/*
 * Declares the typed data store keys that the edit lambdas in this package write. Each key pairs a
 * stored name with the type of value kept under it. Changing a name string means values already
 * stored under the old name can no longer be read through that key.
 */
package app.preferences;

import java.util.Set;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    /**
     * SetPermissionCheckLambda only ever writes true under this key.
     */
    public static final Preferences.Key<Boolean> permissionCheckFlag = new Preferences.Key<>("permission_check_flag");
    public static final Preferences.Key<Set<String>> permissionsDeniedByUser = new Preferences.Key<>("permissions_denied_by_user");
    public static final Preferences.Key<String> timeZone = new Preferences.Key<>("time_zone");
    public static final Preferences.Key<String> homeLogoImage = new Preferences.Key<>("home_logo_image");
    public static final Preferences.Key<Set<String>> shownMessageBadgePasstivalIds = new Preferences.Key<>("shown_message_badge_passtival_ids");
    public static final Preferences.Key<String> inquiryArtistId = new Preferences.Key<>("inquiry_artist_id");

    /**
     * The stored name here is different from the field name. Values are found by the string, not
     * by the field.
     */
    public static final Preferences.Key<Boolean> showTalraRelOnboarding = new Preferences.Key<>("show_photo_trip_onboarding");
    public static final Preferences.Key<Boolean> showPunchOpenBadge = new Preferences.Key<>("show_punch_open_badge");
}
