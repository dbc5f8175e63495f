/*
 * A continuation frame for LessonViewModel.loadLesson that carries the view model, a step label
 * and the resumed result, plus fields for two strings, a QuizInfo, a long, an object and a second
 * view model reference.
 */
package app.lanratro;

import kr.landebex.solroro.feature.lanratro.main.LessonViewModel;

import app.coroutines.impl.ContinuationImpl;

import app.coroutines2.Continuation2;

import app.callelio.QuizInfo;

public final class LoadLessonsContinuation extends ContinuationImpl {

    public LessonViewModel savedViewModel;

    public String savedString;

    public String savedSecondString;

    public Object savedValue;

    public QuizInfo savedQuizInfo;

    public long savedLong;

    public Object result;

    public int label;

    public final LessonViewModel viewModel;

    public LoadLessonsContinuation(LessonViewModel lessonViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the result and sets label's sign bit, then re-enters loadLesson with this frame
        // as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LessonViewModel.loadLesson(this.viewModel, 0L, null, null, this);
    }
}
