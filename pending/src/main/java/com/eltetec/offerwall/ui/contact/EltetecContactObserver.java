/*
 * Forwards each emitted value to a static EltetecContactActivity handler chosen by kind, casting
 * it to the type that handler takes. The observer must be attached to a stream of the matching
 * type, otherwise the cast fails at runtime.
 */
package com.eltetec.offerwall.ui.contact;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.tabs.ErrorResult;

// Forwards LiveData updates to the contact activity; kind selects the handler.
public final class EltetecContactObserver implements Observer {
    /**
     * 0 and 1 select named handlers; every other value goes to updateDialogVisibility with a
     * Boolean.
     */
    public final int kind;
    public final EltetecContactActivity activity;

    public EltetecContactObserver(EltetecContactActivity activity,
                                  int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onChanged(Object obj) {
        switch (kind) {
            case 0: EltetecContactActivity.refreshOnToggle(
                    activity,
                    (Boolean) obj);
                break;
            case 1: EltetecContactActivity.refreshOnUpdate(
                    activity,
                    (ErrorResult) obj);
                break;
            default: EltetecContactActivity.updateDialogVisibility(
                    activity,
                    (Boolean) obj);
        }
    }
}
