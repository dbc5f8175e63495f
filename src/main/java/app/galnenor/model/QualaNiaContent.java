/*
 * Holds one item's data as final fields, each set once by a main constructor that null-checks
 * every reference argument. Two helpers derive instances through masks that carry one bit per
 * field in declaration order, from 0x1 for id to 0x800000 for shareLink. In copy a set bit keeps
 * the source's value. In the defaulting constructor a set bit replaces the argument with a
 * default. Both paths end in the main constructor, so its null checks govern every instance that
 * exists.
 */
package app.galnenor.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of one galnenor item. equals, hashCode and toString each cover all 24 fields.
 * A new field must be added to all three and to both mask layouts below.
 */
public final class QualaNiaContent {

    public final long id;
    /**
     * Any QualaNiaType subclass, such as Fund or Period; it enters equality through its own
     * equals.
     */
    public final QualaNiaType type;
    /**
     * Any QualaNiaState subclass, such as Waiting2, Reviewed, InProgress or End; equality needs
     * the same subclass with equal fields.
     */
    public final QualaNiaState state;
    public final long userId;
    public final String userThumbnailUrl;
    public final String userLevelImageUrl;
    public final String userName;
    public final boolean isManagerUser;
    public final String title;
    public final String mainImageUrl;
    /**
     * The galnenor period bounds are two independent instants; nothing here checks that start
     * precedes end.
     */
    public final Instant galnenorPeriodStartInstant;
    public final Instant galnenorPeriodEndInstant;
    /**
     * The flag is independent of the advertising fields: both advertising instants and the name
     * are required non-null whether it is true or false.
     */
    public final boolean hasAdvertisingPeriod;
    public final Instant advertisingPeriodStartInstant;
    public final Instant advertisingPeriodEndInstant;
    public final String advertisementName;
    public final long advertisementId;
    public final String description;
    public final long commentCount;
    /**
     * payTime and cancelTime must be non-null, like every other Instant field.
     */
    public final Instant payTime;
    public final Instant cancelTime;
    /**
     * Raw List, so no element type is enforced; equality and hash follow List.equals and
     * List.hashCode, which depend on element order.
     */
    public final List rewards;
    public final boolean isApplicant;
    public final String shareLink;

