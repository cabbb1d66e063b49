/*
 * Concrete binding for item_result_list. A static table maps nine view IDs to array slots, and the
 * constructor has the library walk the inflated tree into a ten-slot array. It hands each slot to
 * the parent's fields and then marks the binding dirty. Since the layout declares no variables or
 * observed fields, a rebind only clears the dirty flags.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class ItemResultListBindingImpl extends ItemResultListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are array indexes for mapBindings, and slot 0 is kept for the tagged root; for
    // example R.id.view_red lands in bindings[9] and becomes viewRed.
    sViewsWithIds.put(R.id.cardView_thematicTitle, 1);
    sViewsWithIds.put(R.id.thematicCard_resultList, 2);
    sViewsWithIds.put(R.id.ic_thematic_result_item, 3);
    sViewsWithIds.put(R.id.thematicName_resultList, 4);
    sViewsWithIds.put(R.id.ic_chevron_result_item, 5);
    sViewsWithIds.put(R.id.view_red_horizontal, 6);
    sViewsWithIds.put(R.id.subThematicList_resultList, 7);
    sViewsWithIds.put(R.id.pageList_resultList, 8);
    sViewsWithIds.put(R.id.view_red, 9);
  }

  public ItemResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root plus the nine IDs mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the count of observed local fields, which matches onFieldChange never reacting;
    // the casts follow the slot table, with bindings[0] as the root card.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        );
    // Clears the root's layout marker tag once it has been read, then setRootTag stores this
    // binding on the root view.
    this.containerCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 1 replaces the all-ones start value with a single bit meaning everything is
        // dirty, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist to evaluate, so executing only zeroes the flags, after which
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
