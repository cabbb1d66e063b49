/*
 * Gives typed access to the single WebView of the item_article_content_social_widget_instagram
 * layout. The inflate methods create the view tree from that layout, and bind attaches to a tree
 * that already exists. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls its counterpart that takes one. The real work is
 * left to ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with this layout id.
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

public abstract class ItemArticleContentSocialWidgetInstagramBinding extends ViewDataBinding {
  /**
   * This WebView is the only child view the class exposes as a field. The root is reached through
   * the ViewDataBinding superclass.
   */
  @NonNull
  public final WebView itemArticleContentWidgetSocialWebviewInstagram;

  protected ItemArticleContentSocialWidgetInstagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView itemArticleContentWidgetSocialWebviewInstagram) {
    // The superclass keeps the component, root and field count, and this class adds only the
    // WebView reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArticleContentWidgetSocialWebviewInstagram = itemArticleContentWidgetSocialWebviewInstagram;
  }

  @NonNull
  public static ItemArticleContentSocialWidgetInstagramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload, with root and attachToRoot passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_social_widget_instagram, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentSocialWidgetInstagramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout parameters of the inflated view but
    // does not become its parent.
    return ViewDataBinding.<ItemArticleContentSocialWidgetInstagramBinding>inflateInternal(inflater, R.layout.item_article_content_social_widget_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleContentSocialWidgetInstagramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflated view has no parent, as the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_social_widget_instagram, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentSocialWidgetInstagramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleContentSocialWidgetInstagramBinding>inflateInternal(inflater, R.layout.item_article_content_social_widget_instagram, null, false, component);
  }

  public static ItemArticleContentSocialWidgetInstagramBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemArticleContentSocialWidgetInstagramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_article_content_social_widget_instagram,
    // since the binding is looked up by that layout id.
    return (ItemArticleContentSocialWidgetInstagramBinding)bind(component, view, R.layout.item_article_content_social_widget_instagram);
  }
}
