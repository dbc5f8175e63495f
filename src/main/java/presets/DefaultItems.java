/*
 * Holds one fixed list of five CommunityInvitedUser entries, built once on class load; each passes
 * the same string in both arguments, from 6 to 10.
 */
package presets;

import kotlin.collections.CollectionsKt;
import community.CommunityInvitedUser;

import java.util.List;

public abstract class DefaultItems {
   public static final List defaultItems = CollectionsKt.listOf(new CommunityInvitedUser[]{new CommunityInvitedUser("6", "6"), new CommunityInvitedUser("7", "7"), new CommunityInvitedUser("8", "8"), new CommunityInvitedUser("9", "9"), new CommunityInvitedUser("10", "10")});
}
