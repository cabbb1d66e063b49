/*
 * Concrete binding for fragment_drawer_level1, a layout with no data variables. The static
 * sViewsWithIds table gives each view with an id a slot number, and mapBindings fills a 26-slot
 * array from the root hierarchy. The private constructor then casts each slot into the matching
 * position of the base constructor. A single dirty bit only records that a rebind is due;
 * executeBindings has nothing to push and just clears it, which makes hasPendingBindings false
 * again.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class FragmentDrawerLevel1BindingImpl extends FragmentDrawerLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 25 here must match the indices cast in the constructor, and slot 0 is
        // reserved for the root view. Adding a view means taking slot 26 and raising the count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.drawer_logo, 2);
        sViewsWithIds.put(R.id.appVersionText, 3);
        sViewsWithIds.put(R.id.group_sports_of_the_moment_bloc, 4);
        sViewsWithIds.put(R.id.calendar_day_date, 5);
        sViewsWithIds.put(R.id.lives_separator2, 6);
        sViewsWithIds.put(R.id.sportsOfTheMomentRecycler, 7);
        sViewsWithIds.put(R.id.sports_text, 8);
        sViewsWithIds.put(R.id.sports_text_separator, 9);
        sViewsWithIds.put(R.id.drawer_sports_recycler, 10);
        sViewsWithIds.put(R.id.voirTousLeSport_drawer_textView, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.lives_separator3, 13);
        sViewsWithIds.put(R.id.consent_modification, 14);
        sViewsWithIds.put(R.id.hybrid_tracking_text, 15);
        sViewsWithIds.put(R.id.cgu_text, 16);
        sViewsWithIds.put(R.id.mention_legal_text, 17);
        sViewsWithIds.put(R.id.login_text, 18);
        sViewsWithIds.put(R.id.create_account_text, 19);
        sViewsWithIds.put(R.id.my_account_text, 20);
        sViewsWithIds.put(R.id.drawer_cross_button, 21);
        sViewsWithIds.put(R.id.separator_notification_section, 22);
        sViewsWithIds.put(R.id.notification_layout, 23);
        sViewsWithIds.put(R.id.notification_text, 24);
        sViewsWithIds.put(R.id.ic_notification_bell, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDrawerLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 26 is the 25 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentDrawerLevel1BindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count is 0 since nothing is observed. Arguments follow the base
        // constructor's alphabetical order, not slot order: appVersionText is slot 3,
        // calendarDayDate slot 5 and cguText slot 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // The root is not exposed as a field. Its tag is cleared, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and any variableId with any value yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no field is registered to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, since no bit selects any work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
