/*
 * Holds the typed view references of fragment_home and the bindable page state, and leaves
 * setPageState to a subclass. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_home. Whichever is used, the result is the
 * binding the library creates for that layout, cast to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

/**
 * Binding base for fragment_home: the swipe-to-refresh root, the bloc column, the loading bar and the included error block.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blocContent;

  @NonNull
  public final NestedScrollView fragmentHomeScrollView;

  @NonNull
  public final SwipeRefreshLayout fragmentHomeSwipeRefreshLayout;

  @NonNull
  public final LayoutErrorBinding globalError;

  @NonNull
  public final ProgressBar indeterminateBar;

  /**
   * Null until set; getPageState returns it as is.
   */
  @Bindable
  protected GlobalPageState mPageState;

  /**
   * The views arrive already located, and the local field count goes to ViewDataBinding, which
   * tracks that many observable fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blocContent, NestedScrollView fragmentHomeScrollView, SwipeRefreshLayout fragmentHomeSwipeRefreshLayout, LayoutErrorBinding globalError, ProgressBar indeterminateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocContent = blocContent;
    this.fragmentHomeScrollView = fragmentHomeScrollView;
    this.fragmentHomeSwipeRefreshLayout = fragmentHomeSwipeRefreshLayout;
    this.globalError = globalError;
    this.indeterminateBar = indeterminateBar;
  }

  /**
   * Declared here so callers can set the state through the base type.
   */
  public abstract void setPageState(@Nullable GlobalPageState pageState);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_home view; the layout id tells the library which binding
    // class to create.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
