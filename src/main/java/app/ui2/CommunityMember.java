package app.ui2;

/**
 * The main activity's injector, which the activity component implements.
 */
public interface CommunityMember {
}
