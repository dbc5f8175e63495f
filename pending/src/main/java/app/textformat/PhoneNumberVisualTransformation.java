package app.textformat;

import android.telephony.PhoneNumberUtils;
import android.text.Selection;

import app.obritec.ui2.AddressFormKt;

import app.imageload.TransformedText;
import app.imageload.VisualTransformation;

import app.phone.PhoneNumberFormatter;
import app.phone.PhoneNumberUtilHolder;

import app.text.AnnotatedText;

import app.util.CollectionUtils;

import java.util.ArrayList;

public final class PhoneNumberVisualTransformation implements VisualTransformation {
   public final PhoneNumberFormatter formatter;

   public PhoneNumberVisualTransformation(String countryCode) {
      AddressFormKt.checkParameterNotNull(countryCode, "countryCode");
      PhoneNumberUtilHolder.getInstance();
      this.formatter = new PhoneNumberFormatter(countryCode);
   }

   @Override
   public TransformedText filter(AnnotatedText text) {
      AddressFormKt.checkParameterNotNull(text, "text");
      // The selection end locates the cursor, so its position survives reformatting.
      int selectionEnd = Selection.getSelectionEnd(text);
      PhoneNumberFormatter formatter = this.formatter;

      // reset the formatter so the whole text is formatted from scratch
      StringBuilder outputBuffer = formatter.outputBuffer;
      outputBuffer.setLength(0);
      formatter.nationalNumber.setLength(0);
      formatter.digitBuffer.setLength(0);
      formatter.savedIndex = 0;
      formatter.nationalPrefix = "";
      formatter.prefixBeforeNationalNumber.setLength(0);
      formatter.currentFormattingPattern = "";
      formatter.formattingPatternBuilder.setLength(0);
      formatter.isFirstChar = true;
      formatter.isExpectingCountryCode = false;
      formatter.hasPlusPrefix = false;
      formatter.isCompleteNumber = false;
      formatter.possibleFormats.clear();
      formatter.isInternationalFormat = false;
      // The region is recomputed only when the current region differs from the last country
      // region.
      if (!formatter.currentRegionCode.equals(formatter.lastCountryRegion)) {
         formatter.currentRegionCode = formatter.getRegionForCountryCode(formatter.defaultCountry);
      }

      // The digit at or just before cursorIndex is later fed with rememberPosition set.
      int cursorIndex = selectionEnd - 1;
      char pendingDigit = '\0';
      boolean rememberPosition = false;
      String formatted = null;

      // each digit is fed once the next one is seen, remembering the cursor position
      for (int index = 0; index < text.length(); index++) {
         char current = text.charAt(index);
         if (PhoneNumberUtils.isNonSeparator(current)) {
            // '\0' means no digit is pending yet; each digit is fed only once the next one is
            // found.
            if (pendingDigit != '\0') {
               formatted = formatter.formatDigit(pendingDigit, rememberPosition);
               rememberPosition = false;
            }

            pendingDigit = current;
         }

         if (index == cursorIndex) {
            rememberPosition = true;
         }
      }

      // Flush the final pending digit, which the loop never feeds.
      if (pendingDigit != '\0') {
         formatted = formatter.formatDigit(pendingDigit, rememberPosition);
      }

      ArrayList originalToTransformed = new ArrayList<>();
      ArrayList transformedToOriginal = new ArrayList<>();
      // Example: "12-34" gives originalToTransformed [0,1,3,4] and transformedToOriginal
      // [0,1,1,2,3]. The separator maps back to the digit before it.
      if (formatted != null) {
         int separators = 0;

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

      Integer lastOriginal = (Integer)CollectionUtils.lastOrNull(originalToTransformed);
      // A trailing entry maps the end-of-text offset. With no digits, both tables become [0].
      originalToTransformed.add(Integer.valueOf(lastOriginal != null ? lastOriginal.intValue() + 1 : 0));
      Integer lastTransformed = (Integer)CollectionUtils.lastOrNull(transformedToOriginal);
      transformedToOriginal.add(Integer.valueOf(lastTransformed != null ? lastTransformed.intValue() + 1 : 0));
      Transformation2 transformation = new Transformation2(formatted, originalToTransformed, transformedToOriginal);
      // A null formatted, meaning no digits were fed, is shown as empty text.
      return new TransformedText(new AnnotatedText(6, formatted != null ? formatted : "", null), new TransformationOffsetMapping(transformation));
   }
}
