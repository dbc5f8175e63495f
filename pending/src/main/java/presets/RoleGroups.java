/*
 * Holds three fixed lists of five CommunityMemberItem entries each, built once when the class
 * loads.
 */
package presets;

import app.ui5.ArrayUtils;
import community.CommunityMemberItem;
import community.Grade;

import java.util.List;

public abstract class RoleGroups {
   /**
    * One Manager followed by four SubManagers, with ids 1 to 5. The last argument is 116 for the
    * Manager and 244 for the others.
    */
   public static final List leaderEntries = ArrayUtils.listOf(new CommunityMemberItem[]{new CommunityMemberItem("1", Grade.Manager, "닉네임", 116), new CommunityMemberItem("2", Grade.SubManager, "닉네임", 244), new CommunityMemberItem("3", Grade.SubManager, "닉네임", 244), new CommunityMemberItem("4", Grade.SubManager, "닉네임", 244), new CommunityMemberItem("5", Grade.SubManager, "닉네임", 244)});
   /**
    * Five Member entries with ids 6 to 10, each with the same nickname text and 244.
    */
   public static final List memberEntries = ArrayUtils.listOf(new CommunityMemberItem[]{new CommunityMemberItem("6", Grade.Member, "닉네임", 244), new CommunityMemberItem("7", Grade.Member, "닉네임", 244), new CommunityMemberItem("8", Grade.Member, "닉네임", 244), new CommunityMemberItem("9", Grade.Member, "닉네임", 244), new CommunityMemberItem("10", Grade.Member, "닉네임", 244)});
   /**
    * Mixed grades with their own nickname text. The Manager again carries 116 and the rest 244.
    */
   public static final List searchEntries = ArrayUtils.listOf(new CommunityMemberItem[]{new CommunityMemberItem("11", Grade.Manager, "검색닉네임", 116), new CommunityMemberItem("12", Grade.SubManager, "검색닉네임", 244), new CommunityMemberItem("13", Grade.Member, "검색닉네임", 244), new CommunityMemberItem("14", Grade.Member, "검색닉네임", 244), new CommunityMemberItem("16", Grade.Member, "검색닉네임", 244)});
}
