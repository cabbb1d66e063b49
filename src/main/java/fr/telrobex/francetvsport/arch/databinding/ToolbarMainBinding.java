/*
 * Gives typed access to the toolbar_main layout through the data binding library, and exposes its
 * AppBarLayout and its CollapsingToolbarLayout. Each inflate overload ends in inflateInternal with
 * that layout id, and bind attaches to a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract;
 * ToolbarMainBindingImpl in the same package is the subclass that fills both fields from the
 * mapped views.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.telrobex.francetvsport.arch.R;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsingtoolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ToolbarMainBindingImpl passes zero.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout toolbarAppbar, CollapsingToolbarLayout toolbarCollapsingtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsingtoolbar = toolbarCollapsingtoolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and its top view gets no layout params
    // from a parent.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
