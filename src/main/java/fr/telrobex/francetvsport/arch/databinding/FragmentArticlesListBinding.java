/*
 * Binds the articles-list fragment layout, which exposes a RecyclerView and a FrameLayout. Every
 * inflate and bind path ends in ViewDataBinding with R.layout.fragment_articles_list. The
 * overloads without a component use the DataBindingUtil default.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

@SuppressWarnings("unused")
public abstract class FragmentArticlesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articlesRecycler;

  @NonNull
  public final FrameLayout frameLayoutVideosList;

  protected FragmentArticlesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articlesRecycler, FrameLayout frameLayoutVideosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesRecycler = articlesRecycler;
    // Both references are fixed at construction and never reassigned.
    this.frameLayoutVideosList = frameLayoutVideosList;
  }

  @NonNull
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentArticlesListBinding>inflateInternal(inflater, R.layout.fragment_articles_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach step; the caller must add the returned root to a
    // ViewGroup.
    return ViewDataBinding.<FragmentArticlesListBinding>inflateInternal(inflater, R.layout.fragment_articles_list, null, false, component);
  }

  public static FragmentArticlesListBinding bind(@NonNull View view) {
    // Uses the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticlesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_articles_list.
    return (FragmentArticlesListBinding)bind(component, view, R.layout.fragment_articles_list);
  }
}
