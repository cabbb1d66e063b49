/*
 * Exposes the parts of layout_event_articles: a RecyclerView, a title TextView, a ConstraintLayout
 * and a nested binding for an included layout. Static factories inflate that layout or bind an
 * existing view to it. showMoreArticles is itself a LayoutVoirPlusArticlesBinding, so the included
 * layout's views are reached through its fields rather than directly. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_event_articles.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutEventArticlesBinding extends ViewDataBinding {
  /**
   * Final and non-null like the other fields, and set once by the constructor.
   */
  @NonNull
  public final RecyclerView articlesRecycler;

  @NonNull
  public final TextView articlesTitle;

  /**
   * A binding rather than a view. Its root is showMoreArticles.getRoot(), and its own views come
   * from its fields.
   */
  @NonNull
  public final LayoutVoirPlusArticlesBinding showMoreArticles;

  @NonNull
  public final ConstraintLayout zoomBlocContent;

  /**
   * The third parameter is a nested binding, not a View. The argument order must match what the
   * concrete subclass passes.
   */
  protected LayoutEventArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articlesRecycler, TextView articlesTitle,
      LayoutVoirPlusArticlesBinding showMoreArticles, ConstraintLayout zoomBlocContent) {
    // The superclass takes the root and field count before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesRecycler = articlesRecycler;
    this.articlesTitle = articlesTitle;
    this.showMoreArticles = showMoreArticles;
    this.zoomBlocContent = zoomBlocContent;
  }

  @NonNull
  public static LayoutEventArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEventArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_event_articles under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutEventArticlesBinding>inflateInternal(inflater, R.layout.layout_event_articles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEventArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be placed by the caller.
    return ViewDataBinding.<LayoutEventArticlesBinding>inflateInternal(inflater, R.layout.layout_event_articles, null, false, component);
  }

  public static LayoutEventArticlesBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutEventArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is layout_event_articles.
    return (LayoutEventArticlesBinding)bind(component, view, R.layout.layout_event_articles);
  }
}
