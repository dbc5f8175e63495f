/*
 * Holds direct references to the views of a checkbox card layout for view binding. inflate looks
 * up eleven child views one after another. When all are present it builds the binding with the
 * four-checkbox constructor. The first absent view stops the chain, and its resource name goes
 * into a NullPointerException. A second constructor accepts a different set of view types and
 * records bindingType 0; inflate never calls it.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import kr.landebex.solroro.R;


public final class CheckboxCardBinding implements ViewBinding {
   // Which of the two layouts this binding was built for.
   public final int bindingType;
   public final ConstraintLayout rootView;
   /**
    * Typed as View, so these hold checkboxes when bindingType is 1 and the layout, image or plain
    * views passed to the other constructor when it is 0.
    */
   public final View checkBox1;
   public final View checkBox2;
   public final View checkBox3;
   public final View checkBox4;
   public final View card1;
   public final View card2;
   public final TextView textInput;
   public final View guidelineStart;
   public final View guidelineEnd;
   public final TextView label;

   /**
    * Records bindingType 0. Its parameters come in a different order from the other constructor,
    * so callers must follow this signature rather than the field order.
    */
   public CheckboxCardBinding(ConstraintLayout rootView, View checkBox2, ConstraintLayout checkBox1, ImageView checkBox4, ImageView card1, RoundedImageView card2, TextView label, TextView textInput, TextView guidelineStart, TextView guidelineEnd, View checkBox3) {
      this.bindingType = 0;
      this.rootView = rootView;
      this.checkBox2 = checkBox2;
      this.checkBox1 = checkBox1;
      this.checkBox4 = checkBox4;
      this.card1 = card1;
      this.card2 = card2;
      this.label = label;
      this.textInput = textInput;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.checkBox3 = checkBox3;
   }

   /**
    * The only constructor inflate uses. It records bindingType 1 and receives the exact widget
    * types.
    */
   public CheckboxCardBinding(ConstraintLayout rootView, AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2, AppCompatCheckBox checkBox3, AppCompatCheckBox checkBox4, MaterialCardView card1, MaterialCardView card2, TextInputEditText textInput, Guideline guidelineStart, Guideline guidelineEnd, TextView label) {
      this.bindingType = 1;
      this.rootView = rootView;
      this.checkBox1 = checkBox1;
      this.checkBox2 = checkBox2;
      this.checkBox3 = checkBox3;
      this.checkBox4 = checkBox4;
      this.card1 = card1;
      this.card2 = card2;
      this.textInput = textInput;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.label = label;
   }

   public static CheckboxCardBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
      // Inflated without attaching, so the parent only supplies layout parameters and the caller
      // must add the root itself. The root must be a ConstraintLayout, or the cast when building
      // the binding fails.
      View root = inflater.inflate(R.layout.checkbox_card, parent, false);
      // missingId is advanced just before each lookup, so on failure it names the first absent
      // view. Example: if checkBox3 is absent, missingId already equals R.id.checkBox3 when the
      // chain stops.
      int missingId = R.id.checkBox1;
      AppCompatCheckBox firstCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(root, R.id.checkBox1);
      if (firstCheckBox != null) {
         missingId = R.id.checkBox2;
         AppCompatCheckBox secondCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(root, R.id.checkBox2);
         if (secondCheckBox != null) {
            missingId = R.id.checkBox3;
            AppCompatCheckBox thirdCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(root, R.id.checkBox3);
            if (thirdCheckBox != null) {
               missingId = R.id.checkBox4;
               AppCompatCheckBox fourthCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(root, R.id.checkBox4);
               if (fourthCheckBox != null) {
                  missingId = R.id.card1;
                  MaterialCardView firstCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.card1);
                  if (firstCard != null) {
                     missingId = R.id.card2;
                     MaterialCardView secondCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.card2);
                     if (secondCard != null) {
                        missingId = R.id.textInput;
                        TextInputEditText input = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.textInput);
                        if (input != null) {
                           missingId = R.id.clCheckboxContent;
                           // clCheckboxContent must exist but is not kept in the binding.
                           if ((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.clCheckboxContent) != null) {
                              missingId = R.id.guidelineStart;
                              Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.guidelineStart);
                              if (startGuideline != null) {
                                 missingId = R.id.guidelineEnd;
                                 Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.guidelineEnd);
                                 if (endGuideline != null) {
                                    missingId = R.id.secondaryText;
                                    // The label field is filled from the view whose id is
                                    // secondaryText.
                                    TextView labelView = (TextView)ViewBindings.findChildViewById(root, R.id.secondaryText);
                                    if (labelView != null) {
                                       return new CheckboxCardBinding((ConstraintLayout)root, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, firstCard, secondCard, input, startGuideline, endGuideline, labelView);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Converts the id to its resource name for the exception message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
