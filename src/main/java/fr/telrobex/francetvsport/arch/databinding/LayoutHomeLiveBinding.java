/*
 * Declares the view handles and the three bindable inputs of the home live section (last-bloc
 * flag, live list bloc state, page state), plus static factories that inflate or bind
 * layout_home_live. Subclasses supply the setters, which decide how each input becomes view state;
 * the getters here return the stored fields, which stay null until a setter runs. Every factory
 * ends in inflateInternal or the base bind with the same layout id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public abstract class LayoutHomeLiveBinding extends ViewDataBinding {
  public final RecyclerView livesRecycler;

  public final View separator;

  public final TextView textviewHomeFragmentLabelEnDirect;

  /**
   * A nested binding for an included layout rather than a plain view, so its lifecycle owner,
   * invalidation and pending bindings have to be forwarded by the subclass.
   */
  public final LayoutVoirTousDirectsBinding voirPlusLivesButton;

  /**
   * Protected so subclass setters can assign the field directly before marking it dirty.
   */
  @Bindable
  protected Boolean mIsLastBloc;

  @Bindable
  protected BlocState mLiveListBlocState;

  @Bindable
  protected GlobalPageState mPageState;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 1 for the nested button binding.
   */
  protected LayoutHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView livesRecycler, View separator, TextView textviewHomeFragmentLabelEnDirect,
      LayoutVoirTousDirectsBinding voirPlusLivesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livesRecycler = livesRecycler;
    this.separator = separator;
    this.textviewHomeFragmentLabelEnDirect = textviewHomeFragmentLabelEnDirect;
    this.voirPlusLivesButton = voirPlusLivesButton;
  }

  public abstract void setIsLastBloc(@Nullable Boolean isLastBloc);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  public abstract void setPageState(@Nullable GlobalPageState pageState);

  @Nullable
  public BlocState getLiveListBlocState() {
    return mLiveListBlocState;
  }

  public abstract void setLiveListBlocState(@Nullable BlocState liveListBlocState);

  @Nullable
  public Boolean getIsLastBloc() {
    return mIsLastBloc;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static LayoutHomeLiveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLiveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutHomeLiveBinding>inflateInternal(inflater, R.layout.layout_home_live, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach.
   */
  public static LayoutHomeLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLiveBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutHomeLiveBinding>inflateInternal(inflater, R.layout.layout_home_live, null, false, component);
  }

  public static LayoutHomeLiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLiveBinding bind(View view, Object component) {
    // The cast relies on view being the root of layout_home_live, since the base bind is keyed by
    // that layout id.
    return (LayoutHomeLiveBinding)bind(component, view, R.layout.layout_home_live);
  }
}
