/*
 * Describes the item_epg_day layout, which wraps two nested bindings: one for the selected look of
 * a day entry and one for its non-selected look. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the layout id item_epg_day. When the caller gives
 * no component, the default binding component is used. A subclass supplies both child bindings to
 * the constructor, which keeps them in final fields for the binding's whole life.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemEpgDayBinding extends ViewDataBinding {
  @NonNull
  public final ItemEpgDayNonSelectedBinding epgDayNonSelected;

  @NonNull
  public final ItemEpgDaySelectedBinding epgDaySelectedView;

  /**
   * The two children arrive already built, and the constructor only stores them. _localFieldCount
   * goes to the superclass and sets how many observed fields the subclass tracks.
   */
  protected ItemEpgDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEpgDayNonSelectedBinding epgDayNonSelected,
      ItemEpgDaySelectedBinding epgDaySelectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDayNonSelected = epgDayNonSelected;
    this.epgDaySelectedView = epgDaySelectedView;
  }

  @NonNull
  public static ItemEpgDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass straight through, so the inflated view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemEpgDayBinding>inflateInternal(inflater, R.layout.item_epg_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ItemEpgDayBinding>inflateInternal(inflater, R.layout.item_epg_day, null, false, component);
  }

  public static ItemEpgDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpgDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_epg_day.
    return (ItemEpgDayBinding)bind(component, view, R.layout.item_epg_day);
  }
}
