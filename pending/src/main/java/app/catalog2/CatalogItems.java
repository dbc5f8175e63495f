/*
 * Builds, once at class load, a fixed three-entry list of CommunityInvitation samples with ids "0"
 * to "2". Each timestamp is parsed from the same instant string.
 */
package app.catalog2;

import community.CommunityInvitation;

import app.ui5.ArrayUtils;

import java.util.List;

import datetime.DateTime;
import datetime.DateTimeCompanion;
import datetime.DateTimeUtils;

public abstract class CatalogItems {

    public static final List<CommunityInvitation> items;

    static {
        DateTimeCompanion companion = DateTime.Companion;
        CommunityInvitation[] item = new CommunityInvitation[3];
        companion.getClass();
        item[0] = new CommunityInvitation("0", "커뮤니티 1", 123123L, new DateTime(DateTimeUtils.parse("instant(...)")), "아티스트");
        companion.getClass();
        DateTime createdAt = new DateTime(DateTimeUtils.parse("instant(...)"));
        // Entry 1 has a long repeated name. Entry 2 shares entry 0's name and type but has a count
        // of 133 instead of 123123.
        item[1] = new CommunityInvitation("1", "커뮤니티 커뮤니티 커뮤니티 커뮤니티 커뮤니티 커뮤니티 커뮤니티 커뮤니티", 123123L, createdAt, "아티스트(그룹)");
        companion.getClass();
        DateTime lastUsedAt = new DateTime(DateTimeUtils.parse("instant(...)"));
        item[2] = new CommunityInvitation("2", "커뮤니티 1", 133L, lastUsedAt, "아티스트");
        items = ArrayUtils.toList(item);
    }

}
