/*
 * Holds references to the three views of layout_button_save and offers static factories that
 * either inflate that layout or bind a view already inflated from it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each
 * time with R.layout.layout_button_save. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead. Instances come only from a subclass, because the
 * class is abstract and its constructor is protected.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutButtonSaveBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, and they are assigned once in the constructor.
   */
  @NonNull
  public final View background;

  @NonNull
  public final MaterialButton buttonSaveFavorite;

  @NonNull
  public final View separator;

  protected LayoutButtonSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, MaterialButton buttonSaveFavorite, View separator) {
    // The superclass receives the component, the root and the observed-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.buttonSaveFavorite = buttonSaveFavorite;
    this.separator = separator;
  }

  @NonNull
  public static LayoutButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then behaves exactly like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_button_save under root, attaches the result only when
    // attachToRoot is true, and returns it typed as this binding.
    return ViewDataBinding.<LayoutButtonSaveBinding>inflateInternal(inflater, R.layout.layout_button_save, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutButtonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, and the caller must add its root to a
    // hierarchy.
    return ViewDataBinding.<LayoutButtonSaveBinding>inflateInternal(inflater, R.layout.layout_button_save, null, false, component);
  }

  public static LayoutButtonSaveBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout. The default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutButtonSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_button_save, because the lookup is
    // keyed by that layout id.
    return (LayoutButtonSaveBinding)bind(component, view, R.layout.layout_button_save);
  }
}
