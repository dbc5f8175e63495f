/*
 * Contract for items that expose a display label and an integer count.
 */
package app.postform;

public interface VoteLabeled {

    public abstract String getLabel();

    public abstract int getCount();
}
