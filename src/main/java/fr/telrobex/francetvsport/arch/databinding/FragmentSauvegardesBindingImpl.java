/*
 * Concrete binding for fragment_sauvegardes. It walks the inflated hierarchy once, puts each view
 * that has a known ID into a numbered slot, and passes those views to the parent constructor. No
 * variables or observed fields exist, so the dirty-flag cycle only sets and clears one bit. The
 * constructor calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * later resets the flag to zero, and after that hasPendingBindings reports false.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentSauvegardesBindingImpl extends FragmentSauvegardesBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 belongs to the
    // root, so the tab layout lands in slot 1 and the fragment container in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sauvegardes_tab_layout, 1);
    sViewsWithIds.put(R.id.booked_articles_tab, 2);
    sViewsWithIds.put(R.id.booked_videos_tab, 3);
    sViewsWithIds.put(R.id.booked_elements_container, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSauvegardesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 5 slots: the root plus the four IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSauvegardesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observes zero local fields. The slots are passed in parameter order rather than slot order
    // (2, 4, 3, 1), so each view reaches the matching parent field.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabItem) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (com.google.android.material.tabs.TabItem) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag associates this binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initialisers, so it replaces the all-ones starting value of mDirtyFlags
    // with 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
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
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
