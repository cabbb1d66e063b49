/*
 * Base type for the live-info block binding. Its final fields give typed access to the block's
 * views and to the nested binding of an included layout. Its static methods create an instance for
 * R.layout.layout_bloc_live_info. Every inflate path ends in inflateInternal and every bind path
 * ends in ViewDataBinding's bind, both keyed by that layout id. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Binding for the layout_bloc_live_info layout: the live-info preview web view, its blur overlay and its "see all" button.
 */
public abstract class LayoutBlocLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final View blurView;

  @NonNull
  public final WebView filInfoWebview;

  /**
   * The layout's root. LayoutBlocLiveInfoBindingImpl takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout liveBlocContent;

  /**
   * This is a binding, not a view. It drives the included layout, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutVoirPlusBinding showMoreArticles;

  /**
   * Values are stored exactly as given. LayoutBlocLiveInfoBindingImpl passes 1 for
   * _localFieldCount.
   */
  protected LayoutBlocLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View blurView, WebView filInfoWebview, FrameLayout liveBlocContent, LayoutVoirPlusBinding showMoreArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.filInfoWebview = filInfoWebview;
    this.liveBlocContent = liveBlocContent;
    this.showMoreArticles = showMoreArticles;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static LayoutBlocLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is only used for layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutBlocLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBlocLiveInfoBinding>inflateInternal(inflater, R.layout.layout_bloc_live_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so XML layout parameters on the root are not applied.
   */
  @NonNull
  public static LayoutBlocLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is never attached anywhere.
   */
  @Deprecated
  @NonNull
  public static LayoutBlocLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBlocLiveInfoBinding>inflateInternal(inflater, R.layout.layout_bloc_live_info, null, false, component);
  }

  /**
   * view must have been inflated from layout_bloc_live_info, because the lookup uses that id.
   */
  public static LayoutBlocLiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlocLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout returns a LayoutBlocLiveInfoBinding.
    return (LayoutBlocLiveInfoBinding)bind(component, view, R.layout.layout_bloc_live_info);
  }
}
