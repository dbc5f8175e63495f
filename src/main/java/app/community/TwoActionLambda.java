/*
 * Defers either a confirm dialog or an action sheet until a composer arrives; both take two
 * strings and two no-argument actions. invoke picks the composable by the stored selector and
 * passes the stored strings and actions with the composer and an adjusted changed mask.
 */
package app.community;

import kotlin.Unit;
import app.dialogs.ConfirmDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sheets.ActionSheets;
import androidx.compose.runtime.Composer;

public final class TwoActionLambda implements Function2 {

    public final int $id$;
    public final String $firstText;
    public final String $secondText;
    public final Function0 $firstAction;
    public final Function0 $secondAction;
    public final int $stableprop;

    /**
     * stableprop is the caller's changed mask and i2 picks the branch.
     */
    public TwoActionLambda(String firstText, String secondText, Function0 firstAction, Function0 secondAction, int stableprop, int i2) {
        this.$id$ = i2;
        this.$firstText = firstText;
        this.$secondText = secondText;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        this.$stableprop = stableprop;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id$) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 sets the low bit, which the Compose runtime treats as a request to run
                // the call rather than skip it; a mask of 6 becomes 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$stableprop | 1);
                Function0 firstAction = this.$firstAction;
                Function0 secondAction = this.$secondAction;
                ConfirmDialogs.confirmDialog(this.$firstText, this.$secondText, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Selector 0 shows confirmDialog; any other value shows actionSheet. In both branches
            // a null Integer throws before drawing.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$stableprop | 1);
                ActionSheets.actionSheet(this.$firstText, this.$secondText, this.$firstAction, this.$secondAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
