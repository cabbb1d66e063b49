/*
 * Exposes the sport icon and sport name views of the item_olympics_hub_sport layout, plus static
 * methods to inflate that layout or bind one of its views. It has the same two fields as
 * ItemOlympicsSportBinding, but every method here is tied to its own layout id. The overloads
 * without a component pass the library default into the ones that take a component.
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

public abstract class ItemOlympicsHubSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSport;

  @NonNull
  public final TextView sportName;

  /**
   * Only stores the two views, which subclasses find under _root before calling this constructor.
   */
  protected ItemOlympicsHubSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSport, TextView sportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSport = iconSport;
    this.sportName = sportName;
  }

  @NonNull
  public static ItemOlympicsHubSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOlympicsHubSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOlympicsHubSportBinding>inflateInternal(inflater, R.layout.item_olympics_hub_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOlympicsHubSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOlympicsHubSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the layout attributes on its root element are not
    // applied against a container.
    return ViewDataBinding.<ItemOlympicsHubSportBinding>inflateInternal(inflater, R.layout.item_olympics_hub_sport, null, false, component);
  }

  public static ItemOlympicsHubSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOlympicsHubSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_olympics_hub_sport, because the result is cast to this binding
    // type.
    return (ItemOlympicsHubSportBinding)bind(component, view, R.layout.item_olympics_hub_sport);
  }
}
