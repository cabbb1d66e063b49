/*
 * Abstract data binding for layout_slider_clips that exposes its RecyclerView and its title
 * TextView as final fields. Instances come only from the static inflate and bind methods. The
 * overloads without a component add DataBindingUtil's default one, and all of them reach
 * ViewDataBinding with this layout id and cast the result to this type.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutSliderClipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sliderClipsRecycler;

  @NonNull
  public final TextView sliderClipsTitle;

  protected LayoutSliderClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sliderClipsRecycler, TextView sliderClipsTitle) {
    // The local field count is passed in by the subclass and forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderClipsRecycler = sliderClipsRecycler;
    this.sliderClipsTitle = sliderClipsTitle;
  }

  @NonNull
  public static LayoutSliderClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if given, only supplies layout params; with true, the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSliderClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSliderClipsBinding>inflateInternal(inflater, R.layout.layout_slider_clips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSliderClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSliderClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false, so the returned
    // root stands alone.
    return ViewDataBinding.<LayoutSliderClipsBinding>inflateInternal(inflater, R.layout.layout_slider_clips, null, false, component);
  }

  public static LayoutSliderClipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSliderClipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view, and the cast
    // narrows the result.
    return (LayoutSliderClipsBinding)bind(component, view, R.layout.layout_slider_clips);
  }
}
