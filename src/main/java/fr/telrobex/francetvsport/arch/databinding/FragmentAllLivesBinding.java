/*
 * Binds the live-events fragment layout, which exposes one RecyclerView. Every factory resolves to
 * inflateInternal or to ViewDataBinding.bind with R.layout.fragment_all_lives. The overloads
 * without a component pass the default component from DataBindingUtil.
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

@SuppressWarnings("unused")
public abstract class FragmentAllLivesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView livesRecycler;

  protected FragmentAllLivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView livesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the same RecyclerView instance that the concrete binding pulls from its bindings
    // array.
    this.livesRecycler = livesRecycler;
  }

  @NonNull
  public static FragmentAllLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight through, so a null root with attachToRoot false
    // yields an unattached view tree.
    return ViewDataBinding.<FragmentAllLivesBinding>inflateInternal(inflater, R.layout.fragment_all_lives, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAllLivesBinding>inflateInternal(inflater, R.layout.fragment_all_lives, null, false, component);
  }

  public static FragmentAllLivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllLivesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_all_lives.
    return (FragmentAllLivesBinding)bind(component, view, R.layout.fragment_all_lives);
  }
}
