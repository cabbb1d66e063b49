/*
 * Holds the five views of layout_download_update, three TextViews and two LinearLayouts, with
 * static factories that inflate that layout or bind a view already inflated from it. All inflate
 * overloads reach ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind, always with R.layout.layout_download_update. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so
 * the view fields are the only way to work with the layout.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutDownloadUpdateBinding extends ViewDataBinding {
  /**
   * Final and non-null, and each is set exactly once by the constructor.
   */
  @NonNull
  public final TextView btnDownloadInstall;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final LinearLayout llDownloadUpdate;

  @NonNull
  public final LinearLayout llUpdateAction;

  @NonNull
  public final TextView tvUpdateAvailable;

  /**
   * The argument order must match the order in which the concrete subclass passes views. Swapping
   * two of the three TextView parameters would still compile but would bind the wrong views.
   */
  protected LayoutDownloadUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownloadInstall, TextView btnLater, LinearLayout llDownloadUpdate,
      LinearLayout llUpdateAction, TextView tvUpdateAvailable) {
    // The superclass is initialised with the root and the field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadInstall = btnDownloadInstall;
    this.btnLater = btnLater;
    this.llDownloadUpdate = llDownloadUpdate;
    this.llUpdateAction = llUpdateAction;
    this.tvUpdateAvailable = tvUpdateAvailable;
  }

  @NonNull
  public static LayoutDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_download_update under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutDownloadUpdateBinding>inflateInternal(inflater, R.layout.layout_download_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root view to place itself.
    return ViewDataBinding.<LayoutDownloadUpdateBinding>inflateInternal(inflater, R.layout.layout_download_update, null, false, component);
  }

  public static LayoutDownloadUpdateBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutDownloadUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is layout_download_update.
    return (LayoutDownloadUpdateBinding)bind(component, view, R.layout.layout_download_update);
  }
}
