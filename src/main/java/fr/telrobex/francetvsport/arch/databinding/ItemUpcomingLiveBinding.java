/*
 * Declares the handles of layout item_upcoming_live: background and bell ImageViews and title and
 * date TextViews, with static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate this layout through
 * inflateInternal, or bind an existing view through the base bind method and cast the result.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fr.telrobex.francetvsport.arch.R;

public abstract class ItemUpcomingLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView upcomingLiveBackground;

  @NonNull
  public final TextView upcomingLiveTitle;

  @NonNull
  public final TextView upcomingLiveDate;

  @NonNull
  public final ImageView bellSwitch;

  /**
   * A subclass must pass the four views in this order: background, title, date, then bell switch.
   */
  protected ItemUpcomingLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView upcomingLiveBackground,
      TextView upcomingLiveTitle,
      TextView upcomingLiveDate,
      ImageView bellSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here.
    this.upcomingLiveBackground = upcomingLiveBackground;
    this.upcomingLiveTitle = upcomingLiveTitle;
    this.upcomingLiveDate = upcomingLiveDate;
    this.bellSwitch = bellSwitch;
  }

  @NonNull
  public static ItemUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingLiveBinding>inflateInternal(inflater, R.layout.item_upcoming_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemUpcomingLiveBinding>inflateInternal(inflater, R.layout.item_upcoming_live, null, false, component);
  }

  public static ItemUpcomingLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for item_upcoming_live is of this type.
    return (ItemUpcomingLiveBinding)bind(component, view, R.layout.item_upcoming_live);
  }
}
