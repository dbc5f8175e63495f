package app.question;

import app.compose.util.b_2;

public abstract class QuestionSubmitHolder {
    public static final b_2 questionSubmitLambda;

    static {
        QuestionSubmitContent questionSubmitContent = QuestionSubmitContent.INSTANCE;
        // Built once, when the class loads, and reused by every caller.
        questionSubmitLambda = new b_2(-1047161079, questionSubmitContent, false);
    }
}
