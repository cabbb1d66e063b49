/*
 * Exposes the recycler of the fragment_upcoming_lives_list layout as a typed field. Instances come
 * from the static inflate and bind methods. The overloads without a component use
 * DataBindingUtil's default component and forward to the overloads marked @Deprecated, which pass
 * the fixed layout resource to ViewDataBinding. The protected constructor takes the already
 * located recycler from a subclass.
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

public abstract class FragmentUpcomingLivesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView upcomingLivesCalendarRecycler;

  /**
   * The superclass keeps the component, the root and the observed-field count; this class keeps
   * only the recycler.
   */
  protected FragmentUpcomingLivesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView upcomingLivesCalendarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upcomingLivesCalendarRecycler = upcomingLivesCalendarRecycler;
  }

  @NonNull
  public static FragmentUpcomingLivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingLivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_upcoming_lives_list; the result joins root only if attachToRoot is true.
    return ViewDataBinding.<FragmentUpcomingLivesListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_lives_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingLivesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, and the default component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingLivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the returned hierarchy is detached.
    return ViewDataBinding.<FragmentUpcomingLivesListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_lives_list, null, false, component);
  }

  public static FragmentUpcomingLivesListBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingLivesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_upcoming_lives_list.
    return (FragmentUpcomingLivesListBinding)bind(component, view, R.layout.fragment_upcoming_lives_list);
  }
}
