/*
 * Stores twelve values for one of two large composables and forwards them, together with the
 * composer, when invoked. Kind 0 calls OfferwallComposables.OfferwallSection and kind 1 calls
 * ComposeUtilsKt.InviteNicknameBar. Each constructor fills the same fields with different kinds of
 * values, and invoke casts the Object fields to match the kind. $rememberedLambda is passed on
 * unchanged, while $changedFlags has bit 0 set first.
 */
package app.punch;

import app.compose.screens.ComposeUtilsKt;
import app.model.Artist;
import app.offerwall.ui.OfferwallComposables;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ComposableRouter implements co.o_2 {
    public final int kind;
    /**
     * An Artist when kind is 0 and a String when kind is 1.
     */
    public final Object $bridgedContent;
    /**
     * An f6.c_2 when kind is 0 and a Set when kind is 1.
     */
    public final Object $cancelAction;
    public final int $changedFlags;
    public final co.o_2 $collect;
    public final co.a_2 $errorAction;
    public final f6.c_2 $modifier;
    public final Function1 $onLifecycleChange;
    /**
     * An f6.c_2 when kind is 0 and a Function1 when kind is 1.
     */
    public final Object $onLoadStateChange;
    public final int $rememberedLambda;
    public final p1.s_2 $retryAction;
    /**
     * An f6.c_2 when kind is 0 and the last co.a_2 action when kind is 1.
     */
    public final Object $stateInput;
    public final co.a_2 $thisRef$iv;

    public ComposableRouter(p1.s_2 retryAction, Artist artist, f6.c_2 items, f6.c_2 cancelItems, f6.c_2 loadStateItems, f6.c_2 stateItems, co.a_2 firstAction, co.a_2 errorAction, Function1 onLifecycleChange, co.o_2 collect, int changedFlags, int rememberedLambda) {
        this.kind = 0;
        this.$retryAction = retryAction;
        this.$bridgedContent = artist;
        this.$modifier = items;
        this.$cancelAction = cancelItems;
        this.$onLoadStateChange = loadStateItems;
        this.$stateInput = stateItems;
        this.$thisRef$iv = firstAction;
        this.$errorAction = errorAction;
        this.$onLifecycleChange = onLifecycleChange;
        this.$collect = collect;
        this.$changedFlags = changedFlags;
        this.$rememberedLambda = rememberedLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = d1.b_2.t(this.$changedFlags | 1);
                co.o_2 collect = this.$collect;
                int rememberedLambda = this.$rememberedLambda;
                // The three f6.c_2 values go in positions three to six, followed by firstAction,
                // errorAction, the lifecycle callback and collect. Reordering the fields here
                // would hand values of the same type to the wrong parameters without any error.
                OfferwallComposables.OfferwallSection(this.$retryAction, (Artist) this.$bridgedContent, this.$modifier, (f6.c_2) this.$cancelAction, (f6.c_2) this.$onLoadStateChange, (f6.c_2) this.$stateInput, this.$thisRef$iv, this.$errorAction, this.$onLifecycleChange, collect, composer, changed, rememberedLambda);
                return mn.b0_2.a;
            default:
                d1.n_2 composer2 = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed2 = d1.b_2.t(this.$changedFlags | 1);
                String str = (String) this.$bridgedContent;
                co.a_2 function0 = (co.a_2) this.$stateInput;
                int rememberedLambda2 = this.$rememberedLambda;
                // For kind 1, collect comes before errorAction, and the last action stored in
                // $stateInput goes immediately before the composer.
                ComposeUtilsKt.InviteNicknameBar(this.$retryAction, str, this.$modifier, (Set) this.$cancelAction, this.$thisRef$iv, this.$onLifecycleChange, (Function1) this.$onLoadStateChange, this.$collect, this.$errorAction, function0, composer2, changed2, rememberedLambda2);
                return mn.b0_2.a;
        }
    }

    /**
     * Kind 1 constructor: errorAction is stored in $errorAction and lastAction in $stateInput.
     */
    public ComposableRouter(p1.s_2 retryAction, String text, f6.c_2 items, Set set, co.a_2 firstAction, Function1 onLifecycleChange, Function1 onLoadStateChange, co.o_2 collect, co.a_2 errorAction, co.a_2 lastAction, int changedFlags, int rememberedLambda) {
        this.kind = 1;
        this.$retryAction = retryAction;
        this.$bridgedContent = text;
        this.$modifier = items;
        this.$cancelAction = set;
        this.$thisRef$iv = firstAction;
        this.$onLifecycleChange = onLifecycleChange;
        this.$onLoadStateChange = onLoadStateChange;
        this.$collect = collect;
        this.$errorAction = errorAction;
        this.$stateInput = lastAction;
        this.$changedFlags = changedFlags;
        this.$rememberedLambda = rememberedLambda;
    }
}
