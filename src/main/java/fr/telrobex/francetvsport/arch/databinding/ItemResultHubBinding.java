/*
 * Exposes the views of the item_result_hub layout: the card used as its root, the thematic icon,
 * the inner constraint container and the thematic name text. Static methods inflate the layout or
 * bind an existing view of it, and every path fixes the layout id. ItemResultHubBindingImpl, shown
 * later in this document, is a concrete subclass that finds these views and passes them to the
 * constructor here. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemResultHubBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewThematicTitle;

  @NonNull
  public final ImageView icThematicResultItem;

  @NonNull
  public final ConstraintLayout thematicCardResultList;

  @NonNull
  public final TextView thematicNameResultList;

  /**
   * The parameter order is what subclasses must follow. ItemResultHubBindingImpl passes the card,
   * the icon, the container and the name in exactly this sequence.
   */
  protected ItemResultHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewThematicTitle, ImageView icThematicResultItem,
      ConstraintLayout thematicCardResultList, TextView thematicNameResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewThematicTitle = cardViewThematicTitle;
    this.icThematicResultItem = icThematicResultItem;
    this.thematicCardResultList = thematicCardResultList;
    this.thematicNameResultList = thematicNameResultList;
  }

  @NonNull
  public static ItemResultHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new hub item is not added to root, but root is still used to
    // compute its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResultHubBinding>inflateInternal(inflater, R.layout.item_result_hub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is created detached and its root layout attributes are left
    // unresolved.
    return ViewDataBinding.<ItemResultHubBinding>inflateInternal(inflater, R.layout.item_result_hub, null, false, component);
  }

  public static ItemResultHubBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, without creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_result_hub, since the result is cast to ItemResultHubBinding.
    return (ItemResultHubBinding)bind(component, view, R.layout.item_result_hub);
  }
}
