/*
 * Concrete binding for item_square_live. A static table gives seven view IDs their array slots,
 * and the constructor lets the library collect the tree into an eight-slot array. It passes slots
 * 1 to 7 to the parent's fields and keeps the root CardView itself. With no variables or observed
 * fields, a rebind just clears the dirty flags.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class ItemSquareLiveBindingImpl extends ItemSquareLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; for example R.id.bg maps to slot 2, which the constructor passes
    // as bg.
    sViewsWithIds.put(R.id.rectangel_card_live_background, 1);
    sViewsWithIds.put(R.id.bg, 2);
    sViewsWithIds.put(R.id.rectangel_card_live_title, 3);
    sViewsWithIds.put(R.id.rectangel_card_live_date, 4);
    sViewsWithIds.put(R.id.rectangel_card_live_play_button, 5);
    sViewsWithIds.put(R.id.box_card_live_progress_bar, 6);
    sViewsWithIds.put(R.id.guideline, 7);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemSquareLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root plus seven mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSquareLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Drops the root's layout marker tag, then setRootTag stores this binding on the root view and
    // invalidateAll schedules a first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only clears the flags, since there are no expressions to evaluate; hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
