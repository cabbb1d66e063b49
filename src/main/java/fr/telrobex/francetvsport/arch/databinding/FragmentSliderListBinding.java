/*
 * Gives typed access to the fragment_slider_list layout: a recycler for sliders and a nested
 * binding for an included button layout. Instances come from the static inflate and bind methods.
 * The shorter forms supply DataBindingUtil's default component and forward to the forms marked
 * @Deprecated, which pass the fixed layout resource to ViewDataBinding. A subclass supplies the
 * located views through the protected constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentSliderListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutVoirToutesLesVideosBinding buttonSeeAllVideos;

  @NonNull
  public final RecyclerView slidersRecycler;

  /**
   * Stores the nested binding and the recycler; the superclass keeps the component, the root and
   * the count of observed local fields.
   */
  protected FragmentSliderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVoirToutesLesVideosBinding buttonSeeAllVideos, RecyclerView slidersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAllVideos = buttonSeeAllVideos;
    this.slidersRecycler = slidersRecycler;
  }

  @NonNull
  public static FragmentSliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component variant of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_slider_list into root and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSliderListBinding>inflateInternal(inflater, R.layout.fragment_slider_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSliderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach produce a detached hierarchy.
    return ViewDataBinding.<FragmentSliderListBinding>inflateInternal(inflater, R.layout.fragment_slider_list, null, false, component);
  }

  public static FragmentSliderListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSliderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_slider_list.
    return (FragmentSliderListBinding)bind(component, view, R.layout.fragment_slider_list);
  }
}
