/*
 * Holds typed references to the views of the item_live card. These are the card container, the
 * background image, the play button, the progress bar, and the date, sport and title text. Static
 * methods inflate item_live or bind an existing view of that layout, and every path passes the
 * fixed layout id to the data binding library. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one.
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

public abstract class ItemLiveBinding extends ViewDataBinding {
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
   * _localFieldCount sizes the base class's table of observed fields. The rest of the constructor
   * only stores the views that subclasses have already found under _root.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated card to root immediately. Passing false uses
    // root only to build layout parameters, and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card is created detached and its root layout
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    // Takes a view that already exists, such as one inflated earlier without a binding, and
    // returns the binding for it without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from, because the result is cast straight
    // to ItemLiveBinding.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
