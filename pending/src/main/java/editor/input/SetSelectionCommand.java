/*
 * An edit command that sets the selection on an ItemMap. apply clamps start and end into 0..length
 * of the text and calls setSelection with the smaller value first, so reversed input is
 * normalised. Unlike the composing-region command, equal ends still produce a call, giving a
 * collapsed selection. equals and hashCode use both fields.
 */
package editor.input;

import buffer.ChunkEntry;

import com.moloco.sdk.a2_2;

import solroro.ui.screens.ComposeScreensKt;

public final class SetSelectionCommand implements ArtistDetailInfoSerializer {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(ItemMap itemMap) {
        ChunkEntry chunk = (ChunkEntry) itemMap.text;
        // Example: with length 4, start -2 and end 10 give setSelection(0, 4); start 3 and end 1
        // give setSelection(1, 3).
        int coerceIn = ComposeScreensKt.coerceInInt(this.start, 0, chunk.length());
        ChunkEntry chunk2 = (ChunkEntry) itemMap.text;
        int coerceIn2 = ComposeScreensKt.coerceInInt(this.end, 0, chunk2.length());
        if (coerceIn < coerceIn2) {
            itemMap.setSelection(coerceIn, coerceIn2);
        } else {
            itemMap.setSelection(coerceIn2, coerceIn);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return a2_2.d(sb, this.end, ')');
    }
}
