package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

/**
 * Base type for fragment_olympics_hub. It holds one RecyclerView reference that is set once.
 */
public abstract class FragmentOlympicsHubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOlympicsSport;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding and sizes the set of observed
   * fields.
   */
  protected FragmentOlympicsHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOlympicsSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOlympicsSport = recyclerOlympicsSport;
  }

  @NonNull
  public static FragmentOlympicsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOlympicsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentOlympicsHubBinding>inflateInternal(inflater, R.layout.fragment_olympics_hub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOlympicsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOlympicsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentOlympicsHubBinding>inflateInternal(inflater, R.layout.fragment_olympics_hub, null, false, component);
  }

  @NonNull
  public static FragmentOlympicsHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOlympicsHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_olympics_hub layout.
    return (FragmentOlympicsHubBinding)bind(component, view, R.layout.fragment_olympics_hub);
  }
}
