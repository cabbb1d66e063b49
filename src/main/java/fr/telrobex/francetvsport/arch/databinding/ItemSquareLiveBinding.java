/*
 * Abstract data binding for item_square_live, exposing seven views: three images, a progress bar,
 * a guideline, and date and title text views. Static inflate and bind factories route through the
 * data binding library, which creates the concrete binding for that layout and fills each field
 * from the inflated tree. Overloads that take no component forward the library's default
 * component, so the two styles of call produce the same binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemSquareLiveBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ProgressBar boxCardLiveProgressBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView rectangelCardLiveBackground;

  @NonNull
  public final TextView rectangelCardLiveDate;

  @NonNull
  public final ImageView rectangelCardLivePlayButton;

  @NonNull
  public final TextView rectangelCardLiveTitle;

  /**
   * Arguments are positional and several share a type, so the three ImageViews and two TextViews
   * must be passed in the declared order or fields will point at the wrong views.
   */
  protected ItemSquareLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ProgressBar boxCardLiveProgressBar, Guideline guideline,
      ImageView rectangelCardLiveBackground, TextView rectangelCardLiveDate,
      ImageView rectangelCardLivePlayButton, TextView rectangelCardLiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.boxCardLiveProgressBar = boxCardLiveProgressBar;
    this.guideline = guideline;
    this.rectangelCardLiveBackground = rectangelCardLiveBackground;
    this.rectangelCardLiveDate = rectangelCardLiveDate;
    this.rectangelCardLivePlayButton = rectangelCardLivePlayButton;
    this.rectangelCardLiveTitle = rectangelCardLiveTitle;
  }

  @NonNull
  public static ItemSquareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_square_live; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSquareLiveBinding>inflateInternal(inflater, R.layout.item_square_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareLiveBinding>inflateInternal(inflater, R.layout.item_square_live, null, false, component);
  }

  public static ItemSquareLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view before the cast.
    return (ItemSquareLiveBinding)bind(component, view, R.layout.item_square_live);
  }
}
