/*
 * Base result with a fixed int tag and an abstract value getter.
 */
package app.paging2;

public abstract class ResultHolder {
    public final int tag;

    public ResultHolder(int i) {
        this.tag = i;
    }

    public abstract Object getValue();
}
