/*
 * Forwards Android handwriting gesture calls to the NetworkAdSettingData delegate inherited from
 * InvitationStatus2, when one is set. With no delegate, performHandwritingGesture does nothing, so
 * the IntConsumer is not called, and previewHandwritingGesture reports false.
 */
package editor.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import app.ui.textfield.NetworkAdSettingData;

import store.EditorState;

public final class HandwritingInputConnection extends InvitationStatus2 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // Read once into a local, so the null check and the call use the same reference.
        NetworkAdSettingData delegate = this.delegate;
        if (delegate != null) {
            delegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        NetworkAdSettingData delegate = this.delegate;
        if (delegate != null) {
            return delegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }

    public HandwritingInputConnection(NetworkAdSettingData delegate, EditorState editorState) {
        super(delegate, editorState);
    }
}
