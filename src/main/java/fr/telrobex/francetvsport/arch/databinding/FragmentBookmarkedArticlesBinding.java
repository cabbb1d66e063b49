/*
 * Wraps the bookmarked-articles layout: a ConstraintLayout root holding a RecyclerView, an
 * ImageView and a TextView. inflate builds the view tree, optionally adds it to a parent, then
 * hands it to bind. bind finds each child by id and constructs the binding, or throws naming the
 * first id it could not find. The four references are final and fixed once bind succeeds.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class FragmentBookmarkedArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookedArticlesRecycler;

  @NonNull
  public final ImageView bookmarkSauvegardesPageIv;

  @NonNull
  public final TextView noBookmarkedArticleTv;

  private FragmentBookmarkedArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookedArticlesRecycler, @NonNull ImageView bookmarkSauvegardesPageIv,
      @NonNull TextView noBookmarkedArticleTv) {
    this.rootView = rootView;
    this.bookedArticlesRecycler = bookedArticlesRecycler;
    this.bookmarkSauvegardesPageIv = bookmarkSauvegardesPageIv;
    this.noBookmarkedArticleTv = noBookmarkedArticleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately always returns the layout root
    // itself, so bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_bookmarked_articles, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedArticlesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. Because id is updated
    // before each lookup, after a break it names the view that was missing.
    missingId: {
      id = R.id.booked_articles_recycler;
      RecyclerView bookedArticlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookedArticlesRecycler == null) {
        break missingId;
      }

      id = R.id.bookmark_sauvegardes_page_iv;
      ImageView bookmarkSauvegardesPageIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSauvegardesPageIv == null) {
        break missingId;
      }

      id = R.id.no_bookmarked_article_tv;
      TextView noBookmarkedArticleTv = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkedArticleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentBookmarkedArticlesBinding((ConstraintLayout) rootView,
          bookedArticlesRecycler, bookmarkSauvegardesPageIv, noBookmarkedArticleTv);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view, for
    // example the no_bookmarked_article_tv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
