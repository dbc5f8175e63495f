package app.screen.communityfeed;

/**
 * Its screen's injector: a marker that the fragment component implements, with no members.
 */
public interface CommunityFeedInjector {
}
