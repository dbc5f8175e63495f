/*
 * Maps a pair of combined inputs to a state in one step. Variant 0 turns a list and a boolean into
 * a SuccessState; any other variant turns a string and a boolean into a NicknameProfileState.
 * invoke copies the inputs into a new instance and returns the result of invokeSuspend, which
 * never suspends.
 */
package app.ui2;

import java.util.Collection;
import java.util.List;

import app.continuations.SuspendBlock;
import app.core.NicknameProfileState;
import app.core.Unit;
import app.coroutines2.Continuation2;
import app.functions.Invokable3;
import app.intrinsics.SuspendMarker;
import app.galnenor.ui.ArtistSelectionScreenKt;

public final class StateMapLambda extends SuspendBlock implements Invokable3 {
    public Object input;
    public boolean flag;
    public final int variant;

    public StateMapLambda(int variant, Continuation2 continuation) {
        super(3, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        // Every call gets its own instance, so input and flag are never shared between calls; the
        // default branch always builds variant 1.
        switch (this.variant) {
            case 0: {
                List list = (List) first;
                boolean booleanValue = (Boolean) second;
                Continuation2 continuation = (Continuation2) third;
                StateMapLambda lambda = new StateMapLambda(0, continuation);
                lambda.input = list;
                lambda.flag = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            default: {
                String text = (String) first;
                boolean booleanValue = (Boolean) second;
                Continuation2 continuation = (Continuation2) third;
                StateMapLambda lambda = new StateMapLambda(1, continuation);
                lambda.input = text;
                lambda.flag = booleanValue;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        boolean isTrue = true;
        switch (variant) {
            case 0: {
                SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                ArtistSelectionScreenKt.throwOnFailure(result);
                List list = (List) this.input;
                boolean flag = this.flag;
                // A non-empty list gives NeedPermission whatever the flag; an empty list gives
                // IsSignedIn when flag is true and NeedSignInState when it is false.
                return new SuccessState(!((Collection) list).isEmpty() ? NeedPermission.INSTANCE : flag ? IsSignedIn.INSTANCE : NeedSignInState.INSTANCE);
            }
            default: {
                SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                ArtistSelectionScreenKt.throwOnFailure(result);
                String text = (String) this.input;
                // TRUE only when flag is true and the text is empty: an empty string with true
                // gives TRUE, while abc with true or an empty string with false give FALSE.
                Boolean emptyInput = !this.flag || (text.length() == 0 ? 1 : 0) == 0 ? false : isTrue;
                return new NicknameProfileState(emptyInput, text);
            }
        }
    }
}
