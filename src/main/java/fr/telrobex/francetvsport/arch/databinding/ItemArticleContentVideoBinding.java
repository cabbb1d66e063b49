/*
 * Gives typed access to the WebView of the item_article_content_video layout. The inflate
 * overloads build the tree, and the bind overloads wrap one that already exists. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 * Those overloads rely on ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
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

public abstract class ItemArticleContentVideoBinding extends ViewDataBinding {
  /**
   * The only child view held as a field. The root stays with ViewDataBinding.
   */
  @NonNull
  public final WebView itemArticleContentVideoWebview;

  protected ItemArticleContentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView itemArticleContentVideoWebview) {
    // Stores the single WebView after the superclass has taken the component, root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArticleContentVideoWebview = itemArticleContentVideoWebview;
  }

  @NonNull
  public static ItemArticleContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root acts as parent only when attachToRoot is true, and otherwise just supplies layout
    // parameters.
    return ViewDataBinding.<ItemArticleContentVideoBinding>inflateInternal(inflater, R.layout.item_article_content_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleContentVideoBinding>inflateInternal(inflater, R.layout.item_article_content_video, null, false, component);
  }

  public static ItemArticleContentVideoBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemArticleContentVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from item_article_content_video, since
    // that layout id selects the binding.
    return (ItemArticleContentVideoBinding)bind(component, view, R.layout.item_article_content_video);
  }
}
