/*
 * Singleton screen content that reports a size of zero and prints as EmptyContent.
 */
package app.content2;

import content.ScreenCallback;

public final class EmptyContent extends ScreenCallback {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getSize() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
