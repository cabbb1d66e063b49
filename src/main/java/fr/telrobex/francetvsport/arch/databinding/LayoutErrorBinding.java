/*
 * Holds typed, final references to the four views of R.layout.layout_error and provides static
 * ways to create a binding for it. The inflate overloads end in inflateInternal and the bind
 * overloads end in ViewDataBinding's bind, both keyed by the layout_error id. Which concrete class
 * comes back is left to that lookup. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated ones let the caller pass one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.telrobex.francetvsport.arch.R;

/**
 * Data-binding base for layout_error: the error picture, its two texts and the retry button.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
  /**
   * The retry button. It is only exposed here, so any click handling is attached by the code that
   * holds the binding.
   */
  @NonNull
  public final MaterialButton buttonErrorRetry;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final TextView textErrorWeHaveProblem;

  @NonNull
  public final TextView textviewErrorOups;

  /**
   * The views arrive already cast by the subclass. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonErrorRetry, ImageView icError, TextView textErrorWeHaveProblem, TextView textviewErrorOups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonErrorRetry = buttonErrorRetry;
    this.icError = icError;
    this.textErrorWeHaveProblem = textErrorWeHaveProblem;
    this.textviewErrorOups = textviewErrorOups;
  }

  /**
   * Uses the default component, which is null unless one was set globally.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated error view.
   */
  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are ignored.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  /**
   * view must come from layout_error, since the lookup is by that layout id.
   */
  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for layout_error returns a LayoutErrorBinding.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
