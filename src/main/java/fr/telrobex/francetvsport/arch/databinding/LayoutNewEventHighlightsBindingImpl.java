/*
 * Connects the highlights layout views to their base-class fields and keeps the included see-more
 * binding in step. There are no variables to bind. The dirty flags track only a full invalidation
 * and changes of the include. executeBindings clears them and forwards the pass to the include,
 * and the lifecycle owner is passed down the same way.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fr.telrobex.francetvsport.arch.R;

public class LayoutNewEventHighlightsBindingImpl extends LayoutNewEventHighlightsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, the include at 1, and two views found by id at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_voir_plus"},
        new int[] {1},
        new int[] { R.layout.layout_voir_plus});
    // mapBindings locates these two views by resource id and stores them in the slots given here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.temps_forts_textView, 2);
    sViewsWithIds.put(R.id.video_recycler, 3);
  }

  public LayoutNewEventHighlightsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutNewEventHighlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the included see-more binding.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // Only the root container's tag is cleared here; the id-mapped views are left as found.
    this.highlightsContent.setTag(null);
    setContainedBinding(this.layoutSeeMoreSliders);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, and the include is invalidated as well so both rebind.
        mDirtyFlags = 0x2L;
    }
    layoutSeeMoreSliders.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutSeeMoreSliders.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true whatever the id and stores nothing, since the class holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSeeMoreSliders.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSeeMoreSliders((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutSeeMoreSliders(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding LayoutSeeMoreSliders, int fieldId) {
    // Only field id 0 sets bit 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because no view here depends on them; the include
    // is still executed every pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutSeeMoreSliders);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutSeeMoreSliders
      flag 1 (0x2L): invalidate all
  */
}
