/*
 * Wraps the bookmarked-videos layout: a ConstraintLayout root with a RecyclerView, an ImageView
 * and an empty-state TextView. inflate creates the tree, optionally attaches it to a parent, and
 * delegates to bind. bind resolves the three children by id in a fixed order and returns the
 * binding. If one is absent it throws, naming the first missing id.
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

public final class FragmentBookmarkedVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookedVideosRecycler;

  @NonNull
  public final ImageView bookmarkSauvegardesPageIv;

  @NonNull
  public final TextView noBookmarkedVideoTv;

  private FragmentBookmarkedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookedVideosRecycler, @NonNull ImageView bookmarkSauvegardesPageIv,
      @NonNull TextView noBookmarkedVideoTv) {
    this.rootView = rootView;
    this.bookedVideosRecycler = bookedVideosRecycler;
    this.bookmarkSauvegardesPageIv = bookmarkSauvegardesPageIv;
    this.noBookmarkedVideoTv = noBookmarkedVideoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout parameters come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; addView does that below, so root is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_bookmarked_videos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id pointing at the view that failed. For
    // example, a missing RecyclerView leaves id equal to R.id.booked_videos_recycler.
    missingId: {
      id = R.id.booked_videos_recycler;
      RecyclerView bookedVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookedVideosRecycler == null) {
        break missingId;
      }

      id = R.id.bookmark_sauvegardes_page_iv;
      ImageView bookmarkSauvegardesPageIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSauvegardesPageIv == null) {
        break missingId;
      }

      id = R.id.no_bookmarked_video_tv;
      TextView noBookmarkedVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkedVideoTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new FragmentBookmarkedVideosBinding((ConstraintLayout) rootView, bookedVideosRecycler,
          bookmarkSauvegardesPageIv, noBookmarkedVideoTv);
    }
    // The resource name makes the exception message readable instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
