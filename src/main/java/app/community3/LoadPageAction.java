/*
 * Acts as a Compose restart lambda that makes one UserRankItem call again. It passes the four
 * strings, badge, grade, timestamp, highlight flag and click callback captured at construction,
 * with the Composer received as invoke's first argument. The stored changed mask gets bit 0 ORed
 * in before it is passed on, asking the callee to run rather than skip.
 */
package app.community3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.ProfileBadge;
import kotlinx.datetime.Instant;
import app.ui.compose2.RankComposablesKt;
import community.Grade;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadPageAction implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final ProfileBadge badge;
    public final String thirdText;
    public final String fourthText;
    public final Grade grade;
    public final Instant dateTime;
    public final boolean highlighted;
    public final Function0 onClick;
    /**
     * This is the changed mask from the original call. Replaying adds only bit 0 and keeps every
     * other bit as given.
     */
    public final int changed;

    public LoadPageAction(Modifier modifier, String firstText, String secondText, ProfileBadge badge, String thirdText, String fourthText, Grade grade, Instant dateTime, boolean highlighted, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.badge = badge;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.grade = grade;
        this.dateTime = dateTime;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int t = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        boolean highlighted = this.highlighted;
        Function0 onClick = this.onClick;
        // The arguments go to UserRankItem in the order the constructor took them, followed by the
        // Composer and the adjusted mask.
        RankComposablesKt.UserRankItem(modifier, this.firstText, this.secondText, this.badge, this.thirdText, this.fourthText, this.grade, this.dateTime, highlighted, onClick, (Composer) obj, t);
        return Unit.INSTANCE;
    }
}
