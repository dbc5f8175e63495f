/*
 * Defers a single load of a stored String into a Loader until invoke runs. Any Throwable thrown by
 * load is caught and handed to DialogComponents.toFailure, whose result is dropped, so the failure
 * does not reach invoke's caller unless toFailure itself throws.
 */
package app.ui.compose;

import app.ui.view.Loader;
import app.ui4.DialogComponents;

/**
 * Runs target.load(argument) and always returns kotlin.Unit.INSTANCE. The kind is stored, but every branch,
 * including default, does the same load.
 */
public final class StringCallTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Loader target;
    public final String argument;

    /**
     * Stores the loader and the string as given, with no null checks. A null loader therefore
     * surfaces as a NullPointerException inside the try, and it too goes to toFailure.
     */
    public StringCallTask(Loader loader, String str, int i) {
        this.kind = i;
        this.target = loader;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                try {
                    this.target.load(this.argument);
                } catch (Throwable th) {
                    DialogComponents.toFailure(th);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                try {
                    this.target.load(this.argument);
                } catch (Throwable th2) {
                    DialogComponents.toFailure(th2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                try {
                    this.target.load(this.argument);
                } catch (Throwable th3) {
                    DialogComponents.toFailure(th3);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                try {
                    this.target.load(this.argument);
                } catch (Throwable th4) {
                    DialogComponents.toFailure(th4);
                }
                return kotlin.Unit.INSTANCE;
            default:
                try {
                    this.target.load(this.argument);
                } catch (Throwable th5) {
                    DialogComponents.toFailure(th5);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
