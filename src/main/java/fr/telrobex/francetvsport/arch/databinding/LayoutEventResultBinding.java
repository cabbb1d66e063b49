/*
 * Holds typed references to the views of the layout_event_result layout, including a WebView, a
 * card and the nested binding of an included layout reached through seeAll. Each static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_event_result. The overloads without a component argument first fetch
 * DataBindingUtil's default component and then forward to the deprecated ones. A concrete subclass
 * finds the views and hands them to the protected constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Binding for the layout_event_result layout: the results widget bloc of an event page, with its "see all" card.
 */
public abstract class LayoutEventResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView resultBloc;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final WebView resultWebview;

  @NonNull
  public final ConstraintLayout resultsLayoutBloc;

  /**
   * This is a nested binding object for the included layout, not a view, so the included layout's
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutSeeAllResultBinding seeAll;

  protected LayoutEventResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, CardView resultBloc, TextView resultSubtitle, TextView resultTitle, WebView resultWebview, ConstraintLayout resultsLayoutBloc, LayoutSeeAllResultBinding seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.resultBloc = resultBloc;
    this.resultSubtitle = resultSubtitle;
    this.resultTitle = resultTitle;
    this.resultWebview = resultWebview;
    this.resultsLayoutBloc = resultsLayoutBloc;
    this.seeAll = seeAll;
  }

  @NonNull
  public static LayoutEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root supplies layout params from the parent. When attachToRoot is false, the caller
    // still has to add the returned view itself.
    return ViewDataBinding.<LayoutEventResultBinding>inflateInternal(inflater, R.layout.layout_event_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<LayoutEventResultBinding>inflateInternal(inflater, R.layout.layout_event_result, null, false, component);
  }

  public static LayoutEventResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from layout_event_result, since the result of the shared bind
    // is cast to this type.
    return (LayoutEventResultBinding)bind(component, view, R.layout.layout_event_result);
  }
}
