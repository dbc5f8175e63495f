/*
 * An immutable snapshot of a post-editing form: title and content text with their allowed length
 * ranges, image URIs with a count limit and a per-file size limit in megabytes, a YouTube URL, and
 * a list of errors. Changes are made by building a new instance through copy$default, which keeps
 * each field whose bit is set in its mask and takes the passed value otherwise. equals, hashCode
 * and toString cover all nine fields, so two states compare equal only when every field matches.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class EditPostUiState {
    public final String title;
    public final IntRange titleLengthRange;
    public final String content;
    public final IntRange contentLengthRange;
    public final List postImageUris;
    public final int maxPostImages;
    public final double maximumImageFileSizeMB;
    public final String youTubeUrl;
    public final List error;

    public EditPostUiState(String title, IntRange titleLengthRange, String content, IntRange contentLengthRange, List postImageUris, int maxPostImages, double maximumImageFileSizeMB, String youTubeUrl, List error) {
        this.title = title;
        this.titleLengthRange = titleLengthRange;
        this.content = content;
        this.contentLengthRange = contentLengthRange;
        this.postImageUris = postImageUris;
        this.maxPostImages = maxPostImages;
        this.maximumImageFileSizeMB = maximumImageFileSizeMB;
        this.youTubeUrl = youTubeUrl;
        this.error = error;
    }

    /** An empty form: titles of 2 to 25 characters, texts of 10 to 5000, up to 3 images of 5 MB each. */
    public EditPostUiState() {
        this("", new IntRange(2, 25), "", new IntRange(10, 5000), EmptyList.INSTANCE, 3, 5.0D, "", EmptyList.INSTANCE);
    }

    /**
     * Mask bits follow field order: 1 title, 2 titleLengthRange, 4 content, 8 contentLengthRange,
     * 16 postImageUris, 32 maxPostImages, 64 maximumImageFileSizeMB, 128 youTubeUrl, 256 error. A
     * set bit keeps the current value. Example: i = 507, which is 511 without bit 4, keeps
     * everything but content, which takes the content argument.
     */
    public static EditPostUiState copy$default(EditPostUiState $this, String title, String content, ArrayList postImageUris, String youTubeUrl, List error, int i) {

        return new EditPostUiState((i & 1) != 0 ? $this.title : title, (i & 2) != 0 ? $this.titleLengthRange : null, (i & 4) != 0 ? $this.content : content, (i & 8) != 0 ? $this.contentLengthRange : null, (i & 16) != 0 ? $this.postImageUris : postImageUris, (i & 32) != 0 ? $this.maxPostImages : 0, (i & 64) != 0 ? $this.maximumImageFileSizeMB : 0.0D, (i & 128) != 0 ? $this.youTubeUrl : youTubeUrl, (i & 256) != 0 ? $this.error : error);
    }

    @Override
    public String toString() {
        return "EditPostUiState(title=" + this.title + ", titleLengthRange=" + this.titleLengthRange + ", content=" + this.content + ", contentLengthRange=" + this.contentLengthRange + ", postImageUris=" + this.postImageUris + ", maxPostImages=" + this.maxPostImages + ", maximumImageFileSizeMB=" + this.maximumImageFileSizeMB + ", youTubeUrl=" + this.youTubeUrl + ", error=" + this.error + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; primitives use
        // Integer.hashCode and Double.hashCode, so the result agrees with equals, which compares
        // the double with Double.compare.
        return ((((((((this.title.hashCode()
                * 31
                + this.titleLengthRange.hashCode())
                * 31
                + this.content.hashCode())
                * 31
                + this.contentLengthRange.hashCode())
                * 31
                + this.postImageUris.hashCode())
                * 31
                + Integer.hashCode(this.maxPostImages))
                * 31
                + Double.hashCode(this.maximumImageFileSizeMB))
                * 31
                + this.youTubeUrl.hashCode())
                * 31
                + this.error.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditPostUiState)) {
            return false;
        } else {
            EditPostUiState state = (EditPostUiState) other;
            if (!Intrinsics.areEqual(this.title, state.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleLengthRange, state.titleLengthRange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, state.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentLengthRange, state.contentLengthRange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postImageUris, state.postImageUris)) {
                return false;
            } else if (this.maxPostImages != state.maxPostImages) {
                return false;
            } else if (Double.compare(this.maximumImageFileSizeMB, state.maximumImageFileSizeMB) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.youTubeUrl, state.youTubeUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, state.error);
            }
        }
    }

    // Each set bit of i takes the default for that field, in declaration order
    public EditPostUiState(IntRange contentLengthRange, int i) {
        // Example: i = 511 gives the same state as the no-argument constructor and ignores
        // contentLengthRange; clearing bit 8 keeps the passed contentLengthRange instead.
        this((i & 1) != 0 ? "" : null,
                (i & 2) != 0 ? new IntRange(2, 25) : null,
                (i & 4) != 0 ? "" : null,
                (i & 8) != 0 ? new IntRange(10, 5000) : contentLengthRange,
                (i & 16) != 0 ? EmptyList.INSTANCE : null,
                (i & 32) != 0 ? 3 : 0,
                (i & 64) != 0 ? 5.0 : 0.0,
                (i & 128) != 0 ? "" : null,
                (i & 256) != 0 ? EmptyList.INSTANCE : null);
    }
}
