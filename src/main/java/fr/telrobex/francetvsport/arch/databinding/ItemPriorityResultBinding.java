/*
 * Gives typed access to the item_priority_result layout: two card containers, a generic image, a
 * background image and a title text. Static methods inflate that layout or bind a view already
 * inflated from it. Each one hands the fixed layout id to the data binding library. The overloads
 * without a component fill in the library's default component before delegating.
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

/**
 * Only the views are exposed here. The methods that set their content are not part of this class.
 */
public abstract class ItemPriorityResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView priorityResultBackground;

  @NonNull
  public final TextView priorityResultTitle;

  /**
   * The arguments arrive in the same order as the fields are declared. The constructor only stores
   * them after the base class has recorded the root view.
   */
  protected ItemPriorityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView2, ImageView imageView, ImageView priorityResultBackground,
      TextView priorityResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.imageView = imageView;
    this.priorityResultBackground = priorityResultBackground;
    this.priorityResultTitle = priorityResultTitle;
  }

  @NonNull
  public static ItemPriorityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false keeps the view out of root while still using root's layout
    // parameters, and the caller must attach the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriorityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriorityResultBinding>inflateInternal(inflater, R.layout.item_priority_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriorityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriorityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The root element's layout attributes then have no
    // container to resolve against.
    return ViewDataBinding.<ItemPriorityResultBinding>inflateInternal(inflater, R.layout.item_priority_result, null, false, component);
  }

  public static ItemPriorityResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriorityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_priority_result, because the result is cast to
    // ItemPriorityResultBinding.
    return (ItemPriorityResultBinding)bind(component, view, R.layout.item_priority_result);
  }
}
