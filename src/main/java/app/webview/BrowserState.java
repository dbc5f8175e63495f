/*
 * Observable state of one web view screen, passed to the web composables and replay lambdas in
 * this package. Each state field is a Compose snapshot state with structural equality, so writing
 * a value equal to the current one does not notify readers.
 */
package app.webview;

import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class BrowserState {
    /**
     * A plain field, not snapshot state: it starts null and composition does not observe changes
     * to it.
     */
    public Bundle savedState;
    /** The activity's requested orientation when the state was made (rememberWebViewState), put back on leaving. */
    public Integer initialOrientation;
    public final MutableState currentUrl;
    public final MutableState navigationEvent;
    public final MutableState loadState;
    public final MutableState pageTitle;
    public final MutableState navigationError;
    /**
     * Starts empty; as a SnapshotStateList, adding or removing entries is observed like the other
     * states.
     */
    public final SnapshotStateList errors;
    public final MutableState pageIcon;
    public final MutableState attachedView;
    public final MutableState viewMode;

    public BrowserState() {
        // Navigation starts at LoadState2.INSTANCE, load state at IdleState and view mode at
        // ViewMode.Default; every other state starts null.
        LoadState2 initialEvent = LoadState2.INSTANCE;
        this.currentUrl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.navigationEvent = SnapshotStateKt.mutableStateOf(initialEvent, SnapshotStateKt.structuralEqualityPolicy());
        this.loadState = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.pageTitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.navigationError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errors = new SnapshotStateList();
        this.pageIcon = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.attachedView = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.viewMode = SnapshotStateKt.mutableStateOf(ViewMode.Default, SnapshotStateKt.structuralEqualityPolicy());
    }
}
