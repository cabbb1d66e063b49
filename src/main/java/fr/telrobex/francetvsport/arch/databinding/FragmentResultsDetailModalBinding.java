/*
 * Gives typed access to the fragment_results_detail_modal layout: an ImageView used as the exit
 * button, a RecyclerView of result pages, a NestedScrollView and a sub-thematic title TextView. No
 * bindable variables are declared, so the binding only exposes these views. The inflate and bind
 * overloads pass R.layout.fragment_results_detail_modal to the library. Overloads without a
 * component argument use the default component from DataBindingUtil.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentResultsDetailModalBinding extends ViewDataBinding {
  /**
   * A plain ImageView; any click behaviour must be attached by the code that owns this binding.
   */
  @NonNull
  public final ImageView exitModalButton;

  /**
   * The list of result pages shown in the modal; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView resultPagesModalRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subThematicTitleFragmentResultsDetailModalTextView;

  /**
   * Receives the four views already resolved by the concrete subclass and keeps them as final
   * references for the binding's lifetime.
   */
  protected FragmentResultsDetailModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exitModalButton, RecyclerView resultPagesModalRecyclerView,
      NestedScrollView scrollView, TextView subThematicTitleFragmentResultsDetailModalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitModalButton = exitModalButton;
    this.resultPagesModalRecyclerView = resultPagesModalRecyclerView;
    this.scrollView = scrollView;
    this.subThematicTitleFragmentResultsDetailModalTextView = subThematicTitleFragmentResultsDetailModalTextView;
  }

  @NonNull
  public static FragmentResultsDetailModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results_detail_modal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsDetailModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentResultsDetailModalBinding>inflateInternal(inflater, R.layout.fragment_results_detail_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultsDetailModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results_detail_modal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsDetailModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets layout parameters only when it is added to a
    // container.
    return ViewDataBinding.<FragmentResultsDetailModalBinding>inflateInternal(inflater, R.layout.fragment_results_detail_modal, null, false, component);
  }

  public static FragmentResultsDetailModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentResultsDetailModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast narrows the library's ViewDataBinding
    // result.
    return (FragmentResultsDetailModalBinding)bind(component, view, R.layout.fragment_results_detail_modal);
  }
}
