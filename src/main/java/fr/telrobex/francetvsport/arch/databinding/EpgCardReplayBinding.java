/*
 * Typed holder for the seven views of the epg_card_replay layout: three images (background, play
 * pictogram, replay icon) and four texts (air time, title, description, air date). Static
 * factories inflate that layout or bind an existing view through ViewDataBinding, with
 * R.layout.epg_card_replay and DataBindingUtil.getDefaultComponent() when no component is given.
 * The class declares no bindable variables, and a subclass supplies every view once through the
 * protected constructor.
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

public abstract class EpgCardReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rectangleCardLiveBackground;

  @NonNull
  public final ImageView pictoPlay;

  @NonNull
  public final ImageView iconReplay;

  @NonNull
  public final TextView epgAirTime;

  @NonNull
  public final TextView epgReplayCardTitle;

  @NonNull
  public final TextView epgReplayCardDescription;

  @NonNull
  public final TextView epgReplayCardAirDate;

  /**
   * The parameters follow the field order; EpgCardReplayBindingImpl feeds them from slots 1 to 7
   * in this sequence, so any reordering must be mirrored there.
   */
  protected EpgCardReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rectangleCardLiveBackground,
      ImageView pictoPlay,
      ImageView iconReplay,
      TextView epgAirTime,
      TextView epgReplayCardTitle,
      TextView epgReplayCardDescription,
      TextView epgReplayCardAirDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangleCardLiveBackground = rectangleCardLiveBackground;
    this.pictoPlay = pictoPlay;
    this.iconReplay = iconReplay;
    this.epgAirTime = epgAirTime;
    this.epgReplayCardTitle = epgReplayCardTitle;
    this.epgReplayCardDescription = epgReplayCardDescription;
    this.epgReplayCardAirDate = epgReplayCardAirDate;
  }

  @NonNull
  public static EpgCardReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params for the inflated card, and attachToRoot true also adds the card
    // to root; inside a RecyclerView adapter root is typically the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgCardReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpgCardReplayBinding>inflateInternal(inflater, R.layout.epg_card_replay, root, attachToRoot, component);
  }

  @NonNull
  public static EpgCardReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgCardReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root means the card's layout_ attributes are dropped, so this overload suits
    // views whose size is set later by their parent.
    return ViewDataBinding.<EpgCardReplayBinding>inflateInternal(inflater, R.layout.epg_card_replay, null, false, component);
  }

  public static EpgCardReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgCardReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from epg_card_replay for this cast to hold.
    return (EpgCardReplayBinding)bind(component, view, R.layout.epg_card_replay);
  }
}
