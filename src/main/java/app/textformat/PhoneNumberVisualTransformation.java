/*
 * Reformats a phone number as it is typed, using libphonenumber's as-you-type formatter for the
 * region given at construction. filter clears the formatter and feeds it every character that
 * PhoneNumberUtils.isNonSeparator accepts. It then derives two index lists from the formatted
 * result and wraps them in a Transformation2, whose TransformationOffsetMapping translates cursor
 * positions.
 */
package app.textformat;

import android.telephony.PhoneNumberUtils;
import android.text.Selection;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberVisualTransformation implements VisualTransformation {
   public final AsYouTypeFormatter formatter;

   public PhoneNumberVisualTransformation(String countryCode) {
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      this.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode);
   }

   @Override
   public TransformedText filter(AnnotatedString text) {
      Intrinsics.checkNotNullParameter(text, "text");
      int selectionEnd = Selection.getSelectionEnd(text);
      AsYouTypeFormatter formatter = this.formatter;

      // reset the formatter so the whole text is formatted from scratch
      formatter.clear();

      int cursorIndex = selectionEnd - 1;
      char pendingDigit = '\0';
      boolean rememberPosition = false;
      String formatted = null;

      // each digit is fed once the next one is seen, remembering the cursor position
      for (int index = 0; index < text.length(); index++) {
         char current = text.charAt(index);
         if (PhoneNumberUtils.isNonSeparator(current)) {
            if (pendingDigit != '\0') {
               formatted = rememberPosition ? formatter.inputDigitAndRememberPosition(pendingDigit) : formatter.inputDigit(pendingDigit);
               rememberPosition = false;
            }

            pendingDigit = current;
         }

         // The flag is set after pendingDigit is updated, so the digit pending at cursorIndex is
         // fed on the next call through inputDigitAndRememberPosition. For example, with text 0101
         // and selection end 2, cursorIndex is 1 and the second character is the remembered one.
         if (index == cursorIndex) {
            rememberPosition = true;
         }
      }

      // This flushes the last pending digit. formatted stays null when the text holds no accepted
      // character.
      if (pendingDigit != '\0') {
         formatted = rememberPosition ? formatter.inputDigitAndRememberPosition(pendingDigit) : formatter.inputDigit(pendingDigit);
      }

      ArrayList originalToTransformed = new ArrayList<>();
      ArrayList transformedToOriginal = new ArrayList<>();
      if (formatted != null) {
         int separators = 0;

         // For example, with formatted 12 34, originalToTransformed becomes [0, 1, 3, 4] and
         // transformedToOriginal becomes [0, 1, 1, 2, 3], so the space maps back to the digit
         // before it.
         for (int index = 0; index < formatted.length(); index++) {
            char current = formatted.charAt(index);
            if (!PhoneNumberUtils.isNonSeparator(current)) {
               separators++;
               transformedToOriginal.add(Integer.valueOf(index - separators));
            } else {
               originalToTransformed.add(Integer.valueOf(index));
               transformedToOriginal.add(Integer.valueOf(index - separators));
            }
         }
      }

      Integer lastOriginal = (Integer)CollectionsKt.lastOrNull(originalToTransformed);
      // Appending the last value plus 1 gives each list an end-of-text entry, turning the example
      // into [0, 1, 3, 4, 5] and [0, 1, 1, 2, 3, 4]. With no formatted text, both lists become
      // [0].
      originalToTransformed.add(Integer.valueOf(lastOriginal != null ? lastOriginal.intValue() + 1 : 0));
      Integer lastTransformed = (Integer)CollectionsKt.lastOrNull(transformedToOriginal);
      transformedToOriginal.add(Integer.valueOf(lastTransformed != null ? lastTransformed.intValue() + 1 : 0));
      Transformation2 transformation = new Transformation2(formatted, originalToTransformed, transformedToOriginal);
      return new TransformedText(new AnnotatedString(formatted != null ? formatted : "", Collections.emptyList(), Collections.emptyList()), new TransformationOffsetMapping(transformation));
   }
}
