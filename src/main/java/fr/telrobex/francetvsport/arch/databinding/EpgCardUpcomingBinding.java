/*
 * Typed holder for the five views of the epg_card_upcoming layout: the background image, the air
 * time, title and description texts, and the bellSwitch image. The static factories inflate the
 * layout or bind an existing view through ViewDataBinding with R.layout.epg_card_upcoming, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. No bindable variable is
 * declared, so the object only exposes views.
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

public abstract class EpgCardUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rectangleCardLiveBackground;

  @NonNull
  public final TextView epgAirTime;

  @NonNull
  public final TextView epgUpcomingLiveCardTitle;

  @NonNull
  public final TextView epgUpcomingLiveDescription;

  @NonNull
  public final ImageView bellSwitch;

  /**
   * EpgCardUpcomingBindingImpl fills these parameters from slots 1 to 5 in this order, with
   * bellSwitch last from slot 5.
   */
  protected EpgCardUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rectangleCardLiveBackground,
      TextView epgAirTime,
      TextView epgUpcomingLiveCardTitle,
      TextView epgUpcomingLiveDescription,
      ImageView bellSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangleCardLiveBackground = rectangleCardLiveBackground;
    this.epgAirTime = epgAirTime;
    this.epgUpcomingLiveCardTitle = epgUpcomingLiveCardTitle;
    this.epgUpcomingLiveDescription = epgUpcomingLiveDescription;
    this.bellSwitch = bellSwitch;
  }

  @NonNull
  public static EpgCardUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated card its layout params; attachToRoot true also adds it to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgCardUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpgCardUpcomingBinding>inflateInternal(inflater, R.layout.epg_card_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static EpgCardUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgCardUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the card's own layout_ attributes are not applied until it is added to a
    // parent.
    return ViewDataBinding.<EpgCardUpcomingBinding>inflateInternal(inflater, R.layout.epg_card_upcoming, null, false, component);
  }

  public static EpgCardUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgCardUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from epg_card_upcoming, since the result is cast to this
    // type.
    return (EpgCardUpcomingBinding)bind(component, view, R.layout.epg_card_upcoming);
  }
}
