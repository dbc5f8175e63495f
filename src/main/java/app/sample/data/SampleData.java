/*
 * Fixed list of four invite candidates with ids "0" to "3"; Arrays.asList makes it fixed-size, so
 * add or remove throws.
 */
package app.sample.data;

import community.CommunityUserToInvite;
import java.util.Arrays;

import java.util.List;

public abstract class SampleData {
	public static final List USER_OPTIONS = Arrays.asList(new CommunityUserToInvite[]{new CommunityUserToInvite("0", "유저 1"), new CommunityUserToInvite("1", "유저 2"), new CommunityUserToInvite("2", "유저 3"), new CommunityUserToInvite("3", "유저 4")});
}
