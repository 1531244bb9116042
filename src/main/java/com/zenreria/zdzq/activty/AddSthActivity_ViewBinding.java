/*
 * Binds AddSthActivity's annotated view fields from a root view and clears them again. The
 * constructor looks up each id in source and casts it to the field's type, failing with an
 * exception when a required view is absent. unbind nulls every field and the stored target, so a
 * second unbind throws.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

public class AddSthActivity_ViewBinding implements Unbinder {
   private AddSthActivity target;

   @UiThread
   public AddSthActivity_ViewBinding(AddSthActivity target, View source) {
      this.target = target;
      // Each description string names the field and appears in the error text if the lookup fails.
      target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
      target.et_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'et_title'", EditText.class);
      target.et_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'et_content'", EditText.class);
      target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
      target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
      target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
      target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
   }

   @Override
   public void unbind() {
      // The target is copied first so its fields can still be cleared after the stored reference
      // is dropped.
      AddSthActivity bound = target;
      if (bound != null) {
         target = null;
         bound.topbar = null;
         bound.et_title = null;
         bound.et_content = null;
         bound.time = null;
         bound.add = null;
         bound.img = null;
         bound.bannerView = null;
      } else {
         // Reached on any unbind after the first, since the first one clears target.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
