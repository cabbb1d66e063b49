/*
 * Gives typed access to the bookmark and close images of the toolbar_video_detail layout. Each
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.toolbar_video_detail. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it. A concrete subclass finds the two views
 * and hands them to the protected constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ToolbarVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBookmark;

  @NonNull
  public final ImageView toolbarToolbarCloseModal;

  /**
   * Takes the views already found by the subclass and keeps them in final fields for the lifetime
   * of the binding.
   */
  protected ToolbarVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBookmark, ImageView toolbarToolbarCloseModal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBookmark = toolbarBookmark;
    this.toolbarToolbarCloseModal = toolbarToolbarCloseModal;
  }

  @NonNull
  public static ToolbarVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating against root gives the toolbar its parent's layout params. When attachToRoot is
    // false, the caller still adds the view itself.
    return ViewDataBinding.<ToolbarVideoDetailBinding>inflateInternal(inflater, R.layout.toolbar_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, with its XML layout params not resolved
    // against any container.
    return ViewDataBinding.<ToolbarVideoDetailBinding>inflateInternal(inflater, R.layout.toolbar_video_detail, null, false, component);
  }

  public static ToolbarVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from toolbar_video_detail, since the result of the shared bind is
    // cast to this type.
    return (ToolbarVideoDetailBinding)bind(component, view, R.layout.toolbar_video_detail);
  }
}
