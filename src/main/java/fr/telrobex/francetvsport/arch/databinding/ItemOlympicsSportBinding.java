/*
 * Exposes the sport icon and sport name views of the item_olympics_sport layout, along with static
 * methods that inflate that layout or bind a view built from it. Every method fixes the layout id
 * to item_olympics_sport. The methods without a component use
 * DataBindingUtil.getDefaultComponent() and then call the versions that take a component.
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

public abstract class ItemOlympicsSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSport;

  @NonNull
  public final TextView sportName;

  /**
   * Subclasses find iconSport and sportName under _root and pass them in, and the final fields
   * keep those references for as long as the binding exists.
   */
  protected ItemOlympicsSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSport, TextView sportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSport = iconSport;
    this.sportName = sportName;
  }

  @NonNull
  public static ItemOlympicsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the row is added to root at once. If it is false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOlympicsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOlympicsSportBinding>inflateInternal(inflater, R.layout.item_olympics_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOlympicsSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOlympicsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout attributes are not
    // resolved.
    return ViewDataBinding.<ItemOlympicsSportBinding>inflateInternal(inflater, R.layout.item_olympics_sport, null, false, component);
  }

  public static ItemOlympicsSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOlympicsSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from item_olympics_sport.
    return (ItemOlympicsSportBinding)bind(component, view, R.layout.item_olympics_sport);
  }
}
