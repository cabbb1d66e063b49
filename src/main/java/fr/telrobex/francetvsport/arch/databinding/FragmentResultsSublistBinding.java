/*
 * Gives typed access to the fragment_results_sublist layout, which exposes a single RecyclerView.
 * All the inflate and bind overloads route to the library with R.layout.fragment_results_sublist.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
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

public abstract class FragmentResultsSublistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHubResultList;

  /**
   * The concrete subclass finds the RecyclerView and passes it in; _localFieldCount counts the
   * observable fields it tracks.
   */
  protected FragmentResultsSublistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerHubResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHubResultList = recyclerHubResultList;
  }

  @NonNull
  public static FragmentResultsSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same one DataBindingUtil.inflate uses when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results_sublist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<FragmentResultsSublistBinding>inflateInternal(inflater, R.layout.fragment_results_sublist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultsSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results_sublist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters are resolved when the view is later added.
    return ViewDataBinding.<FragmentResultsSublistBinding>inflateInternal(inflater, R.layout.fragment_results_sublist, null, false, component);
  }

  public static FragmentResultsSublistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentResultsSublistBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast from the library's
    // generic type.
    return (FragmentResultsSublistBinding)bind(component, view, R.layout.fragment_results_sublist);
  }
}
