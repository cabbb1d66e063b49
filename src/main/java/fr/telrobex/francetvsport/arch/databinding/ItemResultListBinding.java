/*
 * Holds typed references to the ten views of the item_result_list layout and offers static
 * factories that either inflate that layout or wrap an already inflated view. Every factory ends
 * in the data binding library, which creates the concrete binding for the layout and fills these
 * fields from the view tree. The inflate and bind variants without a component pass the library's
 * default component to the variants that take one, so both styles of call build the same kind of
 * object.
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
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemResultListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewThematicTitle;

  @NonNull
  public final CardView containerCard;

  @NonNull
  public final ImageView icChevronResultItem;

  @NonNull
  public final ImageView icThematicResultItem;

  @NonNull
  public final RecyclerView pageListResultList;

  @NonNull
  public final RecyclerView subThematicListResultList;

  @NonNull
  public final ConstraintLayout thematicCardResultList;

  @NonNull
  public final TextView thematicNameResultList;

  @NonNull
  public final View viewRed;

  @NonNull
  public final View viewRedHorizontal;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final and declared non-null, so each view must be supplied here and cannot be replaced later.
   */
  protected ItemResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewThematicTitle, CardView containerCard, ImageView icChevronResultItem,
      ImageView icThematicResultItem, RecyclerView pageListResultList,
      RecyclerView subThematicListResultList, ConstraintLayout thematicCardResultList,
      TextView thematicNameResultList, View viewRed, View viewRedHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewThematicTitle = cardViewThematicTitle;
    this.containerCard = containerCard;
    this.icChevronResultItem = icChevronResultItem;
    this.icThematicResultItem = icThematicResultItem;
    this.pageListResultList = pageListResultList;
    this.subThematicListResultList = subThematicListResultList;
    this.thematicCardResultList = thematicCardResultList;
    this.thematicNameResultList = thematicNameResultList;
    this.viewRed = viewRed;
    this.viewRedHorizontal = viewRedHorizontal;
  }

  @NonNull
  public static ItemResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_result_list; when attachToRoot is false, root only supplies layout
    // parameters and the returned binding's root view is left unattached.
    return ViewDataBinding.<ItemResultListBinding>inflateInternal(inflater, R.layout.item_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no layout parameters from a container, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemResultListBinding>inflateInternal(inflater, R.layout.item_result_list, null, false, component);
  }

  public static ItemResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for view, and the result is
    // cast down to this type.
    return (ItemResultListBinding)bind(component, view, R.layout.item_result_list);
  }
}
