/*
 * Exposes the date TextView and the RecyclerView of the item_calendar_day layout as typed fields.
 * The inflate overloads build the tree, and bind wraps one that already exists. Overloads without
 * a component call their counterparts with DataBindingUtil.getDefaultComponent(). Those
 * counterparts rely on ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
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

public abstract class ItemCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDayDate;

  /**
   * A nested list inside each calendar item. Its adapter and layout manager are not set here, so
   * callers must provide them before items show.
   */
  @NonNull
  public final RecyclerView upcomingLivesRecycler;

  /**
   * The two views are kept in final fields, and the component, root and _localFieldCount go to
   * ViewDataBinding.
   */
  protected ItemCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarDayDate, RecyclerView upcomingLivesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayDate = calendarDayDate;
    this.upcomingLivesRecycler = upcomingLivesRecycler;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_day, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_calendar_day. It attaches to root only if attachToRoot is true.
    return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_day, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, null, false, component);
  }

  public static ItemCalendarDayBinding bind(@NonNull View view) {
    // Wraps an already inflated item_calendar_day view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views from item_calendar_day, since ViewDataBinding.bind picks the binding by
    // layout id.
    return (ItemCalendarDayBinding)bind(component, view, R.layout.item_calendar_day);
  }
}
