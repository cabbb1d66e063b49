/*
 * Declares the "sport of the moment" block of the home screen: a separator, a RecyclerView and a
 * label. It also holds three bindable inputs, isLastBloc, pageState and sportOfTheMomentBlocState.
 * The inputs have public getters and abstract setters, so a subclass decides how a change is
 * applied to the views. The static inflate and bind overloads create or attach an instance for
 * R.layout.layout_home_event, forwarding to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public abstract class LayoutHomeEventBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View members such as visibility are available here.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView sportsOfTheMomentRecycler;

  @NonNull
  public final TextView textviewHomeFragmentLabelSportOfTheMoment;

  @Bindable
  protected Boolean mIsLastBloc;

  @Bindable
  protected GlobalPageState mPageState;

  @Bindable
  protected BlocState mSportOfTheMomentBlocState;

  /**
   * A subclass passes the three views by position, in this order, after the count of observed
   * local fields.
   */
  protected LayoutHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, RecyclerView sportsOfTheMomentRecycler,
      TextView textviewHomeFragmentLabelSportOfTheMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.sportsOfTheMomentRecycler = sportsOfTheMomentRecycler;
    this.textviewHomeFragmentLabelSportOfTheMoment = textviewHomeFragmentLabelSportOfTheMoment;
  }

  /**
   * Abstract so that the subclass can mark its dirty state and request a rebind.
   */
  public abstract void setIsLastBloc(@Nullable Boolean isLastBloc);

  @Nullable
  public Boolean getIsLastBloc() {
    return mIsLastBloc;
  }

  /**
   * Applying the change is left to the subclass.
   */
  public abstract void setPageState(@Nullable GlobalPageState pageState);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  /**
   * The block's own state, separate from the page-wide state.
   */
  public abstract void setSportOfTheMomentBlocState(@Nullable BlocState sportOfTheMomentBlocState);

  @Nullable
  public BlocState getSportOfTheMomentBlocState() {
    return mSportOfTheMomentBlocState;
  }

  @NonNull
  public static LayoutHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root.
    return (LayoutHomeEventBinding)inflateInternal(inflater, R.layout.layout_home_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the view is created detached.
    return (LayoutHomeEventBinding)inflateInternal(inflater, R.layout.layout_home_event, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static LayoutHomeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the parent class create the matching binding type for the view.
    return (LayoutHomeEventBinding)bind(bindingComponent, view, R.layout.layout_home_event);
  }
}
