/*
 * Abstract data-binding holder for the fragment_event_fifa layout. It exposes the scroll view, a
 * notification checkbox and six nested bindings for included blocks as public final fields, each
 * set once in the constructor. The static inflate overloads build a new view tree from the layout,
 * and bind attaches to a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * FragmentEventFifaBindingImpl supplies the field values.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentEventFifaBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventArticleBinding articleLarge;

  @NonNull
  public final LayoutEventArticlesBinding articlesBloc;

  /**
   * A plain view rather than a nested binding: the Impl finds it by its id and puts it in slot 8
   * of the mapped array.
   */
  @NonNull
  public final CheckBox bellNotification;

  @NonNull
  public final LayoutBlocLiveInfoBinding liveInfo;

  @NonNull
  public final LayoutEventPredictionsBinding predictionsBloc;

  @NonNull
  public final LayoutEventResultBinding resultsBloc;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LayoutEventZoomBinding zoomLayout;

  /**
   * _localFieldCount is the number of observed local fields given to ViewDataBinding. The Impl
   * passes 6, one for each included binding, and its onFieldChange handles ids 0 to 5. The
   * remaining arguments must arrive in exactly this order.
   */
  protected FragmentEventFifaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventArticleBinding articleLarge, LayoutEventArticlesBinding articlesBloc,
      CheckBox bellNotification, LayoutBlocLiveInfoBinding liveInfo, LayoutEventPredictionsBinding predictionsBloc,
      LayoutEventResultBinding resultsBloc, NestedScrollView scrollview,
      LayoutEventZoomBinding zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLarge = articleLarge;
    this.articlesBloc = articlesBloc;
    this.bellNotification = bellNotification;
    this.liveInfo = liveInfo;
    this.predictionsBloc = predictionsBloc;
    this.resultsBloc = resultsBloc;
    this.scrollview = scrollview;
    this.zoomLayout = zoomLayout;
  }

  @NonNull
  public static FragmentEventFifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventFifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, while root and attachToRoot are passed through unchanged to the
    // inflation.
    return ViewDataBinding.<FragmentEventFifaBinding>inflateInternal(inflater, R.layout.fragment_event_fifa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventFifaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventFifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new tree is left unattached and the caller adds it.
    return ViewDataBinding.<FragmentEventFifaBinding>inflateInternal(inflater, R.layout.fragment_event_fifa, null, false, component);
  }

  public static FragmentEventFifaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventFifaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) returns a general ViewDataBinding, so the result is cast to this
    // type.
    return (FragmentEventFifaBinding)bind(component, view, R.layout.fragment_event_fifa);
  }
}
