package app.community3;

import app.model.ProfileBadge;
import app.ui.components.UiHelpers;
import community.Grade;
import androidx.compose.runtime.Composer;
import kotlinx.datetime.Instant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Replays showUserProfileItem with the arguments captured at construction. The second invoke
 * argument is read but not used.
 */
public final class ReportContent implements Function2 {
    public final androidx.compose.ui.Modifier.Companion $this_CommunityReportPhotoSection;
    public final String $title;
    public final String $organizerName;
    public final ProfileBadge $cover;
    public final String $welcomeMessage;
    public final String $welcomeTag;
    public final Instant $arrow;
    public final Grade $viewState;
    public final boolean $isSelectable;
    public final boolean $isVerificationVisible;
    public final boolean $isNewRegister;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;

    /**
     * The trailing int is not stored. The flags passed on are always the constant 1 given to
     * updateChangedFlags in invoke.
     */
    public ReportContent(androidx.compose.ui.Modifier.Companion modifier, String str, String str2, ProfileBadge cover, String str3, String str4, Instant dateTime, Grade grade, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, int i) {
        this.$this_CommunityReportPhotoSection = modifier;
        this.$title = str;
        this.$organizerName = str2;
        this.$cover = cover;
        this.$welcomeMessage = str3;
        this.$welcomeTag = str4;
        this.$arrow = dateTime;
        this.$viewState = grade;
        this.$isSelectable = z;
        this.$isVerificationVisible = z2;
        this.$isNewRegister = z3;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The thirteen values go out in constructor order. The three booleans stay in order z, z2,
        // z3, and swapping them changes which flag each parameter gets.
        UiHelpers.showUserProfileItem(this.$this_CommunityReportPhotoSection, this.$title, this.$organizerName, this.$cover, this.$welcomeMessage, this.$welcomeTag, this.$arrow, this.$viewState, this.$isSelectable, this.$isVerificationVisible, this.$isNewRegister, this.$onPrimary, this.$onSecondary, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
