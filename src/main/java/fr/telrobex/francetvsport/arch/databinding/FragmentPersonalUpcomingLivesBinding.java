/*
 * Gives typed access to the views of the fragment_personal_upcoming_lives layout, which here is a
 * single RecyclerView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so callers get back whatever concrete binding the data binding library pairs with this layout.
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

public abstract class FragmentPersonalUpcomingLivesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView upcomingCalendarRecycler;

  /**
   * Filled in by the concrete subclass once it has located the view in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentPersonalUpcomingLivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView upcomingCalendarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upcomingCalendarRecycler = upcomingCalendarRecycler;
  }

  @NonNull
  public static FragmentPersonalUpcomingLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters registered there
    // take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_upcoming_lives, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalUpcomingLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view and the
    // caller adds the view to a parent itself.
    return ViewDataBinding.<FragmentPersonalUpcomingLivesBinding>inflateInternal(inflater, R.layout.fragment_personal_upcoming_lives, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalUpcomingLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_upcoming_lives, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalUpcomingLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated view gets no parent layout parameters, so its layout_width
    // and layout_height are resolved only once it is added somewhere.
    return ViewDataBinding.<FragmentPersonalUpcomingLivesBinding>inflateInternal(inflater, R.layout.fragment_personal_upcoming_lives, null, false, component);
  }

  public static FragmentPersonalUpcomingLivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalUpcomingLivesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout; the cast
    // narrows the library's ViewDataBinding result to this type.
    return (FragmentPersonalUpcomingLivesBinding)bind(component, view, R.layout.fragment_personal_upcoming_lives);
  }
}
