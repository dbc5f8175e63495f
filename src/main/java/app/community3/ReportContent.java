/*
 * This lambda draws a profile item by calling UiHelpers.showUserProfileItem with the modifier,
 * four strings, badge, instant, grade, three booleans and two callbacks captured at construction,
 * plus the composer given to invoke. Its flag words are fixed instead of stored:
 * updateChangedFlags(1) for the first and 0 for the second.
 */
package app.community3;

import app.model.ProfileBadge;
import app.ui.components.UiHelpers;
import community.Grade;
import androidx.compose.runtime.Composer;
import kotlinx.datetime.Instant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReportContent implements Function2 {
    public final androidx.compose.ui.Modifier.Companion $this_CommunityReportPhotoSection;
    public final String $title;
    public final String $organizerName;
    public final ProfileBadge $cover;
    public final String $welcomeMessage;
    public final String $welcomeTag;
    /**
     * Holds the Instant from the dateTime parameter. It is passed seventh, before the Grade.
     */
    public final Instant $arrow;
    /**
     * Holds the Grade, passed eighth, right after the Instant.
     */
    public final Grade $viewState;
    public final boolean $isSelectable;
    public final boolean $isVerificationVisible;
    public final boolean $isNewRegister;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;

    public ReportContent(androidx.compose.ui.Modifier.Companion modifier, String title, String organizerName, ProfileBadge cover, String welcomeMessage, String welcomeTag, Instant dateTime, Grade grade, boolean isSelectable, boolean isVerificationVisible, boolean isNewRegister, Function0 onPrimary, Function0 onSecondary, int i) {
        this.$this_CommunityReportPhotoSection = modifier;
        this.$title = title;
        this.$organizerName = organizerName;
        this.$cover = cover;
        this.$welcomeMessage = welcomeMessage;
        this.$welcomeTag = welcomeTag;
        this.$arrow = dateTime;
        this.$viewState = grade;
        this.$isSelectable = isSelectable;
        this.$isVerificationVisible = isVerificationVisible;
        this.$isNewRegister = isNewRegister;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant 1 is the only input here, so the first flag word is the same on every call.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The thirteen values go out in constructor order. The three booleans stay in order isSelectable,
        // isVerificationVisible, isNewRegister, and swapping them changes which flag each parameter gets.
        UiHelpers.showUserProfileItem(this.$this_CommunityReportPhotoSection, this.$title, this.$organizerName, this.$cover, this.$welcomeMessage, this.$welcomeTag, this.$arrow, this.$viewState, this.$isSelectable, this.$isVerificationVisible, this.$isNewRegister, this.$onPrimary, this.$onSecondary, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
