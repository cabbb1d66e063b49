/*
 * Gives typed access to the live section layout: two constraint containers, a live list, a title
 * and a see-more text. It declares no bindable variables. Instances come from the static inflate
 * overloads, which pass layout_new_event_live to inflateInternal, or from bind on an already
 * inflated view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutNewEventLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveContent;

  @NonNull
  public final ConstraintLayout livesMoreContent;

  @NonNull
  public final RecyclerView livesRecycler;

  @NonNull
  public final TextView livesTitle;

  @NonNull
  public final TextView voirPlusTxt;

  /**
   * Receives views a subclass has already found; the count tells the base class how many
   * observable local fields to track.
   */
  protected LayoutNewEventLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout liveContent, ConstraintLayout livesMoreContent, RecyclerView livesRecycler,
      TextView livesTitle, TextView voirPlusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContent = liveContent;
    this.livesMoreContent = livesMoreContent;
    this.livesRecycler = livesRecycler;
    this.livesTitle = livesTitle;
    this.voirPlusTxt = voirPlusTxt;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutNewEventLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewEventLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewEventLiveBinding>inflateInternal(inflater, R.layout.layout_new_event_live, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewEventLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is detached.
   */
  @Deprecated
  @NonNull
  public static LayoutNewEventLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewEventLiveBinding>inflateInternal(inflater, R.layout.layout_new_event_live, null, false, component);
  }

  /**
   * Expects a view inflated from layout_new_event_live; the result is cast to this type.
   */
  @NonNull
  public static LayoutNewEventLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewEventLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewEventLiveBinding)bind(component, view, R.layout.layout_new_event_live);
  }
}
