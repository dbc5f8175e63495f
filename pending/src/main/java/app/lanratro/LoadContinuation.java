/*
 * Continuation for LessonViewModel.loadCurrentStage: it stores the resume value in result, sets
 * the sign bit of label, then re-enters loadCurrentStage, passing itself.
 */
package app.lanratro;

import tn.c_2;

public final class LoadContinuation extends c_2 {

    public Object result;

    public final LessonViewModel viewModel;

    public int label;

    public LoadContinuation(LessonViewModel lessonViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LessonViewModel.loadCurrentStage(this.viewModel, this);
    }
}
