/*
 * One class serves two composable calls, chosen by the kind field that each constructor fixes. The
 * constructor taking p1.p_2 sets kind 0, and invoke then calls
 * CreateCommunityScreens.CreateCommunityForm. The constructor taking p1.s_2 sets kind 1, and
 * invoke then calls InquiryScreens.InquiryForm. Both constructors put different values into the
 * same loosely typed fields, so a field's meaning depends on kind, and invoke casts each field
 * back to the type its constructor stored. Three ints are kept either way: the first is OR'd with
 * 1 and, like the second, passed through d1.b_2.t; the third goes through as is.
 */
package app.ui.action;

import app.createcommunity.CreateCommunityScreens;
import app.inquiry.InquiryScreens;
import app.model.InquiryState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Typed as p1.s_2; for kind 0 it holds the p1.p_2 from the second constructor, which invoke
     * casts back.
     */
    public final p1.s_2 $_bottomSheetState;
    public final Function1 $bottomSheetContent;
    /**
     * A CommunityFormUiState for kind 0, a zo.q_2 for kind 1.
     */
    public final Object $condition;
    public final Function1 $content;
    /**
     * The Function2 for kind 0, the second List for kind 1.
     */
    public final Object $content2;
    public final boolean $contentPadding;
    public final Function1 $content4;
    /**
     * A Function1 for kind 0, a String for kind 1.
     */
    public final Object $content5;
    public final kotlin.jvm.functions.Function0 $decodeWithSound;
    /**
     * A Function0 for kind 0, the InquiryState for kind 1.
     */
    public final Object $title;
    /**
     * A Function0 for kind 0, a String for kind 1.
     */
    public final Object $title2;
    /**
     * A Function1 for kind 0, a second zo.q_2 for kind 1.
     */
    public final Object $tutors;
    /**
     * The last Function0 for kind 0, the first List for kind 1.
     */
    public final Object $userRole;
    public final String $windowInsets2;
    public final String $windowInsets3;
    public final int $$changed;
    public final int $windowInsets;
    public final int $$changed$1;
    public final int kind;

    public ContentSlotLambda(p1.s_2 modifier, boolean z, zo.q_2 obj, InquiryState inquiryState, String str, String str2, String str3, List list, zo.q_2 obj2, String str4, List list2, kotlin.jvm.functions.Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i, int i2, int i3) {
        // kind 1 routes invoke to the default branch, which calls InquiryForm.
        this.kind = 1;
        this.$_bottomSheetState = modifier;
        this.$contentPadding = z;
        this.$condition = obj;
        this.$title = inquiryState;
        this.$windowInsets2 = str;
        this.$windowInsets3 = str2;
        this.$title2 = str3;
        this.$userRole = list;
        this.$tutors = obj2;
        this.$content5 = str4;
        this.$content2 = list2;
        this.$decodeWithSound = function0;
        this.$content = function1;
        this.$content4 = function12;
        this.$bottomSheetContent = function13;
        this.$$changed = i;
        this.$windowInsets = i2;
        this.$$changed$1 = i3;
    }

    public ContentSlotLambda(p1.p_2 modifier, String str, String str2, CommunityFormUiState communityFormUiState, boolean z, kotlin.jvm.functions.Function0 function0, Function1 function1, Function1 function12, kotlin.jvm.functions.Function2 function2, Function1 function13, Function1 function14, Function1 function15, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, int i, int i2, int i3) {
        // kind 0 routes invoke to CreateCommunityForm.
        this.kind = 0;
        this.$_bottomSheetState = modifier;
        this.$windowInsets2 = str;
        this.$windowInsets3 = str2;
        this.$condition = communityFormUiState;
        this.$contentPadding = z;
        this.$decodeWithSound = function0;
        this.$content = function1;
        this.$content4 = function12;
        this.$content2 = function2;
        this.$bottomSheetContent = function13;
        this.$tutors = function14;
        this.$content5 = function15;
        this.$title = function02;
        this.$title2 = function03;
        this.$userRole = function04;
        this.$$changed = i;
        this.$windowInsets = i2;
        this.$$changed$1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        d1.n_2 composer = (d1.n_2) obj;
        // Any kind other than 0 falls to the default branch.
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Example: a $$changed of 6 becomes 6 | 1 = 7 before d1.b_2.t.
                int t = d1.b_2.t(this.$$changed | 1);
                int t1 = d1.b_2.t(this.$windowInsets);
                CommunityFormUiState formUiState = (CommunityFormUiState) this.$condition;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.$userRole;
                int i2 = this.$$changed$1;
                // The arguments follow CreateCommunityForm's parameter order, not the field order;
                // $userRole supplies the final Function0.
                CreateCommunityScreens.CreateCommunityForm((p1.p_2) this.$_bottomSheetState, this.$windowInsets2, this.$windowInsets3, formUiState, this.$contentPadding, this.$decodeWithSound, this.$content, this.$content4, (kotlin.jvm.functions.Function2) this.$content2, this.$bottomSheetContent, (Function1) this.$tutors, (Function1) this.$content5, (kotlin.jvm.functions.Function0) this.$title, (kotlin.jvm.functions.Function0) this.$title2, function0, composer, t, t1, i2);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int t2 = d1.b_2.t(this.$$changed | 1);
                int t3 = d1.b_2.t(this.$windowInsets);
                Function1 function1 = this.$bottomSheetContent;
                int i3 = this.$$changed$1;
                // Each field is cast to the type the p1.s_2 constructor stored; building with that
                // constructor but a different kind would send these values to the other branch's
                // casts.
                InquiryScreens.InquiryForm(this.$_bottomSheetState, this.$contentPadding, (zo.q_2) this.$condition, (InquiryState) this.$title, this.$windowInsets2, this.$windowInsets3, (String) this.$title2, (List) this.$userRole, (zo.q_2) this.$tutors, (String) this.$content5, (List) this.$content2, this.$decodeWithSound, this.$content, this.$content4, function1, composer, t2, t3, i3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
