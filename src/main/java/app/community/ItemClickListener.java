/*
 * Callbacks for community lists: a retry with no argument, and a click carrying the tapped item.
 */
package app.community;

public interface ItemClickListener {

    void onRetry();

    void onItemClick(app.community2.CommunityItem item);
}
