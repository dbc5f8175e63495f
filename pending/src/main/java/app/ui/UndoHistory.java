package app.ui;

import androidx.appcompat.widget.y_2;

import annotated.AnnotatedText;

import textinput.TextState;

/**
 * A singly linked history, newest entry first.
 */
public final class UndoHistory {
  public final int maxLength = 100000;

  /**
   * The newest history entry; older entries are linked through its {@code d} field.
   */
  public y_2 current;

  /**
   * Cleared whenever a new entry is recorded.
   */
  public y_2 pending;

  /**
   * Total length of all texts recorded in the history, limited by {@link #maxLength}.
   */
  public int totalLength;
  public Long lastTime;
  public boolean merging;

  public final void updateValue(final TextState value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    this.merging = false;
    final y_2 current = this.current;
    final AnnotatedText newText = value.annotatedText;

    // An identical state records nothing.
    if (kotlin.jvm.internal.Intrinsics.areEqual(value, current != null ? (TextState)current.e : null)) {
      return;
    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(
        newText.text,
        this.current != null && this.current.e != null
            ? ((TextState)this.current.e).annotatedText.text
            : null
    )) {
      // The text changed, so a new entry is pushed and any pending entry is dropped.
      this.current = new y_2(this.current, value);
      this.pending = null;
      this.totalLength = this.totalLength + newText.text.length();
      // Over the limit: drop the oldest entry
      if (this.totalLength > this.maxLength && this.current != null && this.current.d != null) {
        y_2 node;
        // Walks to the second-to-last node; its successor is the oldest entry.
        for(node = this.current; node != null; node = (y_2) node.d) {
          if ((((y_2) node.d != null ? (y_2) (((y_2) node.d).d) : null) == null)) {
            break;
          }
        }

        if (node == null) {
          return;
        }

        // Only the single oldest entry is unlinked per call.
        node.d = null;
      }
    } else {
      if (this.current != null) {
        // The text is the same but the state differs, so the newest entry is replaced in place and
        // no new undo step is added.
        this.current.e = value;
      }
    }
  }
}
