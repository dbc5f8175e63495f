package app.friendlist;

/**
 * The friend list's row listener: the fragment that a row's click navigates from (DispatchingClickListener case 4).
 */
public interface FriendItemClickListener {
}
