/*
 * One binding type shared by several layouts. Five constructors store four values into the same
 * four fields, each in its own order, with a classId that the first two take as an argument and
 * the others fix at 4, 5 or 6. bind() finds headerTitle, headerBack and headerDivider under a
 * ConstraintLayout root and uses the first constructor with classId 7. getRoot() returns rootView
 * for every classId.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class IncludeSearchBarBinding implements ViewBinding {
  // selects which of the merged layouts this binding represents
  public final int classId;

  public final ConstraintLayout rootView;

  public final TextView pollRobot;

  public final View sampleViewVehicle;

  /**
   * Typed Object so it can take a ViewGroup, an ItemHeaderBinding or a view, depending on the
   * constructor.
   */
  public final Object statusVehicle;

  public final View titliView;

  public IncludeSearchBarBinding(ConstraintLayout rootView, ViewGroup statusVehicle,
      TextView pollRobot, View sampleViewVehicle, View titliView, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.statusVehicle = statusVehicle;
    this.pollRobot = pollRobot;
    this.sampleViewVehicle = sampleViewVehicle;
    this.titliView = titliView;
  }

  /**
   * Here statusVehicle holds a binding rather than a view, and estimatedTime goes to
   * sampleViewVehicle.
   */
  public IncludeSearchBarBinding(ConstraintLayout rootView, ItemHeaderBinding deliveryStatus,
      View estimatedTime, TextView orderTracking, TextView ogId, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.statusVehicle = deliveryStatus;
    this.sampleViewVehicle = estimatedTime;
    this.pollRobot = orderTracking;
    this.titliView = ogId;
  }

  /**
   * Field order differs from the parameters: goodsName goes to titliView and tvWeight to
   * statusVehicle.
   */
  public IncludeSearchBarBinding(ConstraintLayout rootView, TextView textTitle,
      TextView goodsName, TextView tvWeight, ImageView weightBag) {
    this.classId = 6;
    this.rootView = rootView;
    this.pollRobot = textTitle;
    this.titliView = goodsName;
    this.statusVehicle = tvWeight;
    this.sampleViewVehicle = weightBag;
  }

  public IncludeSearchBarBinding(ConstraintLayout rootView, TextView pollRobot,
      MaterialCardView imageWarperVehicle, RecyclerView vehiclePhotos,
      AppCompatImageButton vcStatus) {
    this.classId = 4;
    this.rootView = rootView;
    this.pollRobot = pollRobot;
    this.statusVehicle = imageWarperVehicle;
    this.sampleViewVehicle = vehiclePhotos;
    this.titliView = vcStatus;
  }

  /**
   * vehiclePhotosList lands in titliView and the page indicator in sampleViewVehicle.
   */
  public IncludeSearchBarBinding(ConstraintLayout rootView,
      MaterialCardView sliderVehicleList,
      CircleIndicator2 vehiclePageIndicator, RecyclerView vehiclePhotosList,
      TextView pollRobot) {
    this.classId = 5;
    this.rootView = rootView;
    this.statusVehicle = sliderVehicleList;
    this.sampleViewVehicle = vehiclePageIndicator;
    this.titliView = vehiclePhotosList;
    this.pollRobot = pollRobot;
  }

  public static IncludeSearchBarBinding bind(View rootView) {
    ConstraintLayout view = (ConstraintLayout) rootView;
    // id is set before each lookup, so the exception names the first missing view, e.g.
    // R.id.headerBack when only the title is found.
    int id = R.id.headerTitle;
    TextView query = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (query != null) {
      id = R.id.headerBack;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search != null) {
        id = R.id.headerDivider;
        View searchBar = ViewBindings.findChildViewById(rootView, id);
        if (searchBar != null) {
          // The root fills both rootView and statusVehicle; headerTitle goes to pollRobot,
          // headerBack to sampleViewVehicle and headerDivider to titliView.
          return new IncludeSearchBarBinding(view, view, query, search, searchBar, 7);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
      switch (this.classId) {
          default:
              return this.rootView;
      }
  }
}
