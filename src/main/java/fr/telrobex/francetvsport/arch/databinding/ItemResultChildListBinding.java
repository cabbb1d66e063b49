/*
 * Wraps the single text view of the item_result_child_list layout and provides static methods to
 * inflate that layout or bind one of its views. Every path passes the fixed layout id to the data
 * binding library. The variants without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemResultChildListBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandedListItem;

  /**
   * Stores the one view that subclasses find under _root. The field is final, so it cannot be
   * pointed at another view later.
   */
  protected ItemResultChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandedListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedListItem = expandedListItem;
  }

  @NonNull
  public static ItemResultChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only, so the caller must add the
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResultChildListBinding>inflateInternal(inflater, R.layout.item_result_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached and its root layout attributes are
    // unresolved.
    return ViewDataBinding.<ItemResultChildListBinding>inflateInternal(inflater, R.layout.item_result_child_list, null, false, component);
  }

  public static ItemResultChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_result_child_list, since the returned binding is
    // cast to this type.
    return (ItemResultChildListBinding)bind(component, view, R.layout.item_result_child_list);
  }
}
