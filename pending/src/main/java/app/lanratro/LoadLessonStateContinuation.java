/*
 * A continuation frame through which LessonViewModel.loadLessonText is resumed; it keeps the view
 * model, a step label and the last resumed result.
 */
package app.lanratro;

import kr.landebex.solroro.feature.lanratro.main.LessonViewModel;

import app.coroutines.impl.ContinuationImpl;

import app.coroutines2.Continuation2;

public final class LoadLessonStateContinuation extends ContinuationImpl {

    public LessonViewModel savedViewModel;

    public Object result;

    public int label;

    public final LessonViewModel viewModel;

    public LoadLessonStateContinuation(LessonViewModel lessonViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's sign bit before passing this same frame back
        // to loadLessonText.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LessonViewModel.loadLessonText(this.viewModel, this);
    }
}
