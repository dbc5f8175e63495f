/*
 * Packs the arguments of one of seven composable calls into a single class, selected by kind: 0
 * FormSection, 1 InfoRow, 2 ActionButton, 3 ScrollSection, 4 YearPicker, 5 OwnedArtistList, and
 * any other value DayLimitInput. Three constructors fix kind at 0, 4 and 3, while the other two
 * take it as a parameter, so callers of those two must pass a kind whose branch casts match what
 * they stored. The Object fields $modifier, $title and $content are cast back in each branch. The
 * two ints $$changed and $$flags swap roles: the one OR'd with 1 and sent through d1.b_2.t is
 * $$flags for kinds 0, 2 and the default, and $$changed for kinds 1, 3 and 5.
 */
package app.ui.action;

import app.artist.ArtistLists;
import app.button.ActionButtons;
import app.community.CommunityScreens;
import app.info.InfoRows;
import app.limit.DayLimitInputs;
import app.paging3.PageLoader;
import app.picker.YearPickers;
import app.scroll.ScrollSections;

import c0.l2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchedComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Either the int sent through d1.b_2.t or a plain trailing argument, depending on kind.
     */
    public final int $$flags;
    public final int $$changed;
    /**
     * Always forwarded unchanged; kind 3 passes it as the first argument.
     */
    public final int $actionResId;
    public final Object $modifier;
    /**
     * Holds a Function2, String, ComposableLambda, Function1 or Function0, depending on kind.
     */
    public final Object $content;
    /**
     * Holds a String, List, Function0, PageLoader or l2_2, depending on kind.
     */
    public final Object $title;
    public final int kind;

    public SwitchedComposableLambda(p1.s_2 modifier, String str, int i, int i2, kotlin.jvm.functions.Function2 function2, int i3) {
        // kind 0: FormSection.
        this.kind = 0;
        this.$modifier = modifier;
        this.$title = str;
        this.$actionResId = i;
        this.$$changed = i2;
        this.$content = function2;
        this.$$flags = i3;
    }

    /**
     * For kind 1, title and content must both be Strings. For kind 5 they must be a List and a
     * kotlin.jvm.functions.Function0, or invoke throws on the cast.
     */
    public SwitchedComposableLambda(p1.s_2 modifier, int i, Object obj, Object obj2, int i2, int i3, int i4) {
        this.kind = i4;
        this.$modifier = modifier;
        this.$actionResId = i;
        this.$title = obj;
        this.$content = obj2;
        this.$$changed = i2;
        this.$$flags = i3;
    }

    public SwitchedComposableLambda(p1.s_2 modifier, int i, int i2, int i3, PageLoader pageLoader, Function1 function1, int i4) {
        // kind 4: YearPicker; the three ints go into $actionResId, $$changed and $$flags in that
        // order.
        this.kind = 4;
        this.$modifier = modifier;
        this.$actionResId = i;
        this.$$changed = i2;
        this.$$flags = i3;
        this.$title = pageLoader;
        this.$content = function1;
    }

    /**
     * The modifier is untyped because the default branch casts it to zo.q_2 while kind 2 casts it
     * to p1.s_2. Content must be an androidx.compose.runtime.internal.ComposableLambda for kind 2 and a kotlin.jvm.functions.Function0 otherwise.
     */
    public SwitchedComposableLambda(Object obj, int i, int i2, kotlin.jvm.functions.Function0 function0, mn.e_2 function, int i3, int i4) {
        this.kind = i4;
        this.$modifier = obj;
        this.$actionResId = i;
        this.$$changed = i2;
        this.$title = function0;
        this.$content = function;
        this.$$flags = i3;
    }

    public SwitchedComposableLambda(int i, p1.s_2 modifier, l2_2 state, androidx.compose.runtime.internal.ComposableLambda content, int i2, int i3) {
        // kind 3: ScrollSection, which takes $actionResId before the modifier.
        this.kind = 3;
        this.$actionResId = i;
        this.$modifier = modifier;
        this.$title = state;
        this.$content = content;
        this.$$changed = i2;
        this.$$flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object changedRaw) {
        switch (this.kind) {
            case 0:
                d1.n_2 composer = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                // Example: a $$flags of 0 becomes 1 before d1.b_2.t, while $$changed goes through
                // as a plain argument.
                int t = d1.b_2.t(this.$$flags | 1);
                int i = this.$$changed;
                CommunityScreens.FormSection((p1.s_2) this.$modifier, (String) this.$title, this.$actionResId, i, (kotlin.jvm.functions.Function2) this.$content, composer, t);
                return kotlin.Unit.INSTANCE;
            case 1:
                d1.n_2 composer1 = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                // The roles swap here: $$changed gets the OR, and $$flags is the trailing
                // argument.
                int t1 = d1.b_2.t(this.$$changed | 1);
                int i2 = this.$$flags;
                InfoRows.InfoRow((p1.s_2) this.$modifier, this.$actionResId, (String) this.$title, (String) this.$content, composer1, t1, i2);
                return kotlin.Unit.INSTANCE;
            case 2:
                d1.n_2 composer2 = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                int t2 = d1.b_2.t(this.$$flags | 1);
                int i3 = this.$$changed;
                ActionButtons.ActionButton((p1.s_2) this.$modifier, this.$actionResId, i3, (kotlin.jvm.functions.Function0) this.$title, (androidx.compose.runtime.internal.ComposableLambda) this.$content, composer2, t2);
                return kotlin.Unit.INSTANCE;
            case 3:
                d1.n_2 composer3 = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                int t3 = d1.b_2.t(this.$$changed | 1);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.$content;
                int i4 = this.$$flags;
                ScrollSections.ScrollSection(this.$actionResId, (p1.s_2) this.$modifier, (l2_2) this.$title, composableLambda, composer3, t3, i4);
                return kotlin.Unit.INSTANCE;
            case 4:
                d1.n_2 composer4 = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                // Kind 4 passes the constant 1 rather than a stored int, so both $$changed and
                // $$flags reach YearPicker as ordinary arguments.
                int t4 = d1.b_2.t(1);
                int i5 = this.$$flags;
                YearPickers.YearPicker((p1.s_2) this.$modifier, this.$actionResId, this.$$changed, i5, (PageLoader) this.$title, (Function1) this.$content, composer4, t4);
                return kotlin.Unit.INSTANCE;
            case 5:
                d1.n_2 composer5 = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                int t5 = d1.b_2.t(this.$$changed | 1);
                List list = (List) this.$title;
                int i6 = this.$$flags;
                ArtistLists.OwnedArtistList((p1.s_2) this.$modifier, this.$actionResId, list, (kotlin.jvm.functions.Function0) this.$content, composer5, t5, i6);
                return kotlin.Unit.INSTANCE;
            // Reached by every kind outside 0 to 5; $title and $content must both be Function0
            // here.
            default:
                d1.n_2 composer6 = (d1.n_2) obj;
                ((Integer) changedRaw).intValue();
                int t6 = d1.b_2.t(this.$$flags | 1);
                int i7 = this.$$changed;
                DayLimitInputs.DayLimitInput((zo.q_2) this.$modifier, this.$actionResId, i7, (kotlin.jvm.functions.Function0) this.$title, (kotlin.jvm.functions.Function0) this.$content, composer6, t6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
