/*
 * Runs one of fifteen named cleanup actions, or a shared fallback, on a single target object when
 * disposed, with the action picked by the id given at construction. The target is stored untyped
 * and cast in each case, so the id and the target's type must agree or run throws
 * ClassCastException. Cleanups range from removing views and callbacks to clearing references and
 * dismissing dialogs.
 */
package app.navigation;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;

import androidx.lifecycle.c1_2;

import compose.runtime.internal.Disposer;
import compose.runtime.internal.LocaleState;
import compose.runtime.internal.MutableState;

import app.ui.BackCallbackController;

import app.sync.Insert;

import effects.EffectSlot;
import effects.EffectFlag;
import effects.EffectReference;

import lang.Unit;

import app.ui.view.NameListContinuation;

import app.window2.AndroidViewHolder;
import app.window2.Badge;

import textselection.SelectionController;
import textselection.SelectionManager;

import app.ui.compose5.ModalDialog;

import app.ui.BackPressedAction;

import app.dialog.FullScreenComposeDialog;

public final class DispatchRunnable implements Disposer {
    /**
     * Cleanup target; its expected type depends on id.
     */
    public final Object t;
    /**
     * Chooses the branch in run; ids outside 0 to 14 fall through to the default dialog path.
     */
    public final int id;

    public DispatchRunnable(Object t, int id) {
        this.id = id;
        this.t = t;
    }

    @Override
    public final void run() {
        ModalDialog holder;
        switch (id) {
            case 0:
                Activity activity = (Activity) t;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, so this lifts the
                        // window's screenshot and screen-recording block; a null activity or
                        // window is skipped quietly.
                        window.clearFlags(8192);
                    }
                    return;
                }
                return;
            case 1:
                WebView webView = (WebView) t;
                ViewParent parent = webView.getParent();
                ViewGroup group = null;
                // Only a ViewGroup parent can remove a child; any other parent, or none, leaves
                // the WebView as it is.
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }
                if (group != null) {
                    group.removeView(webView);
                }
                return;
            case 2:
                result.ResultLauncher g = ((app.ui.LauncherHolder) t).launcher;
                Unit unit = null;
                if (g != null) {
                    g.unregister();
                    unit = Unit.INSTANCE;
                }
                // A null launcher means it was never set, so disposing it is treated as a usage
                // error rather than ignored.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 3:
                ((BackPressedAction) (t)).remove();
                return;
            case 4:
                ((BackCallbackController) t).remove();
                return;
            case 5:
                ((EffectSlot) t).value = null;
                return;
            case 6:
                ((EffectReference) t).target = null;
                return;
            case 7:
                ((EffectFlag) t).disposed = true;
                return;
            case 8:
                FullScreenComposeDialog dialogG = (FullScreenComposeDialog) t;
                dialogG.dismiss();
                // The dialog is dismissed before its compose content is disposed, the same order
                // used in case 10 and the default path.
                dialogG.composeView.dispose();
                return;
            case 9:
                ((NameListContinuation) t).action.invoke();
                return;
            case 10:
                AndroidViewHolder viewHolder = (AndroidViewHolder) t;
                viewHolder.dismiss();
                viewHolder.composeView.dispose();
                return;
            case 11:
                Badge mViewOverlay = (Badge) t;
                mViewOverlay.dispose();
                mViewOverlay.getClass();
                c1_2.k(mViewOverlay, null);
                // removeViewImmediate takes the overlay out of the window manager synchronously,
                // after its own disposal above.
                mViewOverlay.windowManager.removeViewImmediate(mViewOverlay);
                return;
            case 12:
                ((SelectionController) t).release();
                return;
            case 13:
                MutableState state = (MutableState) t;
                // Writes null only when a value is present, so an already empty state gets no
                // extra write.
                if (((Insert) state.getValue()) != null) {
                    state.setValue(null);
                    return;
                }
                return;
            case 14:
                SelectionManager manager = (SelectionManager) t;
                manager.reset();
                ((LocaleState) manager.activeState).setValue(false);
                return;
            default:
                // Any unknown id casts the target to ModalDialog; the dismissal happens after the
                // switch.
                holder = (ModalDialog) t;
        }
        holder.dismiss();
        holder.composeView.dispose();
    }
}
