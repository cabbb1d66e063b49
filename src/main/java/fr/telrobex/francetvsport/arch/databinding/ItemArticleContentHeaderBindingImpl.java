/*
 * Binds an article header under a LinearLayout root: an image, a title, publication and update
 * date texts, a ChipGroup and a description. mapBindings fills seven slots using the ids
 * registered below. The private constructor then reorders them into the argument order the base
 * class expects, and after that binding only cycles the dirty flag.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class ItemArticleContentHeaderBindingImpl extends ItemArticleContentHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the registration order here, not the order in which the base constructor
    // takes them.
    sViewsWithIds.put(R.id.article_detail_image, 1);
    sViewsWithIds.put(R.id.article_title, 2);
    sViewsWithIds.put(R.id.article_publication_date_text, 3);
    sViewsWithIds.put(R.id.article_update_date, 4);
    sViewsWithIds.put(R.id.article_chip_group, 5);
    sViewsWithIds.put(R.id.article_description, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemArticleContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemArticleContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by index: the ChipGroup at slot 5 goes first, the description at slot 6
    // second and the image at slot 1 third, then slots 3, 2 and 4 for publication date, title and
    // update date. Renumbering an id above without updating its index here either hands a view to
    // the wrong parameter or fails the cast.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
