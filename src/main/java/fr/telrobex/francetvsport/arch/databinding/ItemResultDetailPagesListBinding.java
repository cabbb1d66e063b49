/*
 * Wraps the page title text view of the item_result_detail_pages_list layout. Static methods
 * inflate that layout or bind a view created from it, and every path fixes the layout id before
 * calling the data binding library. The overloads without a component pass the library default to
 * the overloads that accept one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemResultDetailPagesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageTitleTextView;

  /**
   * Only records pageTitleTextView after the base constructor has stored the root and the
   * observed-field count.
   */
  protected ItemResultDetailPagesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitleTextView = pageTitleTextView;
  }

  @NonNull
  public static ItemResultDetailPagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root immediately. If it is false, root only
    // influences the view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultDetailPagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResultDetailPagesListBinding>inflateInternal(inflater, R.layout.item_result_detail_pages_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultDetailPagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultDetailPagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout attributes are not
    // applied against a container.
    return ViewDataBinding.<ItemResultDetailPagesListBinding>inflateInternal(inflater, R.layout.item_result_detail_pages_list, null, false, component);
  }

  public static ItemResultDetailPagesListBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultDetailPagesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_result_detail_pages_list, because the result is cast
    // straight to this binding type.
    return (ItemResultDetailPagesListBinding)bind(component, view, R.layout.item_result_detail_pages_list);
  }
}
