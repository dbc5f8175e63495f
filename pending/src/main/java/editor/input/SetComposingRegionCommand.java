/*
 * An edit command that marks a text range as the composing region. apply first clears any active
 * composition. It then clamps both ends into 0..length of the text and, when they differ, sets the
 * composition with the smaller end first; equal ends leave no composition. equals and hashCode
 * compare start and end only.
 */
package editor.input;

import buffer.ChunkEntry;

import com.moloco.sdk.a2_2;

import solroro.ui.screens.ComposeScreensKt;

public final class SetComposingRegionCommand implements ArtistDetailInfoSerializer {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(ItemMap itemMap) {
        // drop any composition that is still active
        if (itemMap.compositionStart != -1) {
            itemMap.compositionStart = -1;
            itemMap.compositionEnd = -1;
        }
        ChunkEntry chunk = (ChunkEntry) itemMap.text;
        // Example: with text length 5, start 7 and end 2 clamp to 5 and 2, so setComposition(2, 5)
        // is called; start 3 and end 3 leave only the cleared state.
        int coerceIn = ComposeScreensKt.coerceInInt(this.start, 0, chunk.length());
        int coerceIn2 = ComposeScreensKt.coerceInInt(this.end, 0, chunk.length());
        if (coerceIn != coerceIn2) {
            if (coerceIn < coerceIn2) {
                itemMap.setComposition(coerceIn, coerceIn2);
            } else {
                itemMap.setComposition(coerceIn2, coerceIn);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return a2_2.d(sb, this.end, ')');
    }
}
