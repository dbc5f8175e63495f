/*
 * A restart lambda that stores the 24 arguments of GameScreensKt.QuizEditorContent along with four
 * flag values, and calls the function again with the Composer passed to invoke. The constructor
 * assigns fields in parameter order, and invoke passes them back in that order. The composer comes
 * next, followed by three changed values and then $$default. Only the type of the second invoke
 * argument is checked.
 */
package app.question;

import androidx.compose.runtime.Composer;

import app.ui.games.GameScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.modifier.s_2;

import app.school.QuizTypeInfo;

public final class PageContent implements Function2 {
    /**
     * The modifier that goes first to QuizEditorContent.
     */
    public final s_2 $modifier;
    public final String $optionText;
    public final QuizTypeInfo $position;
    public final String $selectedCount;
    public final int $maxCharacters;
    public final String $campaignTitle;
    public final int $maxLines;
    public final String $questionNumber;
    public final String $scoreLabel;
    public final List $type;
    public final List $optionIndex;
    public final boolean $userQuestions;
    public final Function0 $onClose;
    public final Function0 $onQuestionChange;
    public final Function0 $onExtraAction;
    public final Function1 $onValueChange;
    public final Function1 $tmpOptions;
    public final Function1 $onItemChange;
    public final Function0 $onBack;
    public final Function2 $topContent;
    public final Function2 $bottomContent;
    public final Function1 $onOptionChange;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    /**
     * First changed value; invoke ORs in 1 before passing it through d1.b_2.t.
     */
    public final int $$changed;
    /**
     * Second changed value, passed through d1.b_2.t without any bit added.
     */
    public final int $$changed1;
    /**
     * Third changed value, handled the same way as $$changed1.
     */
    public final int $$changed2;
    /**
     * Passed to QuizEditorContent exactly as stored, without going through d1.b_2.t.
     */
    public final int $$default;

    /**
     * The last four int parameters are flag values, not screen data; i10 and i11 are the only
     * plain int arguments.
     */
    public PageContent(s_2 modifier, String str, QuizTypeInfo quizTypeInfo, String str2, int i10, String str3, int i11, String str4, String str5, List list, List list2, boolean z6, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function2 function2, Function2 function22, Function1 function14, Function0 function05, Function0 function06, int i12, int i13, int i14, int i15) {
        this.$modifier = modifier;
        this.$optionText = str;
        this.$position = quizTypeInfo;
        this.$selectedCount = str2;
        this.$maxCharacters = i10;
        this.$campaignTitle = str3;
        this.$maxLines = i11;
        this.$questionNumber = str4;
        this.$scoreLabel = str5;
        this.$type = list;
        this.$optionIndex = list2;
        this.$userQuestions = z6;
        this.$onClose = function0;
        this.$onQuestionChange = function02;
        this.$onExtraAction = function03;
        this.$onValueChange = function1;
        this.$tmpOptions = function12;
        this.$onItemChange = function13;
        this.$onBack = function04;
        this.$topContent = function2;
        this.$bottomContent = function22;
        this.$onOptionChange = function14;
        this.$onConfirm = function05;
        this.$onDismiss = function06;
        this.$$changed = i12;
        this.$$changed1 = i13;
        this.$$changed2 = i14;
        this.$$default = i15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument, or a second argument that is not an Integer, makes the
        // cast fail with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a $$changed of 6 becomes 7 before the conversion, since bit 0 is forced on.
        int updateChangedFlags = d1.b_2.t(this.$$changed | 1);
        int updateChangedFlags2 = d1.b_2.t(this.$$changed1);
        int updateChangedFlags3 = d1.b_2.t(this.$$changed2);
        // Order matters: among the fields are five Strings, six Function0, four Function1 and two
        // Function2, so swapping two of the same type would still compile but send values to the
        // wrong parameters.
        GameScreensKt.QuizEditorContent(this.$modifier, this.$optionText, this.$position, this.$selectedCount, this.$maxCharacters, this.$campaignTitle, this.$maxLines, this.$questionNumber, this.$scoreLabel, this.$type, this.$optionIndex, this.$userQuestions, this.$onClose, this.$onQuestionChange, this.$onExtraAction, this.$onValueChange, this.$tmpOptions, this.$onItemChange, this.$onBack, this.$topContent, this.$bottomContent, this.$onOptionChange, this.$onConfirm, this.$onDismiss, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.$$default);
        return Unit.INSTANCE;
    }
}
