/*
 * Exposes the three views of layout_custom_snackbar_notifier and one bindable variable, a
 * CustomSnackBarNotifierHandler, alongside static factories that inflate the layout or bind an
 * existing view. The handler is stored in mCustomSnackBarHandler. It is written only through the
 * abstract setter, so the subclass decides how a new handler refreshes the layout, and
 * getCustomSnackBarHandler just reads the field back. Inflate and bind overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(), and all of them use
 * R.layout.layout_custom_snackbar_notifier.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler;

public abstract class LayoutCustomSnackbarNotifierBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor.
   */
  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final TextView informativeTextView;

  @NonNull
  public final ImageView notificationAlertCrossButton;

  @Bindable
  protected CustomSnackBarNotifierHandler mCustomSnackBarHandler;

  /**
   * Views arrive already resolved from the inflated layout, in the order icon, text, close button.
   */
  protected LayoutCustomSnackbarNotifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconNotification, TextView informativeTextView,
      ImageView notificationAlertCrossButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNotification = iconNotification;
    this.informativeTextView = informativeTextView;
    this.notificationAlertCrossButton = notificationAlertCrossButton;
  }

  /**
   * Abstract so the concrete binding can store the handler and mark its bindings dirty in one
   * step. In the shown implementation, passing null simply clears the stored handler.
   */
  public abstract void setCustomSnackBarHandler(
      @Nullable CustomSnackBarNotifierHandler CustomSnackBarHandler);

  @Nullable
  public CustomSnackBarNotifierHandler getCustomSnackBarHandler() {
    // Returns whatever was last set, or null if nothing has been set.
    return mCustomSnackBarHandler;
  }

  @NonNull
  public static LayoutCustomSnackbarNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomSnackbarNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_custom_snackbar_notifier under root, attaching it only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<LayoutCustomSnackbarNotifierBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar_notifier, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomSnackbarNotifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomSnackbarNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view unattached, so the caller must add it.
    return ViewDataBinding.<LayoutCustomSnackbarNotifierBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar_notifier, null, false, component);
  }

  public static LayoutCustomSnackbarNotifierBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutCustomSnackbarNotifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_custom_snackbar_notifier.
    return (LayoutCustomSnackbarNotifierBinding)bind(component, view, R.layout.layout_custom_snackbar_notifier);
  }
}
