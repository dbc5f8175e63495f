/*
 * Fixed FontResult whose value and readiness are set once in the constructor and never change, so
 * a holder built not ready stays not ready.
 */
package app.async;

public final class FontResultHolder implements FontResult {
    public final Object value;
    public final boolean ready;

    public FontResultHolder(Object value, boolean ready) {
        super();
        this.value = value;
        this.ready = ready;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
