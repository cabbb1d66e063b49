/*
 * Abstract data binding for layout_on_boarding_window that holds references to six views: a
 * CardView, three ImageViews, a FrameLayout and a TextView. The protected constructor only stores
 * views that a subclass has already located. Callers get instances through the static inflate and
 * bind methods, which route to ViewDataBinding.inflateInternal or bind with this layout id and use
 * DataBindingUtil's default component unless one is given.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutOnBoardingWindowBinding extends ViewDataBinding {
  @NonNull
  public final CardView boardingCard;

  @NonNull
  public final ImageView burgerMenuIV;

  @NonNull
  public final FrameLayout onBoardingAlertDismissButton;

  @NonNull
  public final ImageView onBoardingIcon;

  @NonNull
  public final TextView onBoardingText;

  @NonNull
  public final ImageView personMenuIV;

  protected LayoutOnBoardingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView boardingCard, ImageView burgerMenuIV, FrameLayout onBoardingAlertDismissButton,
      ImageView onBoardingIcon, TextView onBoardingText, ImageView personMenuIV) {
    // The local field count comes from the subclass and is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingCard = boardingCard;
    this.burgerMenuIV = burgerMenuIV;
    this.onBoardingAlertDismissButton = onBoardingAlertDismissButton;
    this.onBoardingIcon = onBoardingIcon;
    this.onBoardingText = onBoardingText;
    this.personMenuIV = personMenuIV;
  }

  @NonNull
  public static LayoutOnBoardingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnBoardingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, a non-null root only
    // provides layout params.
    return ViewDataBinding.<LayoutOnBoardingWindowBinding>inflateInternal(inflater, R.layout.layout_on_boarding_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnBoardingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnBoardingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached and its
    // layout params are not resolved against any container.
    return ViewDataBinding.<LayoutOnBoardingWindowBinding>inflateInternal(inflater, R.layout.layout_on_boarding_window, null, false, component);
  }

  public static LayoutOnBoardingWindowBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example inside a list item, so that nothing
    // is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnBoardingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, so the result is cast to this layout's
    // type.
    return (LayoutOnBoardingWindowBinding)bind(component, view, R.layout.layout_on_boarding_window);
  }
}
