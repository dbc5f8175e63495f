/*
 * Pairs a parent comment with a list of reply comments for kotlinx.serialization, which decodes
 * the list elements through the $childSerializers entry. Both constructors fall back to an empty
 * list and a blank NetworkQualaNiaComment when a field is absent, so neither field is null by
 * default. Equality and hashing cover both fields.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaReplies {
  public static final NetworkQualaNiaRepliesCompanion Companion = new NetworkQualaNiaRepliesCompanion();
  /**
   * Holds one slot per field in declaration order. The replies slot wraps
   * QualaNiaCommentSerializer for the list elements, and the null slot belongs to
   * parentComment.
   */
  public static final KSerializer[] $childSerializers = new KSerializer[] { new kotlinx.serialization.internal.ArrayListSerializer(QualaNiaCommentSerializer.INSTANCE), null };
  /**
   * Raw List whose elements are decoded by the QualaNiaCommentSerializer in $childSerializers. Its
   * default is the shared EmptyList.INSTANCE, not a new list.
   */
  public final List replies;
  public final NetworkQualaNiaComment parentComment;

  public NetworkQualaNiaReplies() {
    EmptyList emptyReplies = EmptyList.INSTANCE;
    NetworkQualaNiaComment emptyComment = new NetworkQualaNiaComment();
    this.replies = emptyReplies;
    this.parentComment = emptyComment;
  }

  // Deserialization constructor: each set bit of seen marks a field read from the input, the rest get defaults.
  public NetworkQualaNiaReplies(int seen, List replies, NetworkQualaNiaComment parentComment) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkQualaNiaRepliesSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.replies = (seen & 1) == 0 ? EmptyList.INSTANCE : replies;
    // Each missing parent gets its own fresh NetworkQualaNiaComment rather than a shared instance.
    this.parentComment = (seen & 2) == 0 ? new NetworkQualaNiaComment() : parentComment;
  }

  @Override
  public boolean equals(Object other) {
    if ((this == other) != false) {
      return true;
    }
    if (other instanceof NetworkQualaNiaReplies == false) {
      return false;
    }
    NetworkQualaNiaReplies networkQualaNiaReplies = (NetworkQualaNiaReplies) other;
    return Intrinsics.areEqual(replies, networkQualaNiaReplies.replies)
        && Intrinsics.areEqual(parentComment, networkQualaNiaReplies.parentComment);
  }

  @Override
  public int hashCode() {
    // Relies on List.hashCode being element-based, so instances with equal reply lists and parents
    // hash alike; an empty list contributes 1.
    return replies.hashCode() * 31 + parentComment.hashCode();
  }

  public String toString() {
    return "NetworkQualaNiaReplies(replies=" + replies + ", parentComment=" + parentComment + ')';
  }
}
