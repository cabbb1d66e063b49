/*
 * Wraps the item_article_content_social_widget_twitter layout, exposing its one WebView as a typed
 * field. New trees come from the inflate methods, and views inflated elsewhere are wrapped with
 * bind. Overloads that lack a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that have one. Those overloads hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemArticleContentSocialWidgetTwitterBinding extends ViewDataBinding {
  /**
   * The WebView is the sole child reference kept here. All other access to the tree goes through
   * the root held by ViewDataBinding.
   */
  @NonNull
  public final WebView itemArticleContentWidgetSocialWebviewTwitter;

  protected ItemArticleContentSocialWidgetTwitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView itemArticleContentWidgetSocialWebviewTwitter) {
    // Only the WebView is stored locally, while the superclass stores the rest.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArticleContentWidgetSocialWebviewTwitter = itemArticleContentWidgetSocialWebviewTwitter;
  }

  @NonNull
  public static ItemArticleContentSocialWidgetTwitterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_social_widget_twitter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentSocialWidgetTwitterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_article_content_social_widget_twitter. The view becomes a child of root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemArticleContentSocialWidgetTwitterBinding>inflateInternal(inflater, R.layout.item_article_content_social_widget_twitter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleContentSocialWidgetTwitterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component. The result is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_social_widget_twitter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentSocialWidgetTwitterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach make this equal to the one-argument overload apart from the
    // component.
    return ViewDataBinding.<ItemArticleContentSocialWidgetTwitterBinding>inflateInternal(inflater, R.layout.item_article_content_social_widget_twitter, null, false, component);
  }

  public static ItemArticleContentSocialWidgetTwitterBinding bind(@NonNull View view) {
    // Reuses an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemArticleContentSocialWidgetTwitterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view belongs to item_article_content_social_widget_twitter,
    // because the lookup is keyed by that layout id.
    return (ItemArticleContentSocialWidgetTwitterBinding)bind(component, view, R.layout.item_article_content_social_widget_twitter);
  }
}
