/*
 * Concrete binding for fragment_user_notifications_management. It walks the inflated tree once and
 * puts the root scroll view and the six views with IDs into numbered slots. It then passes them to
 * the parent constructor in that constructor's parameter order. No variables or observed fields
 * exist, so its only state is a dirty flag. invalidateAll sets that flag in the constructor,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentUserNotificationsManagementBindingImpl extends FragmentUserNotificationsManagementBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no included layouts are bound here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the IDs take slots 1 to 6; for example, the events recycler is slot 4
    // and the sports recycler slot 6.
    sViewsWithIds.put(R.id.events_layout, 1);
    sViewsWithIds.put(R.id.events_notifications_description, 2);
    sViewsWithIds.put(R.id.separator_notification_description, 3);
    sViewsWithIds.put(R.id.events_recycler, 4);
    sViewsWithIds.put(R.id.sports_notifications_description, 5);
    sViewsWithIds.put(R.id.sports_recycler, 6);
  }

  public FragmentUserNotificationsManagementBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentUserNotificationsManagementBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as nestedScrollView. The other slots are reordered to fit the
    // parameters: 1, 2, 4, 0, 3, 5, 6.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // nestedScrollView is the root itself, so this clears the root's tag before setRootTag
    // associates this binding with root.
    this.nestedScrollView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and keeps no value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the pass; no view values are set.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
