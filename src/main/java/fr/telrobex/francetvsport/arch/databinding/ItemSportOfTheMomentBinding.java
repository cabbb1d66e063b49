/*
 * Abstract data binding for item_sport_of_the_moment that exposes a background image and a logo
 * image. Static factories either inflate that layout or bind an existing view, always through the
 * data binding library. The library creates the concrete binding and supplies both image views
 * from the inflated tree. The overloads without a component pass the default one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemSportOfTheMomentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView sportBackground;

  @NonNull
  public final ImageView sportLogo;

  /**
   * Both image views arrive already resolved from the tree, and the final fields fix them for this
   * binding's lifetime.
   */
  protected ItemSportOfTheMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sportBackground, ImageView sportLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportBackground = sportBackground;
    this.sportLogo = sportLogo;
  }

  @NonNull
  public static ItemSportOfTheMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportOfTheMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportOfTheMomentBinding>inflateInternal(inflater, R.layout.item_sport_of_the_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportOfTheMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportOfTheMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemSportOfTheMomentBinding>inflateInternal(inflater, R.layout.item_sport_of_the_moment, null, false, component);
  }

  public static ItemSportOfTheMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportOfTheMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view relies on its layout being item_sport_of_the_moment, which the ID
    // passed here tells the library.
    return (ItemSportOfTheMomentBinding)bind(component, view, R.layout.item_sport_of_the_moment);
  }
}
