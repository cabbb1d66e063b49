/*
 * Holds typed references to the views of the item_article_content_related layout: a background
 * image, duration, title and description texts, two card containers, a replay image and two
 * separator views. The static inflate methods build a new view tree from that layout, and bind
 * wraps a tree that already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemArticleContentRelatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleComponentRelatedBackground;

  @NonNull
  public final TextView articleComponentRelatedDuration;

  @NonNull
  public final TextView articleComponentRelatedTitle;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView squareReplayButton;

  @NonNull
  public final View topSeparator;

  /**
   * Each view reference is stored once in a final field, so a binding keeps pointing at the views
   * of the tree it was built for. The component, root and _localFieldCount pass unchanged to
   * ViewDataBinding.
   */
  protected ItemArticleContentRelatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleComponentRelatedBackground,
      TextView articleComponentRelatedDuration, TextView articleComponentRelatedTitle,
      TextView articleDescription, View bottomSeparator, CardView cardView, CardView cardView3,
      ImageView squareReplayButton, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleComponentRelatedBackground = articleComponentRelatedBackground;
    this.articleComponentRelatedDuration = articleComponentRelatedDuration;
    this.articleComponentRelatedTitle = articleComponentRelatedTitle;
    this.articleDescription = articleDescription;
    this.bottomSeparator = bottomSeparator;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.squareReplayButton = squareReplayButton;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static ItemArticleContentRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_related, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ItemArticleContentRelatedBinding>inflateInternal(inflater, R.layout.item_article_content_related, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleContentRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the returned root has no container
    // layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_article_content_related, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleContentRelatedBinding>inflateInternal(inflater, R.layout.item_article_content_related, null, false, component);
  }

  public static ItemArticleContentRelatedBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemArticleContentRelatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_article_content_related, because
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (ItemArticleContentRelatedBinding)bind(component, view, R.layout.item_article_content_related);
  }
}
