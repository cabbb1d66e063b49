/*
 * Gives typed access to the one image view in the fragment_splash_screen_olympics layout. Callers
 * obtain an instance through the static inflate or bind methods. The overloads without a component
 * argument take DataBindingUtil's default component and delegate to the overloads marked
 * @Deprecated. Those hand the fixed layout resource to ViewDataBinding. A subclass passes the
 * located image view through the protected constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentSplashScreenOlympicsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icSplashScreen;

  /**
   * Passes the component, the root and the observed-field count to the superclass, then keeps the
   * image view.
   */
  protected FragmentSplashScreenOlympicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icSplashScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSplashScreen = icSplashScreen;
  }

  @NonNull
  public static FragmentSplashScreenOlympicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashScreenOlympicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_splash_screen_olympics into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSplashScreenOlympicsBinding>inflateInternal(inflater, R.layout.fragment_splash_screen_olympics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashScreenOlympicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashScreenOlympicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a root that belongs to no view group until the caller
    // adds it.
    return ViewDataBinding.<FragmentSplashScreenOlympicsBinding>inflateInternal(inflater, R.layout.fragment_splash_screen_olympics, null, false, component);
  }

  public static FragmentSplashScreenOlympicsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenOlympicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_splash_screen_olympics.
    return (FragmentSplashScreenOlympicsBinding)bind(component, view, R.layout.fragment_splash_screen_olympics);
  }
}
