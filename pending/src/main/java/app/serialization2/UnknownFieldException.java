/*
 * An exception whose message is either given directly or built from a field index through
 * StringUtils.prefixed.
 */
package app.serialization2;

import p9.StringUtils;

public class UnknownFieldException extends ArtistDetailInfoSerializer {
    public UnknownFieldException(int index) {
        super(StringUtils.prefixed(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
