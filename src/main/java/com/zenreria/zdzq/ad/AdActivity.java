package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: inflates the screen's view binding (its type argument), binds the
 * ButterKnife fields, then calls setupViews. Ads are a service that is not rebuilt here: this is
 * a stand-in that shows none, so showAd runs the after-ad step, onResumeLater, at once.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        binding = inflateBinding();
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass, e);
        }
    }

    protected abstract void setupViews();

    /** The screen's step after an ad has been shown. */
    protected void onResumeLater() {
    }

    /** Stand-in for an interstitial ad: none is shown, the after-ad step runs at once. */
    protected void showAd() {
        onResumeLater();
    }

    /** Stand-in for the banner ad: none is shown. */
    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    protected void showTip(View topBar, String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showErrorTip(View topBar, String text) {
        showTip(topBar, text);
    }
}
