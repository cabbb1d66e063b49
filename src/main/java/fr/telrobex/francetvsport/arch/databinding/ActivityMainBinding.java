/*
 * Holds final, non-null references to the views of the activity_main layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main, and the ones that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass hands each view to
 * the protected constructor once and the fields never change afterwards.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent;

/**
 * Data-binding base for activity_main: the drawer, the tab host, the bottom navigation, the toolbar, update banner and snackbar includes, and the bottom sheet.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationViewMainActivity;

  /**
   * This is the binding of an included layout rather than a plain view, so the included layout's
   * own views are reached through this object; the same holds for layoutDownloadUpdate and
   * mainToolbar.
   */
  @NonNull
  public final LayoutCustomSnackbarNotifierBinding customSnackBarNotifier;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView drawerNavHostFragment;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LayoutDownloadUpdateBinding layoutDownloadUpdate;

  @NonNull
  public final FrameLayout llDownloadUpdate;

  @NonNull
  public final ToolbarMainBinding mainToolbar;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SnackBarComponent snackbarComponent;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks; the view arguments are positional, so they must arrive in the same order as
   * the fields they fill.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigationViewMainActivity, LayoutCustomSnackbarNotifierBinding customSnackBarNotifier, DrawerLayout drawerLayout, FragmentContainerView drawerNavHostFragment, FragmentContainerView fragmentContainer, LayoutDownloadUpdateBinding layoutDownloadUpdate, FrameLayout llDownloadUpdate, ToolbarMainBinding mainToolbar, NavigationView navView, SnackBarComponent snackbarComponent, FrameLayout standardBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationViewMainActivity = bottomNavigationViewMainActivity;
    this.customSnackBarNotifier = customSnackBarNotifier;
    this.drawerLayout = drawerLayout;
    this.drawerNavHostFragment = drawerNavHostFragment;
    this.fragmentContainer = fragmentContainer;
    this.layoutDownloadUpdate = layoutDownloadUpdate;
    this.llDownloadUpdate = llDownloadUpdate;
    this.mainToolbar = mainToolbar;
    this.navView = navView;
    this.snackbarComponent = snackbarComponent;
    this.standardBottomSheet = standardBottomSheet;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual entry point when inflating inside a parent: root supplies the layout params and
    // attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view have nothing to build
    // layout params from, so the caller sets them when adding the view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere and only the binding object is
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
