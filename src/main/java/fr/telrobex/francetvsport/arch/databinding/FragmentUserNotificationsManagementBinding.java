/*
 * Gives typed access to the views of the fragment_user_notifications_management layout. These are
 * a scroll view holding an events section (layout, description, separator and recycler) and a
 * sports section (description and recycler). Callers get an instance from the static inflate or
 * bind methods. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the overloads marked @Deprecated, which pass the fixed layout resource to
 * ViewDataBinding. A subclass locates the seven views and passes them through the protected
 * constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentUserNotificationsManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eventsLayout;

  @NonNull
  public final TextView eventsNotificationsDescription;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View separatorNotificationDescription;

  @NonNull
  public final TextView sportsNotificationsDescription;

  @NonNull
  public final RecyclerView sportsRecycler;

  /**
   * Takes the seven views in this parameter order; a subclass must match it exactly, or views end
   * up in the wrong fields or fail the cast.
   */
  protected FragmentUserNotificationsManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout eventsLayout, TextView eventsNotificationsDescription,
      RecyclerView eventsRecycler, NestedScrollView nestedScrollView,
      View separatorNotificationDescription, TextView sportsNotificationsDescription,
      RecyclerView sportsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsLayout = eventsLayout;
    this.eventsNotificationsDescription = eventsNotificationsDescription;
    this.eventsRecycler = eventsRecycler;
    this.nestedScrollView = nestedScrollView;
    this.separatorNotificationDescription = separatorNotificationDescription;
    this.sportsNotificationsDescription = sportsNotificationsDescription;
    this.sportsRecycler = sportsRecycler;
  }

  @NonNull
  public static FragmentUserNotificationsManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component variant of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationsManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_user_notifications_management into root; the result is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUserNotificationsManagementBinding>inflateInternal(inflater, R.layout.fragment_user_notifications_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNotificationsManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationsManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false give a detached hierarchy that the caller must add to a view
    // group.
    return ViewDataBinding.<FragmentUserNotificationsManagementBinding>inflateInternal(inflater, R.layout.fragment_user_notifications_management, null, false, component);
  }

  public static FragmentUserNotificationsManagementBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserNotificationsManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of a fragment_user_notifications_management
    // inflation.
    return (FragmentUserNotificationsManagementBinding)bind(component, view, R.layout.fragment_user_notifications_management);
  }
}
