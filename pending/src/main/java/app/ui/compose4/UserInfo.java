/*
 * Holds the app id, user id and security token describing the SDK user. EMPTY is the shared
 * default that AdRequestBuilder compares by identity. The StageEntryArgs constructor maps dailyId,
 * stageId and entryId onto these fields. toString prints three labelled lines, replacing the user
 * id or token with N/A when CommentUiKt.isNotMatch rejects it.
 */
package app.ui.compose4;

import app.network.StageEntryArgs;
import app.ui4.CommentUiKt;

public final class UserInfo {
    public final String appId;
    public final String userId;
    public final String securityToken;
    public static final UserInfo EMPTY = new UserInfo();

    public UserInfo() {
        this.appId = "";
        this.userId = "";
        this.securityToken = null;
    }

    public UserInfo(StageEntryArgs stageEntryArgs) {
        this.appId = stageEntryArgs.dailyId;
        this.userId = stageEntryArgs.stageId;
        this.securityToken = stageEntryArgs.entryId;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = this.appId;
        String str = this.userId;
        objArr[1] = !CommentUiKt.isNotMatch(str) ? "N/A" : str;
        String str2 = this.securityToken;
        objArr[2] = CommentUiKt.isNotMatch(str2) ? str2 : "N/A";
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s", objArr);
    }
}
