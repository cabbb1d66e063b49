/*
 * Describes the item_epg_day_non_selected layout: three TextViews for the day description, day
 * number and month, plus an underline View, each held in a final field. The inflate overloads
 * either attach the view to a parent or inflate it detached, and bind wraps a view that already
 * exists. All of them pass the layout id item_epg_day_non_selected to ViewDataBinding, using the
 * default binding component when the caller gives none. ItemEpgDayBindingImpl receives an instance
 * of this type in its included slot 2 and registers it as local field 0.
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

public abstract class ItemEpgDayNonSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView epgDayDescriptionNonSelected;

  @NonNull
  public final TextView epgDayNumberNonSelected;

  @NonNull
  public final TextView epgMonthNonSelected;

  @NonNull
  public final View underlineEpgDay;

  /**
   * The four views arrive already looked up by the caller; the constructor only stores them.
   */
  protected ItemEpgDayNonSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView epgDayDescriptionNonSelected, TextView epgDayNumberNonSelected,
      TextView epgMonthNonSelected, View underlineEpgDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDayDescriptionNonSelected = epgDayDescriptionNonSelected;
    this.epgDayNumberNonSelected = epgDayNumberNonSelected;
    this.epgMonthNonSelected = epgMonthNonSelected;
    this.underlineEpgDay = underlineEpgDay;
  }

  @NonNull
  public static ItemEpgDayNonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgDayNonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root can still be given
    // and the view stays detached.
    return ViewDataBinding.<ItemEpgDayNonSelectedBinding>inflateInternal(inflater, R.layout.item_epg_day_non_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgDayNonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides later where the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgDayNonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the result is returned detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemEpgDayNonSelectedBinding>inflateInternal(inflater, R.layout.item_epg_day_non_selected, null, false, component);
  }

  public static ItemEpgDayNonSelectedBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from item_epg_day_non_selected.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpgDayNonSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_epg_day_non_selected.
    return (ItemEpgDayNonSelectedBinding)bind(component, view, R.layout.item_epg_day_non_selected);
  }
}
