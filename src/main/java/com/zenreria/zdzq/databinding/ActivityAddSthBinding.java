/*
 * Gives typed access to the views of the activity_add_sth layout. inflate builds the view tree,
 * optionally adds it to a parent and passes its root to bind. bind looks up eight required child
 * views by id in a fixed order, then either builds the binding or throws naming the first view it
 * could not find. The root must be a QMUIWindowInsetLayout2, since bind casts it to that type and
 * getRoot returns it as that type.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityAddSthBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final EditText content;

  @NonNull
  public final QMUIRadiusImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final EditText title;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityAddSthBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull TextView add,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull EditText content,
      @NonNull QMUIRadiusImageView img, @NonNull TextView time, @NonNull EditText title,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.add = add;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.content = content;
    this.img = img;
    this.time = time;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs for its root cast; a given parent still supplies layout params.
    View root = inflater.inflate(com.toolkit.health.app.R.layout.activity_add_sth, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and leaves id set to the
    // id just tried, so only the first missing view in lookup order is reported.
    missingId: {
      // These id constants come from several R classes; a lookup succeeds only if the integer
      // named here matches the id that the inflated layout gave the view.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.toolkit.health.app.R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = com.toolkit.health.app.R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = com.doris.media.picker.R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.toolkit.health.app.R.id.img;
      QMUIRadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.toolkit.health.app.R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityAddSthBinding((QMUIWindowInsetLayout2) rootView, add, bannerView,
          bannerView2, content, img, time, title, topbar);
    }
    // Example: if add through img are found but time is not, id holds the time id and
    // getResourceName yields a name of the form package:id/time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
