/*
 * Typed holder for fragment_olympics_filter, exposing a LayoutButtonSaveBinding include, a cross
 * image, a sport recycler list and a text label, each assigned once in the constructor. The
 * inflate overloads load the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * a view that already holds it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentOlympicsFilterBinding extends ViewDataBinding {
  /**
   * layoutSaveButton is a nested binding, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutButtonSaveBinding layoutSaveButton;

  @NonNull
  public final ImageView olympicsFilterCrossButton;

  @NonNull
  public final RecyclerView recyclerOlympicsSport;

  @NonNull
  public final TextView textView2;

  /**
   * _localFieldCount is handed to the superclass, which sizes its change tracking by it.
   */
  protected FragmentOlympicsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutButtonSaveBinding layoutSaveButton,
      ImageView olympicsFilterCrossButton, RecyclerView recyclerOlympicsSport, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSaveButton = layoutSaveButton;
    this.olympicsFilterCrossButton = olympicsFilterCrossButton;
    this.recyclerOlympicsSport = recyclerOlympicsSport;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentOlympicsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOlympicsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOlympicsFilterBinding>inflateInternal(inflater, R.layout.fragment_olympics_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOlympicsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOlympicsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOlympicsFilterBinding>inflateInternal(inflater, R.layout.fragment_olympics_filter, null, false, component);
  }

  public static FragmentOlympicsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOlympicsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_olympics_filter.
    return (FragmentOlympicsFilterBinding)bind(component, view, R.layout.fragment_olympics_filter);
  }
}
