// PostContent's lazyValue, moved out of the built PostContent.java: its lambda (IndexedLambda kind 27) stands nowhere and nothing reads it.
import app.lazy.LazyValue;
import app.ui.lambda.IndexedLambda;

   public final LazyValue lazyValue;

      // Assigned last, after every other field, so the lambda built from this sees fully assigned
      // fields. Because lazyValue is left out of equals and hashCode, two equal posts may hold
      // distinct lazy values.
      this.lazyValue = com.bumptech.glide.c_2.Y(new IndexedLambda(this, 27));
