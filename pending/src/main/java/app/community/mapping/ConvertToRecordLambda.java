/*
 * Converts one stored photo post, together with its image rows, into a CommunityPhotoPost as a
 * suspend lambda of two arguments. invoke builds a fresh instance bound to the given completion,
 * stores the entity in input and runs invokeSuspend at once with Unit, while create does the same
 * binding without running it. invokeSuspend reads input, maps each image through
 * FeedComposables.toPostUiModel in iteration order, resolves the badge type and the post category
 * by name, and returns the finished post directly.
 */
package app.community.mapping;

import app.community2.CommunityPhotoPostEntity;
import app.community2.CommunityPhotoPostEntityWithImageEntities;
import app.community2.CommunityPhotoPostImageEntity;
import app.model.BadgeTypeInfo;
import app.model.PostType;
import app.model.ProfileBadge;
import app.screen.compose.FeedComposables;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils2;
import community.CommunityPhotoPost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConvertToRecordLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the entity to convert. create or invoke sets it before invokeSuspend runs, and
     * invokeSuspend casts it to CommunityPhotoPostEntityWithImageEntities.
     */
    public Object input;

    public ConvertToRecordLambda(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The 2 passed to SuspendLambda is the arity, matching Function2: the entity plus the
        // completion.
        ConvertToRecordLambda lambda = new ConvertToRecordLambda(2, completion);
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        ConvertToRecordLambda lambda = new ConvertToRecordLambda(2, completion);
        // This cast fails with ClassCastException for any other argument type, before any mapping
        // work starts.
        lambda.input = (CommunityPhotoPostEntityWithImageEntities) obj;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwOnFailure(obj);

        CommunityPhotoPostEntityWithImageEntities communityPhotoPostEntityWithImageEntities = (CommunityPhotoPostEntityWithImageEntities) this.input;
        CommunityPhotoPostEntity userPostEntity = communityPhotoPostEntityWithImageEntities.user;
        Iterable iterable = (Iterable) communityPhotoPostEntityWithImageEntities.images;
        // The list is presized from CollectionUtils2.collectionSizeOrDefault with 10 as the
        // default; this only affects capacity, so the list ends up with one element per image and
        // is empty when there are no images.
        ArrayList outputArrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            outputArrayList.add(FeedComposables.toPostUiModel((CommunityPhotoPostImageEntity) it.next()));
        }
        // Nothing here catches an exception from this name lookup, or from PostType.valueOf below,
        // so an unmatched stored name makes the whole conversion fail rather than fall back to a
        // default.
        BadgeTypeInfo badgeType = BadgeTypeInfo.valueOf(userPostEntity.writerProfileBadgeType);
        String badgeImageUrl15 = userPostEntity.writerProfileBadgeImageUrl15;
        String badgeImageUrl18 = userPostEntity.writerProfileBadgeImageUrl18;

        // Arguments go in constructor order: id, title, content, writer id, writer image URL,
        // level image URL, a badge built from both image sizes, nickname, like flag, post type,
        // and then the mapped image list.
        return new CommunityPhotoPost(
                userPostEntity.postId, userPostEntity.title, userPostEntity.content, userPostEntity.writerId,
                userPostEntity.writerImageUrl, userPostEntity.writerLevelImageUrl,
                new ProfileBadge(badgeImageUrl15, badgeImageUrl18, badgeType),
                userPostEntity.nickname, userPostEntity.isLiked,
                PostType.valueOf(userPostEntity.postCategory), outputArrayList
        );
    }
}
