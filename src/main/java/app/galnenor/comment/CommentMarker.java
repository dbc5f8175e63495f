package app.galnenor.comment;

/**
 * Declares no methods or constants; implementing it adds only the type.
 */
public interface CommentMarker {
}
