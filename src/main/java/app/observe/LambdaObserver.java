package app.observe;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value to its function (kind 4: the view observers of the channel
 * header). Two observers of the same function are equal, so removeObserver with a new wrapper of
 * that function removes the one added before.
 */
public final class LambdaObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public LambdaObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LambdaObserver && ((LambdaObserver) other).function.equals(function);
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
