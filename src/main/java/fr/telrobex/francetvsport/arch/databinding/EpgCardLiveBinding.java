/*
 * Typed holder for the five views of the epg_card_live layout, plus static factories that inflate
 * the layout or bind a view already built from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.epg_card_live, and the ones without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The class declares no bindable
 * variables, so it only exposes views.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fr.telrobex.francetvsport.arch.R;

public abstract class EpgCardLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rectangleCardLiveBackground;

  @NonNull
  public final TextView epgAirTime;

  @NonNull
  public final TextView epgLiveCardTitle;

  @NonNull
  public final TextView epgLiveCardDescription;

  @NonNull
  public final ProgressBar epgCardLiveProgressBar;

  /**
   * EpgCardLiveBindingImpl passes slots 1 to 5 of its mapped view array in exactly this parameter
   * order, so a view added to the layout needs both a matching parameter and a matching slot.
   */
  protected EpgCardLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rectangleCardLiveBackground,
      TextView epgAirTime,
      TextView epgLiveCardTitle,
      TextView epgLiveCardDescription,
      ProgressBar epgCardLiveProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangleCardLiveBackground = rectangleCardLiveBackground;
    this.epgAirTime = epgAirTime;
    this.epgLiveCardTitle = epgLiveCardTitle;
    this.epgLiveCardDescription = epgLiveCardDescription;
    this.epgCardLiveProgressBar = epgCardLiveProgressBar;
  }

  @NonNull
  public static EpgCardLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root gives the inflated view its layout
    // params, and attachToRoot adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgCardLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpgCardLiveBinding>inflateInternal(inflater, R.layout.epg_card_live, root, attachToRoot, component);
  }

  @NonNull
  public static EpgCardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgCardLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the layout's root layout_ attributes are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<EpgCardLiveBinding>inflateInternal(inflater, R.layout.epg_card_live, null, false, component);
  }

  public static EpgCardLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgCardLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from epg_card_live.
    return (EpgCardLiveBinding)bind(component, view, R.layout.epg_card_live);
  }
}
