/*
 * Function2 over a Composer that re-invokes one of three composables with the arguments captured
 * at construction. Each constructor fixes variant (0, 1 or 2) by its parameter types, and invoke
 * casts the shared Object and Function fields back to the types that variant's call needs. invoke
 * ignores the Integer's value, sets the low bit of the changed flags, runs them through d1.b_2.t
 * and returns Unit. Variant 0 calls cr.e_2.e, variant 1 ScreenComponents.PostDetailContent, and
 * variant 2 VoteComposablesKt.InquiryScreen.
 */
package app.di;

import androidx.compose.runtime.Composer;

import app.ui.vote.VoteComposablesKt;

import ralveno.log.nav.ScreenComponents;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageRenderer implements Function2 {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran; invoke's default branch serves 2.
     */
    public final int variant;
    public final p1.s_2 modifier;
    /**
     * The Object and Function fields hold different types per variant; invoke's casts rely on
     * variant matching the constructor that filled them.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Function1 callback;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Function firstFunction;
    public final Function secondFunction;
    /**
     * changedFlags is ORed with 1 before use in every variant, while defaultFlags goes through
     * d1.b_2.t only in variant 0 and is passed unchanged in variants 1 and 2.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 1: thirdValue holds a Function0 and secondFunction a Function2, in the order
     * PostDetailContent takes them.
     */
    public PageRenderer(p1.s_2 modifier, f6.c_2 firstValue, f6.c_2 secondValue, Function0 thirdValue, Function1 callback,
            Function1 fourthValue, Function1 fifthValue, Function1 firstFunction, Function2 secondFunction,
            int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2: three Strings, a k0.b0_2 and an f6.c_2 fill the value fields and two Function0
     * fill the function fields; callback is the last function argument here.
     */
    public PageRenderer(p1.s_2 modifier, String firstValue, String secondValue, String thirdValue, k0.b0_2 fourthValue,
            f6.c_2 fifthValue, Function0 firstFunction, Function0 secondFunction, Function1 callback, int changedFlags,
            int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0: a z5.x_2 comes first and the modifier third, mirroring the order cr.e_2.e takes
     * them.
     */
    public PageRenderer(z5.x_2 firstValue, Object secondValue, p1.s_2 modifier, nn.w_2 thirdValue, Function1 callback,
            Function1 fourthValue, Function1 fifthValue, Function1 firstFunction, Function1 secondFunction,
            int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // ORing 1 sets the lowest bit whatever the captured flags hold, e.g. 6 becomes
                    // 7, before d1.b_2.t transforms it.
                    int updatedChanged = d1.b_2.t(this.changedFlags | 1);
                    // Only this variant passes defaultFlags through d1.b_2.t.
                    int updatedDefaults = d1.b_2.t(this.defaultFlags);
                    Function1 function1 = (Function1) this.firstFunction;
                    Function1 function12 = (Function1) this.secondFunction;
                    cr.e_2.e((z5.x_2) this.firstValue, this.secondValue, this.modifier, (nn.w_2) this.thirdValue,
                            this.callback, (Function1) this.fourthValue, (Function1) this.fifthValue, function1,
                            function12, composer, updatedChanged, updatedDefaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = d1.b_2.t(this.changedFlags | 1);
                    Function2 function2 = (Function2) this.secondFunction;
                    // defaultFlags is passed unchanged here, unlike variant 0.
                    int defaults = this.defaultFlags;
                    // Order follows the variant 1 constructor: modifier, the two f6.c_2, the
                    // Function0, then callback, fourthValue, fifthValue, firstFunction and the
                    // Function2.
                    ScreenComponents.PostDetailContent(this.modifier, (f6.c_2) this.firstValue,
                            (f6.c_2) this.secondValue, (Function0) this.thirdValue, this.callback,
                            (Function1) this.fourthValue, (Function1) this.fifthValue, (Function1) this.firstFunction,
                            function2, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = d1.b_2.t(this.changedFlags | 1);
                    Function1 callback = this.callback;
                    int defaults = this.defaultFlags;
                    // Here callback comes after the two Function0 fields, matching the variant 2
                    // constructor.
                    VoteComposablesKt.InquiryScreen(this.modifier, (String) this.firstValue, (String) this.secondValue,
                            (String) this.thirdValue, (k0.b0_2) this.fourthValue, (f6.c_2) this.fifthValue,
                            (Function0) this.firstFunction, (Function0) this.secondFunction, callback, composer,
                            updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
