/*
 * Exposes seven views of layout_event_article, namely ImageViews, TextViews, a ConstraintLayout
 * and a BookmarkComponentView, with static factories that inflate that layout or bind a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_event_article. No bindable
 * variables are declared, so any content has to be set through the view fields.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView;

public abstract class LayoutEventArticleBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final ImageView articleImage;

  /**
   * The concrete binding fills this from slot 0, the layout's root, so this field and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout articleLargeContent;

  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTitle;

  /**
   * Typed as the project's BookmarkComponentView, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final BookmarkComponentView bookmark;

  @NonNull
  public final ImageView pictoPlayArticle;

  @NonNull
  public final TextView publishDateTextView;

  /**
   * The order must match the subclass's arguments: image, container, tag, title, bookmark, play
   * icon, date. With two ImageViews and three TextViews, a swap would still compile.
   */
  protected LayoutEventArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleImage, ConstraintLayout articleLargeContent, TextView articleTag,
      TextView articleTitle, BookmarkComponentView bookmark, ImageView pictoPlayArticle,
      TextView publishDateTextView) {
    // The superclass is set up first, then each view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.articleLargeContent = articleLargeContent;
    this.articleTag = articleTag;
    this.articleTitle = articleTitle;
    this.bookmark = bookmark;
    this.pictoPlayArticle = pictoPlayArticle;
    this.publishDateTextView = publishDateTextView;
  }

  @NonNull
  public static LayoutEventArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEventArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_event_article under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutEventArticleBinding>inflateInternal(inflater, R.layout.layout_event_article, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEventArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root, which the caller must add to a hierarchy.
    return ViewDataBinding.<LayoutEventArticleBinding>inflateInternal(inflater, R.layout.layout_event_article, null, false, component);
  }

  public static LayoutEventArticleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LayoutEventArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_event_article.
    return (LayoutEventArticleBinding)bind(component, view, R.layout.layout_event_article);
  }
}
