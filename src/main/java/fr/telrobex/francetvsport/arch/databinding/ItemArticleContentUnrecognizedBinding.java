/*
 * Wraps the root ConstraintLayout of item_article_content_unrecognized through view binding, and
 * exposes no child views. Both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.telrobex.francetvsport.arch.R;

public final class ItemArticleContentUnrecognizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemArticleContentUnrecognizedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleContentUnrecognizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleContentUnrecognizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so parent only supplies layout
    // parameters during inflation. Passing attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_article_content_unrecognized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleContentUnrecognizedBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView, even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout passes this cast. A view of another type throws ClassCastException.
    return new ItemArticleContentUnrecognizedBinding((ConstraintLayout) rootView);
  }
}
