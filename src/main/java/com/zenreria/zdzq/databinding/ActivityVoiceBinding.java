/*
 * Gives typed access to the views of the activity_voice layout, among them a DecibelsView, an
 * image button and six TypeTextView1 fields. inflate builds the tree and hands its root to bind.
 * bind looks up eleven required children by id in a fixed order, then either builds the binding or
 * throws naming the first id not found. The root must be a QMUIWindowInsetLayout2, because bind
 * casts it to that type.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.DecibelsView;
import com.zenreria.zdzq.view.TypeTextView1;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.toolkit.health.app.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Resource names in snake case, such as cl_home, map to camel case fields such as this one, and
   * bind pairs them one to one.
   */
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final DecibelsView decibelsView;

  @NonNull
  public final QMUIAlphaImageButton ibDecibels;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TypeTextView1 tvTab1Title;

  @NonNull
  public final TypeTextView1 tvTab1Value;

  @NonNull
  public final TypeTextView1 tvTab2Title;

  @NonNull
  public final TypeTextView1 tvTab2Value;

  @NonNull
  public final TypeTextView1 tvTab3Title;

  @NonNull
  public final TypeTextView1 tvTab3Value;

  private ActivityVoiceBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ConstraintLayout clHome, @NonNull DecibelsView decibelsView,
      @NonNull QMUIAlphaImageButton ibDecibels, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvHint1, @NonNull TypeTextView1 tvTab1Title,
      @NonNull TypeTextView1 tvTab1Value, @NonNull TypeTextView1 tvTab2Title,
      @NonNull TypeTextView1 tvTab2Value, @NonNull TypeTextView1 tvTab3Title,
      @NonNull TypeTextView1 tvTab3Value) {
    this.rootView = rootView;
    this.clHome = clHome;
    this.decibelsView = decibelsView;
    this.ibDecibels = ibDecibels;
    this.topBar = topBar;
    this.tvHint1 = tvHint1;
    this.tvTab1Title = tvTab1Title;
    this.tvTab1Value = tvTab1Value;
    this.tvTab2Title = tvTab2Title;
    this.tvTab2Value = tvTab2Value;
    this.tvTab3Title = tvTab3Title;
    this.tvTab3Value = tvTab3Value;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    // Returns the root captured by bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent and the
    // cast in bind stays valid; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    // Only a non-null parent works when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this labeled block and skips the constructor.
    // id is assigned before each lookup, so it always names the view that came back null.
    missingId: {
      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.decibels_view;
      // The generic return type casts the found view to DecibelsView, so a view of another type
      // under this id throws ClassCastException rather than returning null.
      DecibelsView decibelsView = ViewBindings.findChildViewById(rootView, id);
      if (decibelsView == null) {
        break missingId;
      }

      id = R.id.ib_decibels;
      QMUIAlphaImageButton ibDecibels = ViewBindings.findChildViewById(rootView, id);
      if (ibDecibels == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_tab1_title;
      TypeTextView1 tvTab1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Title == null) {
        break missingId;
      }

      id = R.id.tv_tab1_value;
      TypeTextView1 tvTab1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Value == null) {
        break missingId;
      }

      id = R.id.tv_tab2_title;
      TypeTextView1 tvTab2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Title == null) {
        break missingId;
      }

      id = R.id.tv_tab2_value;
      TypeTextView1 tvTab2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Value == null) {
        break missingId;
      }

      id = R.id.tv_tab3_title;
      TypeTextView1 tvTab3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3Title == null) {
        break missingId;
      }

      id = R.id.tv_tab3_value;
      TypeTextView1 tvTab3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3Value == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the argument order must match the
      // constructor's parameter order.
      return new ActivityVoiceBinding((QMUIWindowInsetLayout2) rootView, clHome, decibelsView,
          ibDecibels, topBar, tvHint1, tvTab1Title, tvTab1Value, tvTab2Title, tvTab2Value,
          tvTab3Title, tvTab3Value);
    }
    // Example: if cl_home through tvHint1 are found but tv_tab1_title is not, id holds that id and
    // the message ends with a name of the form package:id/tv_tab1_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
