/*
 * This lambda calls ComposeScreens.ApplicantItem with twelve captured values and the composer
 * passed to invoke. It passes updateChangedFlags(1) and 0 as flag words, so no caller flags reach
 * the call.
 */
package app.community3;

import app.model.ProfileBadge;
import community.Grade;
import androidx.compose.runtime.Composer;
import kotlinx.datetime.Instant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import punch.webpayment.nav.ComposeScreens;

public final class TitleContent implements Function2 {
    /**
     * Holds the Grade, which goes seventh, ahead of the Instant. This is the reverse of the order
     * ReportContent uses for the same two types.
     */
    public final Grade $accessState;
    public final ProfileBadge $cover;
    public final boolean $isSelectable;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final Function0 $onTertiary;
    public final String $organizerName;
    public final androidx.compose.ui.Modifier.Companion $this_CommunityReportPhotoSection;
    public final String $title;
    /**
     * Holds the Instant from the dateTime parameter, passed eighth.
     */
    public final Instant $viewState;
    public final String $welcomeMessage;
    public final String $welcomeTag;

    public TitleContent(androidx.compose.ui.Modifier.Companion modifierCompanion, String title, String organizerName, ProfileBadge profileBadge, String welcomeMessage, String welcomeTag, Grade grade, Instant dateTime, boolean isSelectable, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int i) {
        this.$this_CommunityReportPhotoSection = modifierCompanion;
        this.$title = title;
        this.$organizerName = organizerName;
        this.$cover = profileBadge;
        this.$welcomeMessage = welcomeMessage;
        this.$welcomeTag = welcomeTag;
        this.$accessState = grade;
        this.$viewState = dateTime;
        this.$isSelectable = isSelectable;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // After isSelectable come the three Function0 callbacks in primary, secondary, tertiary
        // order, then the composer and the two flag words.
        ComposeScreens.ApplicantItem(this.$this_CommunityReportPhotoSection, this.$title, this.$organizerName, this.$cover, this.$welcomeMessage, this.$welcomeTag, this.$accessState, this.$viewState, this.$isSelectable, this.$onPrimary, this.$onSecondary, this.$onTertiary, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