    /**
     * All seventeen reference parameters are checked before any field is assigned, so a single
     * null throws and nothing is stored; longs and booleans are not checked.
     */
    public QualaNiaContent(long id, QualaNiaType type, QualaNiaState state, long userId, String userThumbnailUrl, String userLevelImageUrl, String userName, boolean isManagerUser, String title, String mainImageUrl, Instant galnenorPeriodStartInstant, Instant galnenorPeriodEndInstant, boolean hasAdvertisingPeriod, Instant advertisingPeriodStartInstant, Instant advertisingPeriodEndInstant, String advertisementName, long advertisementId, String description, long commentCount, Instant payTime, Instant cancelTime, List rewards, boolean isApplicant, String shareLink) {
        // type and state are checked first, so a null type is the one reported even when later
        // arguments are also null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(userThumbnailUrl, "userThumbnailUrl");
        Intrinsics.checkNotNullParameter(userLevelImageUrl, "userLevelImageUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mainImageUrl, "mainImageUrl");
        Intrinsics.checkNotNullParameter(galnenorPeriodStartInstant, "galnenorPeriodStartInstant");
        Intrinsics.checkNotNullParameter(galnenorPeriodEndInstant, "galnenorPeriodEndInstant");
        Intrinsics.checkNotNullParameter(advertisingPeriodStartInstant, "advertisingPeriodStartInstant");
        Intrinsics.checkNotNullParameter(advertisingPeriodEndInstant, "advertisingPeriodEndInstant");
        Intrinsics.checkNotNullParameter(advertisementName, "advertisementName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(payTime, "payTime");
        Intrinsics.checkNotNullParameter(cancelTime, "cancelTime");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        this.id = id;
        this.type = type;
        this.state = state;
        this.userId = userId;
        this.userThumbnailUrl = userThumbnailUrl;
        this.userLevelImageUrl = userLevelImageUrl;
        this.userName = userName;
        this.isManagerUser = isManagerUser;
        this.title = title;
        this.mainImageUrl = mainImageUrl;
        this.galnenorPeriodStartInstant = galnenorPeriodStartInstant;
        this.galnenorPeriodEndInstant = galnenorPeriodEndInstant;
        this.hasAdvertisingPeriod = hasAdvertisingPeriod;
        this.advertisingPeriodStartInstant = advertisingPeriodStartInstant;
        this.advertisingPeriodEndInstant = advertisingPeriodEndInstant;
        this.advertisementName = advertisementName;
        this.advertisementId = advertisementId;
        this.description = description;
        this.commentCount = commentCount;
        this.payTime = payTime;
        this.cancelTime = cancelTime;
        this.rewards = rewards;
        this.isApplicant = isApplicant;
        this.shareLink = shareLink;
    }

    // A set bit in mask keeps the source's value for that field
    public static QualaNiaContent copy(QualaNiaContent source, long newId, QualaNiaType newType, QualaNiaState newState, String newUserName, boolean newIsManagerUser, long newCommentCount, int mask) {
        // Only id, type, state, userName, isManagerUser and commentCount have replacement
        // arguments, and for these a clear bit takes the new value. For example, mask 0xFFFFFE
        // keeps everything but id, which becomes newId, and 0xFFFFFF reproduces source field for
        // field.
        long id = (mask & 1) != 0 ? source.id : newId;
        QualaNiaType type = (mask & 2) != 0 ? source.type : newType;
        QualaNiaState state = (mask & 4) != 0 ? source.state : newState;
        // userId has no replacement argument, so a clear bit gives 0L; advertisementId,
        // hasAdvertisingPeriod and isApplicant likewise fall back to 0L or false.
        long userId = (mask & 8) != 0 ? source.userId : 0L;
        // Reference fields with no replacement argument become null when their bit is clear, and
        // the checks below then throw, so a caller must keep those bits set. This is the reverse
        // of the defaulting constructor, where a set bit picks the default value.
        String userThumbnailUrl = (mask & 0x10) != 0 ? source.userThumbnailUrl : null;
        String userLevelImageUrl = (mask & 0x20) != 0 ? source.userLevelImageUrl : null;
        String userName = (mask & 0x40) != 0 ? source.userName : newUserName;
        boolean isManagerUser = (mask & 0x80) != 0 ? source.isManagerUser : newIsManagerUser;
        String title = (mask & 0x100) != 0 ? source.title : null;
        String mainImageUrl = (mask & 0x200) != 0 ? source.mainImageUrl : null;
        Instant galnenorPeriodStartInstant = (mask & 0x400) != 0 ? source.galnenorPeriodStartInstant : null;
        Instant galnenorPeriodEndInstant = (mask & 0x800) != 0 ? source.galnenorPeriodEndInstant : null;
        boolean hasAdvertisingPeriod = (mask & 0x1000) != 0 ? source.hasAdvertisingPeriod : false;
        Instant advertisingPeriodStartInstant = (mask & 0x2000) != 0 ? source.advertisingPeriodStartInstant : null;
        Instant advertisingPeriodEndInstant = (mask & 0x4000) != 0 ? source.advertisingPeriodEndInstant : null;
        String advertisementName = (mask & 0x8000) != 0 ? source.advertisementName : null;
        long advertisementId = (mask & 0x10000) != 0 ? source.advertisementId : 0L;
        String description = (mask & 0x20000) != 0 ? source.description : null;
        // commentCount is the last field with a replacement; clearing only 0x40000, as in mask
        // 0xFBFFFF, yields a copy carrying newCommentCount.
        long commentCount = (mask & 0x40000) != 0 ? source.commentCount : newCommentCount;
        Instant payTime = (mask & 0x80000) != 0 ? source.payTime : null;
        Instant cancelTime = (mask & 0x100000) != 0 ? source.cancelTime : null;
        List rewards = (mask & 0x200000) != 0 ? source.rewards : null;
        boolean isApplicant = (mask & 0x400000) != 0 ? source.isApplicant : false;
        String shareLink = (mask & 0x800000) != 0 ? source.shareLink : null;
        // Dereferences source, so a null source throws here even when no bit was set and no field
        // was read from it.
        source.getClass();
        // A null type or state also fails here when its bit is clear and the matching new argument
        // is null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(userThumbnailUrl, "userThumbnailUrl");
        Intrinsics.checkNotNullParameter(userLevelImageUrl, "userLevelImageUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mainImageUrl, "mainImageUrl");
        Intrinsics.checkNotNullParameter(galnenorPeriodStartInstant, "galnenorPeriodStartInstant");
        Intrinsics.checkNotNullParameter(galnenorPeriodEndInstant, "galnenorPeriodEndInstant");
        Intrinsics.checkNotNullParameter(advertisingPeriodStartInstant, "advertisingPeriodStartInstant");
        Intrinsics.checkNotNullParameter(advertisingPeriodEndInstant, "advertisingPeriodEndInstant");
        Intrinsics.checkNotNullParameter(advertisementName, "advertisementName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(payTime, "payTime");
        Intrinsics.checkNotNullParameter(cancelTime, "cancelTime");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        // The main constructor repeats the same null checks on the same values before storing
        // them; bits above 0x800000 have no effect anywhere in this method.
        return new QualaNiaContent(id, type, state, userId, userThumbnailUrl, userLevelImageUrl, userName, isManagerUser, title, mainImageUrl, galnenorPeriodStartInstant, galnenorPeriodEndInstant, hasAdvertisingPeriod, advertisingPeriodStartInstant, advertisingPeriodEndInstant, advertisementName, advertisementId, description, commentCount, payTime, cancelTime, rewards, isApplicant, shareLink);
    }

    /**
     * Identity short-cut first. Anything that is not an QualaNiaContent, including null, is
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualaNiaContent)) {
            return false;
        }
        QualaNiaContent qualaNiaContent = (QualaNiaContent) obj;
        // Fields are compared in declaration order and the method returns at the first difference;
        // longs and booleans use ==, references use Intrinsics.areEqual, which calls equals.
        long otherId = qualaNiaContent.id;
        long id = this.id;
        if (id != otherId) {
            return false;
        }
        // Delegates to the type's equals, so Fund(5) and Period(5) differ here.
        if (!Intrinsics.areEqual(this.type, qualaNiaContent.type)) {
            return false;
        }
        // Requires the same state subclass: End(50, 100000) and an InProgress with the same two
        // numbers are unequal.
        if (!Intrinsics.areEqual(this.state, qualaNiaContent.state)) {
            return false;
        }
        if (this.userId != qualaNiaContent.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userThumbnailUrl, qualaNiaContent.userThumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLevelImageUrl, qualaNiaContent.userLevelImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, qualaNiaContent.userName)) {
            return false;
        }
        if (this.isManagerUser != qualaNiaContent.isManagerUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, qualaNiaContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainImageUrl, qualaNiaContent.mainImageUrl)) {
            return false;
        }
        // Instants match by Instant.equals, meaning the same point in time.
        if (!Intrinsics.areEqual(this.galnenorPeriodStartInstant, qualaNiaContent.galnenorPeriodStartInstant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galnenorPeriodEndInstant, qualaNiaContent.galnenorPeriodEndInstant)) {
            return false;
        }
        if (this.hasAdvertisingPeriod != qualaNiaContent.hasAdvertisingPeriod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisingPeriodStartInstant, qualaNiaContent.advertisingPeriodStartInstant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisingPeriodEndInstant, qualaNiaContent.advertisingPeriodEndInstant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisementName, qualaNiaContent.advertisementName)) {
            return false;
        }
        if (this.advertisementId != qualaNiaContent.advertisementId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, qualaNiaContent.description)) {
            return false;
        }
        if (this.commentCount != qualaNiaContent.commentCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payTime, qualaNiaContent.payTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelTime, qualaNiaContent.cancelTime)) {
            return false;
        }
        // Lists are equal only with equal elements in the same order, so a reordered rewards list
        // makes the whole contents unequal.
        if (!Intrinsics.areEqual(this.rewards, qualaNiaContent.rewards)) {
            return false;
        }
        if (this.isApplicant != qualaNiaContent.isApplicant) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, qualaNiaContent.shareLink)) {
            return false;
        }
        // Reached only when every field has matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order, calling
        // hashCode directly because the constructor guarantees every reference field is non-null.
        // For id 1 and type new Fund(0L), whose hash is 0, the first step gives (0 + 1 * 31) * 31
        // = 961.
        long id = this.id;
        int result = (this.type.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        // state's hash enters next, so different subclasses holding the same instant, such as
        // Waiting2 and Reviewed, contribute the same amount here.
        result = (this.state.hashCode() + result) * 31;
        long userId = this.userId;
        // userId is folded like id, then userThumbnailUrl is added inside the same expression
        // before the next multiply.
        result = ((result + (int) (userId ^ (userId >>> 32))) * 31 + this.userThumbnailUrl.hashCode()) * 31;
        result = (result + this.userLevelImageUrl.hashCode()) * 31;
        result = (result + this.userName.hashCode()) * 31;
        // Booleans add 1 for true and 0 for false.
        result = (result + (this.isManagerUser ? 1 : 0)) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.mainImageUrl.hashCode()) * 31;
        result = (result + this.galnenorPeriodStartInstant.hashCode()) * 31;
        result = (result + this.galnenorPeriodEndInstant.hashCode()) * 31;
        result = (result + (this.hasAdvertisingPeriod ? 1 : 0)) * 31;
        result = (result + this.advertisingPeriodStartInstant.hashCode()) * 31;
        result = (result + this.advertisingPeriodEndInstant.hashCode()) * 31;
        result = (result + this.advertisementName.hashCode()) * 31;
        long advertisementId = this.advertisementId;
        // Int arithmetic wraps on overflow, so large running totals turn negative without error.
        result = ((result + (int) (advertisementId ^ (advertisementId >>> 32))) * 31 + this.description.hashCode()) * 31;
        long commentCount = this.commentCount;
        result = ((result + (int) (commentCount ^ (commentCount >>> 32))) * 31 + this.payTime.hashCode()) * 31;
        result = (result + this.cancelTime.hashCode()) * 31;
        result = (result + this.rewards.hashCode()) * 31;
        result = (result + (this.isApplicant ? 1 : 0)) * 31;
        // shareLink is added after the final multiply, so it is the only field whose hash is not
        // scaled by 31.
        return this.shareLink.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value pairs; strings appear without
        // quotes, and the rewards list and the instants use their own toString.
        StringBuilder sb = new StringBuilder("QualaNiaContent(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userThumbnailUrl=");
        sb.append(this.userThumbnailUrl);
        sb.append(", userLevelImageUrl=");
        sb.append(this.userLevelImageUrl);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isManagerUser=");
        sb.append(this.isManagerUser);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", mainImageUrl=");
        sb.append(this.mainImageUrl);
        sb.append(", galnenorPeriodStartInstant=");
        sb.append(this.galnenorPeriodStartInstant);
        sb.append(", galnenorPeriodEndInstant=");
        sb.append(this.galnenorPeriodEndInstant);
        sb.append(", hasAdvertisingPeriod=");
        sb.append(this.hasAdvertisingPeriod);
        sb.append(", advertisingPeriodStartInstant=");
        sb.append(this.advertisingPeriodStartInstant);
        sb.append(", advertisingPeriodEndInstant=");
        sb.append(this.advertisingPeriodEndInstant);
        sb.append(", advertisementName=");
        sb.append(this.advertisementName);
        sb.append(", advertisementId=");
        sb.append(this.advertisementId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", commentCount=");
        sb.append(this.commentCount);
        sb.append(", payTime=");
        sb.append(this.payTime);
        sb.append(", cancelTime=");
        sb.append(this.cancelTime);
        sb.append(", rewards=");
        sb.append(this.rewards);
        sb.append(", isApplicant=");
        sb.append(this.isApplicant);
        sb.append(", shareLink=");
        return sb.append(this.shareLink).append(")").toString();
    }

    // A set bit in mask replaces that argument with its default value
    public QualaNiaContent(long id, QualaNiaType type, QualaNiaState state, long userId, String userThumbnailUrl, String userLevelImageUrl, String userName, String title, String mainImageUrl, Instant galnenorPeriodStartInstant, Instant galnenorPeriodEndInstant, boolean hasAdvertisingPeriod, Instant advertisingPeriodStartInstant, Instant advertisingPeriodEndInstant, String advertisementName, long advertisementId, String description, long commentCount, Instant payTime, Instant cancelTime, ArrayList rewards, boolean isApplicant, String shareLink, int mask) {
        // Bits line up with the main constructor's fields, 0x1 for id up to 0x800000 for
        // shareLink. This overload has no isManagerUser parameter: it always passes false, and bit
        // 0x80 is never read. Defaults are: ids -1, other longs 0, strings empty, times
        // Instant.Companion.fromEpochMilliseconds(0L), type new Fund(0L), state a Waiting2 at that same time, rewards
        // kotlin.collections.CollectionsKt.emptyList(), flags false. For example, mask 0x800000 keeps every argument except
        // shareLink, which becomes empty.
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? new Fund(0L) : type, (mask & 4) != 0 ? new Waiting2(Instant.Companion.fromEpochMilliseconds(0L)) : state, (mask & 8) != 0 ? -1L : userId, (mask & 0x10) != 0 ? "" : userThumbnailUrl, (mask & 0x20) != 0 ? "" : userLevelImageUrl, (mask & 0x40) != 0 ? "" : userName, false, (mask & 0x100) != 0 ? "" : title, (mask & 0x200) != 0 ? "" : mainImageUrl, (mask & 0x400) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : galnenorPeriodStartInstant, (mask & 0x800) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : galnenorPeriodEndInstant, (mask & 0x1000) != 0 ? false : hasAdvertisingPeriod, (mask & 0x2000) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : advertisingPeriodStartInstant, (mask & 0x4000) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : advertisingPeriodEndInstant, (0x8000 & mask) != 0 ? "" : advertisementName, (0x10000 & mask) != 0 ? 0L : advertisementId, (0x20000 & mask) != 0 ? "" : description, (0x40000 & mask) != 0 ? 0L : commentCount, (0x80000 & mask) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : payTime, (0x100000 & mask) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : cancelTime, (0x200000 & mask) != 0 ? kotlin.collections.CollectionsKt.emptyList() : rewards, (0x400000 & mask) != 0 ? false : isApplicant, (mask & 0x800000) != 0 ? "" : shareLink);
    }
}
