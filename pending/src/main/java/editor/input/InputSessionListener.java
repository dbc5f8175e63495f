/*
 * Declares the calls a text input session receives: starting input with a value, IME options and
 * action; pushing updated values, offset mapping and layout data; showing and hiding; and notices
 * of offset changes, finish and reset.
 */
package editor.input;

import app.animation.SlideContentLambda;

import geometry.Offset;

import keyboard.ImeAction;

import store.EditorState;

import text.ranges.AttendanceRanking;

public interface InputSessionListener {
    void onOffsetChanged(Offset offset);

    void onFinish();

    void onReset();

    void startInput(TextFieldValue textFieldValue, ImeOptions imeOptions, SlideContentLambda slideContentLambda, ImeAction imeAction);

    void onShow();

    void updateInput(TextFieldValue textFieldValue, OffsetMapper offsetMapper, AttendanceRanking textRanges, EditorState editorState, Offset offset, Offset offset2);

    void onHide();

    void updateValue(TextFieldValue textFieldValue, TextFieldValue textFieldValue2);
}
