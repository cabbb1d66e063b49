/*
 * Holds typed references to the views of the fragment_sauvegardes layout: a tab layout, its two
 * tab items and a fragment container. Callers get an instance from one of the static inflate or
 * bind methods. The shorter forms fill in DataBindingUtil's default component and delegate to the
 * forms marked @Deprecated, which pass the fixed layout resource to ViewDataBinding. The
 * constructor is protected, so a subclass must locate each view and hand it in.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentSauvegardesBinding extends ViewDataBinding {
  @NonNull
  public final TabItem bookedArticlesTab;

  @NonNull
  public final FragmentContainerView bookedElementsContainer;

  @NonNull
  public final TabItem bookedVideosTab;

  @NonNull
  public final TabLayout sauvegardesTabLayout;

  /**
   * Stores the views supplied by a subclass; the superclass keeps the component, the root and the
   * count of observed local fields.
   */
  protected FragmentSauvegardesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem bookedArticlesTab, FragmentContainerView bookedElementsContainer,
      TabItem bookedVideosTab, TabLayout sauvegardesTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedArticlesTab = bookedArticlesTab;
    this.bookedElementsContainer = bookedElementsContainer;
    this.bookedVideosTab = bookedVideosTab;
    this.sauvegardesTabLayout = sauvegardesTabLayout;
  }

  @NonNull
  public static FragmentSauvegardesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSauvegardesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSauvegardesBinding>inflateInternal(inflater, R.layout.fragment_sauvegardes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSauvegardesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSauvegardesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root comes back detached
    // from any view group.
    return ViewDataBinding.<FragmentSauvegardesBinding>inflateInternal(inflater, R.layout.fragment_sauvegardes, null, false, component);
  }

  public static FragmentSauvegardesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSauvegardesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated; the cast expects that view to come
    // from fragment_sauvegardes.
    return (FragmentSauvegardesBinding)bind(component, view, R.layout.fragment_sauvegardes);
  }
}
