/*
 * Binds the article-details fragment layout, which exposes a RecyclerView and the NestedScrollView
 * around it. The inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_article_details. The two-argument variants use the default
 * DataBindingUtil component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

@SuppressWarnings("unused")
public abstract class FragmentArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleDetailsRecycler;

  @NonNull
  public final NestedScrollView scrollview;

  protected FragmentArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articleDetailsRecycler, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDetailsRecycler = articleDetailsRecycler;
    // Keeping the scroll container lets callers scroll the whole page, not just the list.
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent. With false the parent is only
    // used for layout parameters.
    return ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the caller owns placing the returned root.
    return ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, null, false, component);
  }

  public static FragmentArticleDetailsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.fragment_article_details.
    return (FragmentArticleDetailsBinding)bind(component, view, R.layout.fragment_article_details);
  }
}
