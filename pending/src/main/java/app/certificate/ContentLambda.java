/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The kind field is fixed by whichever constructor ran: kind 0 calls OffsetUtils.Content
 * and kind 1 calls FarmUiKt.PhoneNumberField. The Object-typed fields are shared slots whose types
 * depend on kind. invoke casts them back in the same order in which that kind's constructor stored
 * them.
 */
package app.certificate;

import app.community.navigation2.FarmUiKt;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.nav.ralveno.OffsetUtils;
import base.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import inputs.EntriesContinuation;
import inputs.PunchProjectType;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements SuspendFunction2 {
    /**
     * The constructors set only 0 or 1; invoke sends any value other than 0 to the
     * PhoneNumberField branch.
     */
    public final /* synthetic */ int kind;
    public final Object value2;
    public final int changed;
    public final Object extra;
    /**
     * value1 through value5 and extra change meaning with kind. For kind 0 they hold the list and
     * the callback lambdas. For kind 1 they hold the four strings, the EntriesContinuation and the
     * PunchProjectType.
     */
    public final Object value1;
    public final Object value5;
    public final Object value4;
    public final Modifier2 modifier;
    public final Object value3;
    public final SuspendFunction2 content;
    public final int mask;
    public final boolean flag;
    public final boolean flag2;

    // main constructor (kind 0)
    public ContentLambda(ModifierCompanion modifier, boolean boolVal1, List listVal, boolean boolVal2,
                         SuspendFunction2 content, Function0 lambdaVal1, Function1 lambdaVal2,
                         Function0 lambdaVal3, Function0 lambdaVal4, Function0 lambdaVal5, int changed, int mask) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = boolVal1;
        this.value1 = listVal;
        this.flag2 = boolVal2;
        this.content = content;
        this.value2 = lambdaVal1;
        this.extra = lambdaVal2;
        this.value3 = lambdaVal3;
        this.value4 = lambdaVal4;
        this.value5 = lambdaVal5;
        this.changed = changed;
        this.mask = mask;
    }

    // second constructor (kind 1)
    public ContentLambda(Modifier2 modifier2, String strVal1, String strVal2, String strVal3, boolean boolVal1,
                         String strVal4, boolean boolVal2, EntriesContinuation entriesContinuation, PunchProjectType pjt,
                         SuspendFunction2 content2, int changed, int mask) {
        this.kind = 1;
        this.modifier = modifier2;
        this.value1 = strVal1;
        this.value2 = strVal2;
        this.value3 = strVal3;
        this.flag = boolVal1;
        this.value4 = strVal4;
        this.flag2 = boolVal2;
        this.value5 = entriesContinuation;
        this.extra = pjt;
        this.content = content2;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Both branches OR the stored changed flags with 1 before calling
                // updateChangedFlags, and neither reads the second argument of invoke.
                int intValue = ComposerKt.updateChangedFlags(changed | 1);
                Object obj = value5;
                int mask = this.mask;
                // These casts mirror the kind-0 constructor's assignments, so changing which slot
                // a constructor fills means changing this call to match.
                OffsetUtils.Content((ModifierCompanion) modifier, flag, (List) value1, flag2,
                        content, (Function0) value2, (Function1) extra,
                        (Function0) value3, (Function0) value4, (Function0) obj, composer, intValue, mask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ComposerKt.updateChangedFlags(changed | 1);
                Object obj = value5;
                SuspendFunction2 content = this.content;
                int mask = this.mask;
                // The casts follow the kind-1 constructor: value1 to value4 are strings, value5 is
                // the EntriesContinuation and extra is the PunchProjectType.
                FarmUiKt.PhoneNumberField(modifier, (String) value1, (String) value2, (String) value3, flag,
                        (String) value4, flag2, (EntriesContinuation) obj,
                        (PunchProjectType) extra, content, composer, intValue, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
