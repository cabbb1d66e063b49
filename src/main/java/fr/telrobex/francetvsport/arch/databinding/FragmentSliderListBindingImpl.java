/*
 * Concrete binding for fragment_slider_list. It collects the scroll view root, an inner constraint
 * layout, the included button layout and the recycler into numbered slots. The included layout is
 * wrapped in its own binding before being passed to the parent constructor. No variables exist, so
 * the only state is a dirty flag. The constructor sets it through invalidateAll, and
 * executeBindings clears it. hasPendingBindings reports whether that clear has happened yet.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentSliderListBindingImpl extends FragmentSliderListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include table is given, so the included layout is reached only through its ID entry
    // below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the NestedScrollView root and slot 1 the inner ConstraintLayout, so the views with
    // IDs start at slot 2.
    sViewsWithIds.put(R.id.button_see_all_videos, 2);
    sViewsWithIds.put(R.id.sliders_recycler, 3);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentSliderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, inner layout, included layout and recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSliderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is turned into a LayoutVoirToutesLesVideosBinding through that class's bind. If the
    // slot is empty, null is passed instead of calling bind.
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutVoirToutesLesVideosBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the inner layout's tag, as is done for the root above.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag value with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing in this binding varies independently.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True between construction or invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all this pass does.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
