package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Data-binding base for toolbar_player. It wraps an included toolbar_video_detail layout as a
 * nested ToolbarVideoDetailBinding.
 */
public abstract class ToolbarPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarVideoDetailBinding toolbarVideoDetail;

  protected ToolbarPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarVideoDetailBinding toolbarVideoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarVideoDetail = toolbarVideoDetail;
  }

  @NonNull
  public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ToolbarPlayerBinding>inflateInternal(inflater, R.layout.toolbar_player, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ToolbarPlayerBinding>inflateInternal(inflater, R.layout.toolbar_player, null, false, component);
  }

  public static ToolbarPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class to build. The view must come from toolbar_player.
    return (ToolbarPlayerBinding)bind(component, view, R.layout.toolbar_player);
  }
}
