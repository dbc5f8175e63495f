/*
 * Holds five Map fields that the constructor points at the single shared instance jg.u_2.c. All
 * five therefore refer to the same object, and none is copied.
 */
package metadata.emptymaps;

import java.util.Map;

import jg.u_2;

public final class EmptyMaps {

    public final Map firstEmptyMap;
    public final Map secondEmptyMap;
    public final Map thirdEmptyMap;
    public final Map fourthEmptyMap;
    public final Map fifthEmptyMap;

    public EmptyMaps() {
        u_2 emptyMap = u_2.c;
        this.firstEmptyMap = emptyMap;
        this.secondEmptyMap = emptyMap;
        this.thirdEmptyMap = emptyMap;
        this.fourthEmptyMap = emptyMap;
        this.fifthEmptyMap = emptyMap;
    }
}
