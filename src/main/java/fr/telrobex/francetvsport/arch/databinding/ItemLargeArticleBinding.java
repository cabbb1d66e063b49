/*
 * Holds typed references to the views of the item_large_article layout: the tag and title text,
 * the bookmark control, the separator, the play pictogram, the publish date and the sport logo.
 * Static methods either inflate that layout or attach to a view already inflated from it. Every
 * path ends in the data binding library with the layout id fixed, so callers never pass R.layout
 * themselves. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the longer ones.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView;

public abstract class ItemLargeArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final BookmarkComponentView bookmark;

  @NonNull
  public final View largeArticleSeparator;

  @NonNull
  public final ImageView pictoPlayArticle;

  @NonNull
  public final TextView publishDateTextView;

  @NonNull
  public final ImageView sportLogo;

  /**
   * Subclasses pass in views they have already found under _root. The fields are final, so each
   * one points at the same view for the whole life of the binding.
   */
  protected ItemLargeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTag, TextView articleTitle, BookmarkComponentView bookmark,
      View largeArticleSeparator, ImageView pictoPlayArticle, TextView publishDateTextView,
      ImageView sportLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTag = articleTag;
    this.articleTitle = articleTitle;
    this.bookmark = bookmark;
    this.largeArticleSeparator = largeArticleSeparator;
    this.pictoPlayArticle = pictoPlayArticle;
    this.publishDateTextView = publishDateTextView;
    this.sportLogo = sportLogo;
  }

  @NonNull
  public static ItemLargeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view, and the
    // caller must add the view to a parent itself. With true, the view is added to root straight
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLargeArticleBinding>inflateInternal(inflater, R.layout.item_large_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLargeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's root element have no parent
    // to resolve against. The inflated view is left detached.
    return ViewDataBinding.<ItemLargeArticleBinding>inflateInternal(inflater, R.layout.item_large_article, null, false, component);
  }

  public static ItemLargeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_large_article. The cast relies on the library
    // returning this layout's binding type for that layout id.
    return (ItemLargeArticleBinding)bind(component, view, R.layout.item_large_article);
  }
}
