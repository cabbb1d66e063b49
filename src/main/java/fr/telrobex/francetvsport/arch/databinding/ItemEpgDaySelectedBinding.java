/*
 * Describes the item_epg_day_selected layout: a day description, day number and month TextView,
 * plus an underline View, stored in final fields by the constructor. Its field names match the
 * non-selected binding except for the suffix, and both bindings call their line underlineEpgDay.
 * Every inflate and bind overload passes the layout id item_epg_day_selected to ViewDataBinding,
 * with the default binding component filling in when the caller gives none. ItemEpgDayBindingImpl
 * receives this binding in included slot 1 and tracks it as local field 1.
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

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemEpgDaySelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView epgDayDescriptionSelected;

  @NonNull
  public final TextView epgDayNumberSelected;

  @NonNull
  public final TextView epgMonthSelected;

  @NonNull
  public final View underlineEpgDay;

  /**
   * The views are passed in already found, and the constructor stores them without any lookup.
   */
  protected ItemEpgDaySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epgDayDescriptionSelected, TextView epgDayNumberSelected, TextView epgMonthSelected,
      View underlineEpgDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDayDescriptionSelected = epgDayDescriptionSelected;
    this.epgDayNumberSelected = epgDayNumberSelected;
    this.epgMonthSelected = epgMonthSelected;
    this.underlineEpgDay = underlineEpgDay;
  }

  @NonNull
  public static ItemEpgDaySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgDaySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEpgDaySelectedBinding>inflateInternal(inflater, R.layout.item_epg_day_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgDaySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgDaySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach returns a detached view whose layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemEpgDaySelectedBinding>inflateInternal(inflater, R.layout.item_epg_day_selected, null, false, component);
  }

  public static ItemEpgDaySelectedBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_epg_day_selected, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpgDaySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_epg_day_selected.
    return (ItemEpgDaySelectedBinding)bind(component, view, R.layout.item_epg_day_selected);
  }
}
