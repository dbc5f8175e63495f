/*
 * A restart lambda that stores every argument of SolroroComposablesKt.drawQuestionEditor and calls
 * it again with the Composer it is given. The constructor copies the arguments into fields in
 * order, and invoke passes them back in that same order, followed by the composer and two flag
 * values derived from $$changed and $$default. The second invoke argument is only cast to Integer
 * and checked; its value has no effect.
 */
package app.question;

import androidx.compose.runtime.Composer;

import app.solroro.ui2.SolroroComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.school.AnswerType;
import app.school.QuestionType;

public final class FormContent implements Function2 {
    public final String $maxCharacters;
    public final QuestionType $questionNumber;
    public final String $placeholder;
    public final int $maxLines;
    public final String $regularScore;
    public final AnswerType $description;
    public final List $onSelect;
    public final List $userQuestions;
    public final String $onClose;
    public final Function1 $title;
    public final Function1 $tmpOptions;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    public final Function2 $userPosts;
    public final Function1 $onQuestionChange;
    public final Function1 $onTextChange;
    public final Function0 $onDismiss;
    /**
     * Flag bits for drawQuestionEditor; invoke sets bit 0 before passing them on.
     */
    public final int $$changed;
    /**
     * Second flag value, passed through d1.b_2.t like $$changed but without setting any bit first.
     */
    public final int $$default;

    public FormContent(String str, QuestionType questionType, String str2, int i10, String str3, AnswerType answerType, List list, List list2, String str4, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function2 function2, Function1 function13, Function1 function14, Function0 function03, int i11, int i12) {
        this.$maxCharacters = str;
        this.$questionNumber = questionType;
        this.$placeholder = str2;
        this.$maxLines = i10;
        this.$regularScore = str3;
        this.$description = answerType;
        this.$onSelect = list;
        this.$userQuestions = list2;
        this.$onClose = str4;
        this.$title = function1;
        this.$tmpOptions = function12;
        this.$onBack = function0;
        this.$onConfirm = function02;
        this.$userPosts = function2;
        this.$onQuestionChange = function13;
        this.$onTextChange = function14;
        this.$onDismiss = function03;
        this.$$changed = i11;
        this.$$default = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type makes
        // the cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in 1 before the conversion, so bit 0 is always set in what drawQuestionEditor
        // receives.
        int updateChangedFlags = d1.b_2.t(this.$$changed | 1);
        int updateChangedFlags2 = d1.b_2.t(this.$$default);
        // Arguments must stay in constructor order: there are four String fields, four Function1
        // fields and three Function0 fields, so a swap between fields of the same type would
        // compile but pass values to the wrong parameters.
        SolroroComposablesKt.drawQuestionEditor(this.$maxCharacters, this.$questionNumber, this.$placeholder, this.$maxLines, this.$regularScore, this.$description, this.$onSelect, this.$userQuestions, this.$onClose, this.$title, this.$tmpOptions, this.$onBack, this.$onConfirm, this.$userPosts, this.$onQuestionChange, this.$onTextChange, this.$onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
