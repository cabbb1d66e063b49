/*
 * Typed view holder for the fragment_new_event layout, exposing a NestedScrollView and six nested
 * bindings for the included sections, each assigned once in the constructor. Callers get an
 * instance in one of two ways: the inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already holds this layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so every path ends with the same layout id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentNewEventBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventArticleBinding articleLarge;

  @NonNull
  public final LayoutEventArticlesBinding articlesBloc;

  @NonNull
  public final LayoutNewEventHighlightsBinding highlightsBloc;

  @NonNull
  public final LayoutNewEventLiveBinding liveBloc;

  @NonNull
  public final LayoutEventPredictionsBinding predictionsBloc;

  @NonNull
  public final LayoutNewEventResultBinding resultsBloc;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Subclasses hand in the root scroll view and the six nested bindings. _localFieldCount tells
   * the superclass how many local fields it tracks for changes.
   */
  protected FragmentNewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventArticleBinding articleLarge, LayoutEventArticlesBinding articlesBloc,
      LayoutNewEventHighlightsBinding highlightsBloc, LayoutNewEventLiveBinding liveBloc,
      LayoutEventPredictionsBinding predictionsBloc, LayoutNewEventResultBinding resultsBloc,
      NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLarge = articleLarge;
    this.articlesBloc = articlesBloc;
    this.highlightsBloc = highlightsBloc;
    this.liveBloc = liveBloc;
    this.predictionsBloc = predictionsBloc;
    this.resultsBloc = resultsBloc;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEventBinding>inflateInternal(inflater, R.layout.fragment_new_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, which passes a null parent and false, so the
    // returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEventBinding>inflateInternal(inflater, R.layout.fragment_new_event, null, false, component);
  }

  public static FragmentNewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that already holds this layout; the cast assumes the
    // view was inflated from fragment_new_event.
    return (FragmentNewEventBinding)bind(component, view, R.layout.fragment_new_event);
  }
}
