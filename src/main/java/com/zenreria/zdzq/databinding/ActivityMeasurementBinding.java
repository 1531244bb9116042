/*
 * Gives typed access to the views of the activity_measurement layout. inflate creates the view
 * tree, optionally attaches it to a parent and hands the root to bind. bind resolves ten required
 * children by id in a fixed order, then either builds the binding or throws an exception naming
 * the first missing id. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.CircleProgressView;
import com.zenreria.zdzq.view.CircleTextureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.toolkit.health.app.R;

public final class ActivityMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final CircleTextureView textureView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  private ActivityMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull CircleProgressView circleProgress,
      @NonNull ImageView ivHeart, @NonNull FrameLayout previewContainer,
      @NonNull CircleTextureView textureView, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tv1, @NonNull TextView tvHeartRate, @NonNull TextView tvHint,
      @NonNull TextView tvHint1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.circleProgress = circleProgress;
    this.ivHeart = ivHeart;
    this.previewContainer = previewContainer;
    this.textureView = textureView;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tvHeartRate = tvHeartRate;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time; no view is created or looked up again, so repeated
    // calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller receives a detached root and must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false even when a parent exists, so it returns this layout's
    // root and not the parent. With attach true it would return the parent, and the
    // ConstraintLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_measurement, parent, false);
    // Adding the root here rather than through inflate keeps the returned view the layout's own
    // root; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the return. id
    // keeps the last id tried, so the code after the block can report exactly which view was
    // missing.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches beneath rootView and casts to the declared type, so a view with
      // this id but another type throws ClassCastException instead of breaking out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.textureView;
      CircleTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityMeasurementBinding((ConstraintLayout) rootView, btnCancel, circleProgress,
          ivHeart, previewContainer, textureView, topBar, tv1, tvHeartRate, tvHint, tvHint1);
    }
    // Example: if btnCancel and circleProgress are found but ivHeart is not, id holds the ivHeart
    // id and the message ends with a resource name of the form package:id/ivHeart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
