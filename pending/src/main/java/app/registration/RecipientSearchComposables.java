package app.registration;

import app.compose.util.ComposableLambda;

public abstract class RecipientSearchComposables {
   /**
    * Wraps the stateless singleton once, so every use shares one instance.
    */
   public static final ComposableLambda searchTitle = new ComposableLambda(-585989941, RecipientSearchContent.INSTANCE, false);
}
