/*
 * Carries three strings plus a kind. It is built from the dailyId, stageId and entryId arguments
 * of a SavedStateHandle, from one trimmed string, or directly. The kind affects only toString:
 * kind 0 prints the fields as method, path and version, and every other kind uses Object's
 * default. Both getters return the same field for every kind.
 */
package app.network;

import androidx.lifecycle.SavedStateHandle;


public final class StageEntryArgs {
    public String dailyId;
    public String stageId;
    public String entryId;
    public int kind;

    /**
     * Mode 4 gives kind 4 and any other mode gives kind 3. The handle's null check runs first
     * because it wraps the first evaluated lookup, and each missing key then throws
     * IllegalStateException.
     */
    public StageEntryArgs(SavedStateHandle handle, int mode) {
        this(mode != 4 ? 3 : 4, requireArg(checkedHandle(handle), "dailyId"),
                requireArg(handle, "stageId"), requireArg(handle, "entryId"));
    }

    private static SavedStateHandle checkedHandle(SavedStateHandle handle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handle, "savedStateHandle");
        return handle;
    }

    /**
     * A stored value that is not a String makes the cast throw ClassCastException.
     */
    private static String requireArg(SavedStateHandle handle, String key) {
        Object value = handle.get(key);
        if (value == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return (String) value;
    }

    public final String getDailyId() {
        switch (this.kind) {
            case 3:
                return this.dailyId;
            default:
                return this.dailyId;
        }
    }

    public final String getStageId() {
        switch (this.kind) {
            case 3:
                return this.stageId;
            default:
                return this.stageId;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("RequestLine{method='");
                sb.append(this.dailyId);
                sb.append("', path='");
                sb.append(this.stageId);
                sb.append("', version='");
                sb.append(this.entryId);
                sb.append("'}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 1 and only dailyId, trimmed; a null input stays null, and the other two fields
     * stay null.
     */
    public StageEntryArgs(String str) {
        this.kind = 1;
        this.dailyId = str != null ? str.trim() : null;
    }

    /**
     * Every kind assigns all three strings. Kind 1 reaches the assignments after the switch
     * through its break.
     */
    public StageEntryArgs(int kind, String str, String str2, String str3) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            case 3:
                this.dailyId = str;
                this.stageId = str2;
                this.entryId = str3;
                return;
            case 4:
                this.dailyId = str;
                this.stageId = str2;
                this.entryId = str3;
                return;
            default:
                this.dailyId = str;
                this.stageId = str2;
                this.entryId = str3;
                return;
        }
        this.dailyId = str;
        this.stageId = str2;
        this.entryId = str3;
    }
}
