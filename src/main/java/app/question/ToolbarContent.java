/*
 * A restart lambda with two constructors, each fixing the variant. The six-argument constructor
 * sets variant 0, and invoke then calls CommunityPostScreensKt.ImagePicker. The five-argument
 * constructor sets variant 1, and invoke then calls LanraTroComposeKt.QuestionImagePicker. The int
 * field $startIndex is filled differently by the two constructors, so its role depends on the
 * variant.
 */
package app.question;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import post.CommunityPostScreensKt;

import app.punch.inquiryresult.LanraTroComposeKt;

public final class ToolbarContent implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final Modifier $verticalSpacing;
    /**
     * For variant 0, an int argument passed to ImagePicker; for variant 1, it holds the changed
     * flags.
     */
    public final int $startIndex;
    public final String $tagSpans;
    /**
     * Passed to both composables just before $userPosts.
     */
    public final Function0 $topPadding;
    public final Function0 $userPosts;

    /**
     * Creates the variant 0 form; $startIndex takes i10.
     */
    public ToolbarContent(Modifier modifier, int i10, String str, Function0 function0, Function0 function02, int i11) {
        this.variant = 0;
        this.$verticalSpacing = modifier;
        this.$startIndex = i10;
        this.$tagSpans = str;
        this.$topPadding = function0;
        this.$userPosts = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.variant;
        int i11 = this.$startIndex;
        Function0 function0 = this.$userPosts;
        Function0 function02 = this.$topPadding;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here $startIndex is a real argument, and the flags come from the fixed value 49
                // rather than from any field.
                CommunityPostScreensKt.ImagePicker(this.$verticalSpacing, this.$startIndex, this.$tagSpans, function02, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // $startIndex is used as the changed value here, with bit 0 ORed in;
                // QuestionImagePicker takes no int argument of its own.
                LanraTroComposeKt.QuestionImagePicker(this.$verticalSpacing, this.$tagSpans, function02, function0, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Creates the variant 1 form, in which i10 is the changed flags and is stored in $startIndex.
     */
    public ToolbarContent(Modifier modifier, String str, Function0 function0, Function0 function02, int i10) {
        this.variant = 1;
        this.$verticalSpacing = modifier;
        this.$tagSpans = str;
        this.$topPadding = function0;
        this.$userPosts = function02;
        this.$startIndex = i10;
    }
}
