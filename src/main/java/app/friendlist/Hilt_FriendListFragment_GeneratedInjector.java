package app.friendlist;

/**
 * FriendListFragment's injector: a marker that the fragment component implements, with no members.
 */
public interface Hilt_FriendListFragment_GeneratedInjector {
}
