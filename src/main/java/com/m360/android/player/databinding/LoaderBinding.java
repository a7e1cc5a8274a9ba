/*
 * Wraps the single-view loader layout. Its only field and its root refer to the same FrameLayout,
 * whether it comes from inflate or from another binding that passes in an included loader view.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.m360.android.player.R;

/**
 * Typed view references for loader. Its root carries the id loader, so the loader field is the
 * root itself.
 */
public final class LoaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout loader;

  private LoaderBinding(FrameLayout rootView, FrameLayout loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nothing but the argument itself, because no child lookup exists here that could report
   * a missing view.
   */
  public static LoaderBinding bind(View rootView) {
    if (rootView == null) {
      // An explicit check, since the cast below would let a null through silently.
      throw new NullPointerException("rootView");
    }
    // Any non-FrameLayout root throws ClassCastException here, and that also applies to views
    // passed in from the other bindings.
    FrameLayout loader = (FrameLayout) rootView;
    return new LoaderBinding((FrameLayout) rootView, loader);
  }
}
