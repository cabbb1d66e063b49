/*
 * Caches the views of the live card layout under a root FrameLayout: background and play-button
 * ImageViews, date, sport and title TextViews, a ProgressBar and a CardView. It uses the same ids
 * and slots as ItemHomeLiveBindingImpl but extends ItemLiveBinding. After construction only one
 * dirty bit changes: invalidateAll sets it and executeBindings clears it.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class ItemLiveBindingImpl extends ItemLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 7; slot 0 is the root, so the array needs 8 entries.
    sViewsWithIds.put(R.id.rectangle_card_live_background, 1);
    sViewsWithIds.put(R.id.rectangle_card_live_date, 2);
    sViewsWithIds.put(R.id.rectangle_card_live_play_button, 3);
    sViewsWithIds.put(R.id.rectangle_card_live_progress_bar, 4);
    sViewsWithIds.put(R.id.rectangle_card_live_sport, 5);
    sViewsWithIds.put(R.id.rectangle_card_live_title, 6);
    sViewsWithIds.put(R.id.square_replay_card, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[7]
        );
    // Slot 0 holds the top view, so the layout root must be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to root for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets flag 0x1 under the lock, replacing the all-ones start value, then requests a rebind.
   */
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

  /**
   * Accepts any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observed fields exist, so this never reports a change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
