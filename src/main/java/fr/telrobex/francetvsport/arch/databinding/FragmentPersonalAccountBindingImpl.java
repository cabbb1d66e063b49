/*
 * Binds the personal-account screen: the constructor maps eighteen view slots, passes sixteen of
 * them to the base in its parameter order, and links the included see-more binding for upcoming
 * lives. A dirty-flag word, guarded by the instance lock, holds one bit for that child and one for
 * a full refresh. Lifecycle owner, invalidation and pending checks are forwarded to the child, and
 * executeBindings clears the word and runs the child.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalAccountBindingImpl extends FragmentPersonalAccountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ScrollView root and slot 1 the ConstraintLayout inside it, which holds the
        // single include whose binding lands in slot 2. Views with ids fill slots 3 to 17, so 18
        // must match the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_voir_plus"},
            new int[] {2},
            new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_voir_plus});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.mes_sauvegardes_textView, 3);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.manage_mes_sauvegardes_imageView, 4);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.mes_sauvegardes_bloc_separator, 5);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.no_lives_available_bloc, 6);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.le_calendrier_des_directs_text, 7);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.upcoming_calendar_recycler, 8);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.ic_bell, 9);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.no_lives_available_text, 10);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.upcoming_lives_bloc_separator, 11);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.manage_shortcut_textView, 12);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.manage_shortcuts_imageView, 13);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.modifier_vos_donn_es_personnelles_textView, 14);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.modifier_vos_donn_es_personnelles_imageView, 15);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.lives_separator3, 16);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.deconnexion_text, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPersonalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding. Arguments follow
        // the base order rather than slot order: the first is slot 17 (the logout text) and the
        // second is slot 9 (the bell icon).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[11]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Neither container is exposed by a public field; they are kept only here.
        this.mboundView1.setTag(null);
        setContainedBinding(this.voirPlusUpcomingLivesButton);
        setRootTag(root);
        // This runs after the all-ones field initializer, so the word starts at 0x2 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-refresh bit. Assigning it drops a pending flag 0, which
                // executeBindings would clear anyway.
                mDirtyFlags = 0x2L;
        }
        voirPlusUpcomingLivesButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; otherwise the answer is whatever the included binding
            // reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voirPlusUpcomingLivesButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voirPlusUpcomingLivesButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is handled. Any other id returns false
                // and triggers nothing.
                return onChangeVoirPlusUpcomingLivesButton((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoirPlusUpcomingLivesButton(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding VoirPlusUpcomingLivesButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: from 0x2 after construction, a field-0 change here makes the
                        // word 0x3. executeBindings later resets it to 0 whatever bits are set.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared under the lock before the child runs, so a change reported
            // during that run sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(voirPlusUpcomingLivesButton);
    }

    /**
     * Returns true for every variable id and stores nothing, since there is no state to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voirPlusUpcomingLivesButton
        flag 1 (0x2L): null
    flag mapping end*/
}
