/*
 * Result holding any object alongside its tag; getValue returns that object unchanged.
 */
package app.paging2;

public final class ValueResult extends ResultHolder {
    public final Object value;

    public ValueResult(Object obj, int i) {
        super(i);
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
