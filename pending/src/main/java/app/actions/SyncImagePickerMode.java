/*
 * A coroutine body that keeps the picker selection in step with the CameraPermissionSource flag
 * and with gifEnabled, both held in Compose MutableState objects shared with the caller. With the
 * flag on, the selection follows gifEnabled; with it off, a GIF_OR_PICTURE selection is undone
 * along with gifEnabled. Other selections are left as they are when the flag is off. invoke
 * creates a fresh copy holding the same three references and runs it once.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CameraPermissionSource;

public final class SyncImagePickerMode extends SuspendLambda implements Function2 {
    public final CameraPermissionSource featureFlags;
    public final MutableState gifEnabled;
    public final MutableState pickerSelection;


    public SyncImagePickerMode(final CameraPermissionSource featureFlags,
            final MutableState gifEnabled,
            final MutableState pickerSelection,
            final Continuation continuation) {
        super(2, continuation);
        this.featureFlags = featureFlags;
        this.gifEnabled = gifEnabled;
        this.pickerSelection = pickerSelection;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new SyncImagePickerMode(this.featureFlags, this.gifEnabled, this.pickerSelection, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SyncImagePickerMode) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if(this.featureFlags.isEnabled()) {
            // Example: flag on and gifEnabled true sets GIF_OR_PICTURE; flag on and gifEnabled
            // false sets IMAGE_PICKER. The value is written even when it is unchanged.
            this.pickerSelection.setValue(((Boolean) this.gifEnabled.getValue()).booleanValue() ? PickerMode.GIF_OR_PICTURE : PickerMode.IMAGE_PICKER);
        }

        // The flag is read again here. When it is off and GIF_OR_PICTURE is still selected,
        // gifEnabled is cleared and the selection falls back to IMAGE_PICKER.
        if(!this.featureFlags.isEnabled() && (PickerMode) this.pickerSelection.getValue() == PickerMode.GIF_OR_PICTURE) {
            this.gifEnabled.setValue(Boolean.FALSE);
            this.pickerSelection.setValue(PickerMode.IMAGE_PICKER);
        }

        return Unit.INSTANCE;
    }

}
