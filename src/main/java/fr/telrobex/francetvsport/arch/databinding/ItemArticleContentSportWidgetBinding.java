/*
 * Exposes four views of the item_article_content_sport_widget layout: a description text, a
 * WebView, and separator views above and below. The inflate methods create the tree from that
 * layout, and the bind methods wrap an existing one. Overloads without a component call their
 * counterparts with DataBindingUtil.getDefaultComponent(). Those counterparts rely on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The fields are
 * final and set once in the constructor, so they keep referring to the views of the tree the
 * binding was created from.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemArticleContentSportWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleDescription;

  /**
   * Typed only as View because the separators need no widget-specific methods here.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final WebView itemArticleContentWidgetSportWebview;

  @NonNull
  public final View topSeparator;

  /**
   * The argument order matches the field order, and the superclass receives the component, root
   * and _localFieldCount unchanged.
   */
  protected ItemArticleContentSportWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleDescription, View bottomSeparator,
      WebView itemArticleContentWidgetSportWebview, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDescription = articleDescription;
    this.bottomSeparator = bottomSeparator;
    this.itemArticleContentWidgetSportWebview = itemArticleContentWidgetSportWebview;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static ItemArticleContentSportWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_sport_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentSportWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemArticleContentSportWidgetBinding>inflateInternal(inflater, R.layout.item_article_content_sport_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleContentSportWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component. The view must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_sport_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentSportWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false for parent and attach, matching the one-argument overload.
    return ViewDataBinding.<ItemArticleContentSportWidgetBinding>inflateInternal(inflater, R.layout.item_article_content_sport_widget, null, false, component);
  }

  public static ItemArticleContentSportWidgetBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemArticleContentSportWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for views from item_article_content_sport_widget, because ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (ItemArticleContentSportWidgetBinding)bind(component, view, R.layout.item_article_content_sport_widget);
  }
}
