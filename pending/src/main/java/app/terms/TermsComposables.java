/*
 * Creates, once at class load, the composable lambdas for the agree-to-terms text and for the
 * empty terms content.
 */
package app.terms;

import app.compose.util.ComposableLambda;

public abstract class TermsComposables {
   public static final ComposableLambda AGREE_TO_TERMS;
   public static final ComposableLambda EMPTY;

   static {
      ComposableLambda agreeToTerms = new ComposableLambda(1845551192, TermsComposable.AGREE_TO_TERMS, false);
      AGREE_TO_TERMS = agreeToTerms;
      EMPTY = new ComposableLambda(656758618, TermsComposable.EMPTY, false);
   }
}
