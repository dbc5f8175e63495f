/*
 * Continuation that stores the resume value in result when it resumes, sets the sign bit of
 * resultFlags while keeping its lower bits, and calls the owner's handleEvent again with a null
 * first argument and itself.
 */
package app.quiz.lesson;

public final class QuizLessonRetryContinuation extends og.c_2 {
    public LessonRetryCollector target;
    public Object result;
    public int resultFlags;
    public final LessonRetryCollector owner;

    public QuizLessonRetryContinuation(LessonRetryCollector lessonRetryCollector, mg.d_2 continuation) {
        super(continuation);
        this.owner = lessonRetryCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
