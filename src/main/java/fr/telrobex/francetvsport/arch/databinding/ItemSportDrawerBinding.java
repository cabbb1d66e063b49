/*
 * Abstract data binding for item_sport_drawer that exposes its one text view. Static factories
 * inflate the layout or wrap an existing view, and the data binding library supplies the concrete
 * instance with sportDrawerText filled from the tree. Factories without a component argument
 * forward the library's default component.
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

public abstract class ItemSportDrawerBinding extends ViewDataBinding {

  @NonNull
  public final TextView sportDrawerText;

  /**
   * Subclasses pass the text view already found in the inflated tree; the field is final, so it
   * cannot be swapped later.
   */
  protected ItemSportDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sportDrawerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportDrawerText = sportDrawerText;
  }

  @NonNull
  public static ItemSportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemSportDrawerBinding>inflateInternal(inflater, R.layout.item_sport_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSportDrawerBinding>inflateInternal(inflater, R.layout.item_sport_drawer, null, false, component);
  }

  public static ItemSportDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library pick the binding class for view, and the result is cast to
    // this type.
    return (ItemSportDrawerBinding)bind(component, view, R.layout.item_sport_drawer);
  }
}
