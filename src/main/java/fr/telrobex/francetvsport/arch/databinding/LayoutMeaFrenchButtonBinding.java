/*
 * Exposes the views of the layout_mea_french_button layout as final fields: two card views, two
 * image views and a title text. It has no bindable state of its own. An instance comes from a
 * static inflate overload, which ends in inflateInternal, or from bind on an existing view. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutMeaFrenchButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView priorityResultBackground;

  @NonNull
  public final TextView priorityResultTitle;

  /**
   * Receives views a subclass has already found in the inflated hierarchy; the count tells the
   * base class how many observable local fields to track.
   */
  protected LayoutMeaFrenchButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardView2, ImageView imageView,
      ImageView priorityResultBackground, TextView priorityResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.imageView = imageView;
    this.priorityResultBackground = priorityResultBackground;
    this.priorityResultTitle = priorityResultTitle;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutMeaFrenchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeaFrenchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through; null is allowed by the annotation.
    return ViewDataBinding.<LayoutMeaFrenchButtonBinding>inflateInternal(inflater, R.layout.layout_mea_french_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeaFrenchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeaFrenchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMeaFrenchButtonBinding>inflateInternal(inflater, R.layout.layout_mea_french_button, null, false, component);
  }

  /**
   * Expects a view inflated from layout_mea_french_button; the result is cast to this type.
   */
  @NonNull
  public static LayoutMeaFrenchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeaFrenchButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMeaFrenchButtonBinding)bind(component, view, R.layout.layout_mea_french_button);
  }
}
