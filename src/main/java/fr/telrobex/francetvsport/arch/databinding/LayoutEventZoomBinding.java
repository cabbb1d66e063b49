/*
 * Declares the typed view fields of the event zoom layout and the static ways to obtain an
 * instance. The inflate overloads create the layout and its binding together, while bind attaches
 * one to a view that already exists. The four-argument inflate and two-argument bind take an
 * explicit binding component, and every other overload forwards to them with
 * DataBindingUtil.getDefaultComponent(). Each entry point ends in a parent-class call keyed on
 * R.layout.layout_event_zoom, and its result is cast to this type. A subclass supplies the views
 * through the protected constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Fields are final and filled once in the constructor, so they stay valid for the life of the
 * binding.
 */
public abstract class LayoutEventZoomBinding extends ViewDataBinding {
  @NonNull
  public final CardView calanderBloc;

  @NonNull
  public final TextView calanderTitle;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all of its referenced
   * views together. The same holds for classementViews and liveViews.
   */
  @NonNull
  public final Group calanderViews;

  /**
   * Unlike the widget fields of the other blocks, this view is a WebView.
   */
  @NonNull
  public final WebView calanderWidget;

  @NonNull
  public final CardView classementBloc;

  @NonNull
  public final TextView classementTitle;

  @NonNull
  public final Group classementViews;

  @NonNull
  public final WebView classementWidget;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView liveCardView;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final Group liveViews;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final ImageView priorityResultBackground;

  @NonNull
  public final ConstraintLayout zoomBlocContent;

  @NonNull
  public final TextView zoomTitle;

  /**
   * Views arrive by position in a fixed order, so a subclass must pass them in exactly this
   * sequence. _localFieldCount sizes the parent's table of observed fields.
   */
  protected LayoutEventZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView calanderBloc, TextView calanderTitle, Group calanderViews, WebView calanderWidget,
      CardView classementBloc, TextView classementTitle, Group classementViews,
      WebView classementWidget, ImageView imageView, CardView liveCardView, TextView liveTitle,
      Group liveViews, CardView logoCardView, ImageView priorityResultBackground,
      ConstraintLayout zoomBlocContent, TextView zoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calanderBloc = calanderBloc;
    this.calanderTitle = calanderTitle;
    this.calanderViews = calanderViews;
    this.calanderWidget = calanderWidget;
    this.classementBloc = classementBloc;
    this.classementTitle = classementTitle;
    this.classementViews = classementViews;
    this.classementWidget = classementWidget;
    this.imageView = imageView;
    this.liveCardView = liveCardView;
    this.liveTitle = liveTitle;
    this.liveViews = liveViews;
    this.logoCardView = logoCardView;
    this.priorityResultBackground = priorityResultBackground;
    this.zoomBlocContent = zoomBlocContent;
    this.zoomTitle = zoomTitle;
  }

  @NonNull
  public static LayoutEventZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return (LayoutEventZoomBinding)inflateInternal(inflater, R.layout.layout_event_zoom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutEventZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: the inflated view is detached, and its layout parameters come from the layout
    // alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the view is never attached anywhere.
    return (LayoutEventZoomBinding)inflateInternal(inflater, R.layout.layout_event_zoom, null, false, bindingComponent);
  }

  public static LayoutEventZoomBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by a list adapter. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventZoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the parent class which binding type to create for the view.
    return (LayoutEventZoomBinding)bind(bindingComponent, view, R.layout.layout_event_zoom);
  }
}
