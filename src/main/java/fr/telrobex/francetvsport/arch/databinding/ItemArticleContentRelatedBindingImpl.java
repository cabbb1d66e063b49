/*
 * Binds a related-content block of an article under a LinearLayout root: top and bottom
 * separators, a description, two CardViews, a background image, a replay button image, and
 * duration and title texts. mapBindings fills ten slots. The private constructor passes nine of
 * them to the base class in its own parameter order, and afterwards binding only sets and clears
 * the dirty flag.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class ItemArticleContentRelatedBindingImpl extends ItemArticleContentRelatedBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_separator, 1);
    sViewsWithIds.put(R.id.article_description, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.card_view3, 4);
    sViewsWithIds.put(R.id.article_component_related_background, 5);
    sViewsWithIds.put(R.id.square_replay_button, 6);
    sViewsWithIds.put(R.id.article_component_related_duration, 7);
    sViewsWithIds.put(R.id.article_component_related_title, 8);
    // The nine ids take slots 1 to 9 in registration order; slot 0 is the root.
    sViewsWithIds.put(R.id.bottom_separator, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemArticleContentRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root plus nine views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemArticleContentRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: the background image at slot 5 comes first, then the
    // duration at 7, the title at 8, the description at 2, the bottom separator at 9, the two
    // cards at 3 and 4, the replay button at 6 and the top separator at 1. Both separators are
    // cast to plain View, so swapping their indexes would pass the cast and quietly exchange them.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[1]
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
