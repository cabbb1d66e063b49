/*
 * Describes the item_home_live layout: a card with a background image, a play button image, a
 * progress bar, and TextViews for date, sport and title, plus a CardView. Each view is stored in a
 * final field by the constructor and exposed for direct access. Two inflate overloads take a
 * parent and an attach flag, two inflate detached, and two bind an existing view. Every path hands
 * the layout id item_home_live to ViewDataBinding, using the default binding component when the
 * caller gives none.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Abstract: callers get an instance through inflate or bind, not through the constructor.
 */
public abstract class ItemHomeLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rectangleCardLiveBackground;

  @NonNull
  public final TextView rectangleCardLiveDate;

  @NonNull
  public final ImageView rectangleCardLivePlayButton;

  @NonNull
  public final ProgressBar rectangleCardLiveProgressBar;

  @NonNull
  public final TextView rectangleCardLiveSport;

  @NonNull
  public final TextView rectangleCardLiveTitle;

  @NonNull
  public final CardView squareReplayCard;

  /**
   * All seven views arrive already found, and _localFieldCount goes to the superclass. The
   * constructor stores the views in parameter order and does no lookup of its own.
   */
  protected ItemHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rectangleCardLiveBackground, TextView rectangleCardLiveDate,
      ImageView rectangleCardLivePlayButton, ProgressBar rectangleCardLiveProgressBar,
      TextView rectangleCardLiveSport, TextView rectangleCardLiveTitle, CardView squareReplayCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangleCardLiveBackground = rectangleCardLiveBackground;
    this.rectangleCardLiveDate = rectangleCardLiveDate;
    this.rectangleCardLivePlayButton = rectangleCardLivePlayButton;
    this.rectangleCardLiveProgressBar = rectangleCardLiveProgressBar;
    this.rectangleCardLiveSport = rectangleCardLiveSport;
    this.rectangleCardLiveTitle = rectangleCardLiveTitle;
    this.squareReplayCard = squareReplayCard;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes through the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated card is added to root only when attachToRoot is true; with false, root can
    // still be given and the card stays detached.
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the caller to place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view whose layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, null, false, component);
  }

  public static ItemHomeLiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_live, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_home_live.
    return (ItemHomeLiveBinding)bind(component, view, R.layout.item_home_live);
  }
}
