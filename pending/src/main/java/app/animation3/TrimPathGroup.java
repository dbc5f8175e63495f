/*
 * Pairs one Badge, which StrokeContent may leave null, with the contents grouped under it.
 */
package app.animation3;

import java.util.ArrayList;

public final class TrimPathGroup {
    public final Badge trimPath;
    public final ArrayList contents;

    public TrimPathGroup(Badge trimPath) {
        this.contents = new ArrayList();
        this.trimPath = trimPath;
    }
}
