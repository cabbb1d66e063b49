/*
 * Declares the view handles and bindable inputs of the home highlighted-clips section: a nested
 * error block binding, a recycler, and the clip list state, last-bloc flag and page state.
 * Subclasses implement the setters; the getters return the stored fields, null until set. Static
 * factories inflate or bind layout_home_mea through inflateInternal or the base bind.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public abstract class LayoutHomeMeaBinding extends ViewDataBinding {
  /**
   * A nested binding for the included error layout; the subclass forwards lifecycle, invalidation
   * and pending checks to it.
   */
  public final LayoutErrorBinding recommendedClipsErrorBlock;

  public final RecyclerView recommendedClipsRecycler;

  @Bindable
  protected BlocState mClipListBlocState;

  @Bindable
  protected Boolean mIsLastBloc;

  @Bindable
  protected GlobalPageState mPageState;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 1 for the error block binding.
   */
  protected LayoutHomeMeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding recommendedClipsErrorBlock, RecyclerView recommendedClipsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedClipsErrorBlock = recommendedClipsErrorBlock;
    this.recommendedClipsRecycler = recommendedClipsRecycler;
  }

  public abstract void setClipListBlocState(@Nullable BlocState clipListBlocState);

  @Nullable
  public BlocState getClipListBlocState() {
    return mClipListBlocState;
  }

  public abstract void setIsLastBloc(@Nullable Boolean isLastBloc);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  public abstract void setPageState(@Nullable GlobalPageState pageState);

  @Nullable
  public Boolean getIsLastBloc() {
    return mIsLastBloc;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static LayoutHomeMeaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMeaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutHomeMeaBinding>inflateInternal(inflater, R.layout.layout_home_mea, root, attachToRoot, component);
  }

  public static LayoutHomeMeaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMeaBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and does not attach.
    return ViewDataBinding.<LayoutHomeMeaBinding>inflateInternal(inflater, R.layout.layout_home_mea, null, false, component);
  }

  public static LayoutHomeMeaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMeaBinding bind(View view, Object component) {
    // The cast relies on view being the root of layout_home_mea, since the base bind is keyed by
    // that layout id.
    return (LayoutHomeMeaBinding)bind(component, view, R.layout.layout_home_mea);
  }
}
