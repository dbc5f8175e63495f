/*
 * Maps a text offset one way with mapOffset and back with unmapOffset.
 */
package editor.input;

public interface OffsetMapper {
    int mapOffset(int offset);

    int unmapOffset(int offset);
}
