/*
 * Marks a type as an item of a post list; declares no members.
 */
package app.postdetail;

public interface PostListItem {
}
