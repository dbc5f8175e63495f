/*
 * Callback taking a contents list and a second list of trim path contents.
 */
package app.animation3;

import java.util.List;

public interface ContentsListener {
    void onContentsChanged(List contents, List trimPathContents);
}
