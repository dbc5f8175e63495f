/*
 * Function0 that runs one of three actions picked by kind. Kind 0, which the two-argument
 * constructor sets, either requests an ad from an ImagePickerViewModel or launches an
 * ObserveFlowCoroutine in its scope, depending on flag. Kind 1 passes flag to MediationManager.a
 * and returns that result. Any other kind builds a connection-timeout report for a ConnectionPool,
 * naming reader or writer by flag and dumping both pools.
 */
package app.dispatch3;

import android.database.SQLException;

import androidx.lifecycle.ViewModelKt;

import com.fyber.fairbid.mediation.MediationManager;

import app.coroutines.CoroutineBuilders;

import app.screen.compose.HomeComposablesKt;

import database.ConnectionPool;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SwitchRunnable implements Function0 {
    public final int kind;

    public final Object target;

    public final boolean flag;

    /**
     * Shortcut for kind 0; flag chooses between requesting an ad and observing the flow.
     */
    public SwitchRunnable(boolean isOnScreen, ImagePickerViewModel viewModel) {
        this.kind = 0;
        this.flag = isOnScreen;
        this.target = viewModel;
    }

    public SwitchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImagePickerViewModel viewModel = (ImagePickerViewModel) this.target;
                if (this.flag) {
                    viewModel.requestAd(null);
                } else {
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ObserveFlowCoroutine(viewModel, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                return MediationManager.a((MediationManager) this.target, this.flag);
            default:
                ConnectionPool connectionPool = (ConnectionPool) this.target;
                // Calling getClass throws NullPointerException when target is null, before any
                // report is built.
                connectionPool.getClass();
                // A true flag yields "reader" and a false flag "writer", so kind 2 with flag false
                // reports a writer timeout.
                String type = this.flag ? "reader" : "writer";

                StringBuilder builder1 = new StringBuilder();
                builder1.append("Timed out attempting to acquire a " + type + " connection.");
                builder1.append("\n\nWriter pool:\n");
                connectionPool.writerPool.dump(builder1);
                builder1.append("Reader pool:");
                builder1.append('\n');
                connectionPool.readerPool.dump(builder1);

                String string = builder1.toString();
                try {
                    HomeComposablesKt.throwSqlError(5, string);
                    throw null;
                } catch (SQLException e) {
                    // The SQLException is printed and then rethrown, so the caller still receives
                    // it.
                    e.printStackTrace();
                    throw e;
                }
        }
    }
}
