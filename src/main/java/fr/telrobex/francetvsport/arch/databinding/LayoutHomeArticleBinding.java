/*
 * Declares the article block of the home screen: a title, a RecyclerView, and two included
 * layouts, one for errors and one for "voir plus". It also holds three bindable inputs,
 * isLastBloc, pageState and articleListBlocState. Their setters are abstract so a subclass can
 * mark its own dirty state and rebind. The getters only read the protected fields. The static
 * inflate and bind overloads create or attach an instance for R.layout.layout_home_article and
 * cast the result.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public abstract class LayoutHomeArticleBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view. Its getRoot() returns the view to
   * show or hide.
   */
  @NonNull
  public final LayoutErrorBinding articlesErrorBlock;

  @NonNull
  public final RecyclerView homeArticlesRecycler;

  @NonNull
  public final TextView lactualiteALireText;

  @NonNull
  public final LayoutVoirPlusArticlesBinding voirToutLesArticles;

  @Bindable
  protected Boolean mIsLastBloc;

  @Bindable
  protected GlobalPageState mPageState;

  @Bindable
  protected BlocState mArticleListBlocState;

  /**
   * A subclass passes _localFieldCount and the four members by position, in this order.
   */
  protected LayoutHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding articlesErrorBlock, RecyclerView homeArticlesRecycler,
      TextView lactualiteALireText, LayoutVoirPlusArticlesBinding voirToutLesArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesErrorBlock = articlesErrorBlock;
    this.homeArticlesRecycler = homeArticlesRecycler;
    this.lactualiteALireText = lactualiteALireText;
    this.voirToutLesArticles = voirToutLesArticles;
  }

  /**
   * The base class does nothing with the value, so any effect on the views depends on the
   * subclass.
   */
  public abstract void setIsLastBloc(@Nullable Boolean isLastBloc);

  @Nullable
  public Boolean getIsLastBloc() {
    return mIsLastBloc;
  }

  /**
   * The subclass decides how a page state change turns into view visibility.
   */
  public abstract void setPageState(@Nullable GlobalPageState pageState);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  /**
   * Paired with pageState: the block's own state is read together with the page's.
   */
  public abstract void setArticleListBlocState(@Nullable BlocState articleListBlocState);

  @Nullable
  public BlocState getArticleListBlocState() {
    return mArticleListBlocState;
  }

  @NonNull
  public static LayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. root and attachToRoot behave as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutHomeArticleBinding)inflateInternal(inflater, R.layout.layout_home_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutHomeArticleBinding)inflateInternal(inflater, R.layout.layout_home_article, null, false, bindingComponent);
  }

  /**
   * Binds to an already inflated view of this layout, using the default component.
   */
  public static LayoutHomeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the parent class create the matching binding type for the view.
    return (LayoutHomeArticleBinding)bind(bindingComponent, view, R.layout.layout_home_article);
  }
}
