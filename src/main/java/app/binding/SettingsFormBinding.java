/*
 * Abstract data-binding base for a form layout: sixteen values passed once to the constructor and
 * kept in final fields, plus a WritePostViewModel held in data. Among them are an included
 * IncludeSearchBarBinding header, three EditTexts, a SwitchButton and a RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

import app.community.posting.WritePostViewModel;

public abstract class SettingsFormBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A binding object, not a view; the constructor stores whatever is passed, null included.
   */
  public final IncludeSearchBarBinding includedHeader;

  public final MaterialButton saveButton;

  public final FrameLayout progressBarFrame;

  public final ConstraintLayout content;

  public final TextView titleLoginJust;

  public final EditText user;

  public final EditText email;

  public final EditText phone;

  public final ImageView logo;

  public final ConstraintLayout groupNotify;

  public final SwitchButton switchFab;

  public final RecyclerView imageList;

  public final TextView hintImage;

  public final TextView titleShadowAvi;

  public final TextView descriptionHintImage;

  public final TextView pageTitle;

  /**
   * The only non-final field; the constructor does not set it, so it stays null until assigned.
   */
  public WritePostViewModel data;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters map one to one onto the fields, in the same order.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root,
      IncludeSearchBarBinding includedHeader, MaterialButton saveButton,
      FrameLayout progressBarFrame, ConstraintLayout content, TextView titleLoginJust, EditText user,
      EditText email, EditText phone, ImageView logo, ConstraintLayout groupNotify,
      SwitchButton switchFab, RecyclerView imageList, TextView hintImage, TextView titleShadowAvi,
      TextView descriptionHintImage, TextView pageTitle) {
    // Unlike the other base bindings here, which pass 0, this passes 2 to the base constructor.
    super(_bindingComponent, _root, 2);
    this.includedHeader = includedHeader;
    this.saveButton = saveButton;
    this.progressBarFrame = progressBarFrame;
    this.content = content;
    this.titleLoginJust = titleLoginJust;
    this.user = user;
    this.email = email;
    this.phone = phone;
    this.logo = logo;
    this.groupNotify = groupNotify;
    this.switchFab = switchFab;
    this.imageList = imageList;
    this.hintImage = hintImage;
    this.titleShadowAvi = titleShadowAvi;
    this.descriptionHintImage = descriptionHintImage;
    this.pageTitle = pageTitle;
  }
}
