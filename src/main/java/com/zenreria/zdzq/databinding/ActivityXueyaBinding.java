/*
 * View binding for the activity_xueya layout. inflate turns the layout into views, and bind looks
 * up each required child by id and hands them all to the private constructor, so every public
 * field of a built instance is non-null. AdActivity calls the one-argument inflate by reflection
 * to build a screen's binding. A missing view fails at once with a NullPointerException naming the
 * id, instead of leaving a null field behind.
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

import com.zenreria.zdzq.view.CircleProgressView;
import com.zenreria.zdzq.view.CircleTextureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.toolkit.health.app.R;

/**
 * Holds the views of the activity_xueya layout, whose root is a ConstraintLayout.
 */
public final class ActivityXueyaBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final CircleTextureView textureView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  private ActivityXueyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull CircleProgressView circleProgress,
      @NonNull CircleTextureView textureView,
      @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tv1,
      @NonNull TextView tv3,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.circleProgress = circleProgress;
    this.textureView = textureView;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller attaches the root, e.g. through setContentView.
   */
  @NonNull
  public static ActivityXueyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; attaching happens below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_xueya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueyaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // so the code after the block can name that view.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported, even if several
      // are absent.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      return new ActivityXueyaBinding((ConstraintLayout) rootView, btnCancel, circleProgress, textureView, topBar, tv1, tv3, tv5);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
