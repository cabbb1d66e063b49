/*
 * Gives typed access to the event highlights layout: its content container, an included see-more
 * binding, a title text and a video list. Instances come from the static inflate and bind
 * overloads. These pass layout_new_event_highlights to ViewDataBinding with either a
 * caller-supplied component or the default one. The class declares no bindable variables.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutNewEventHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightsContent;

  /**
   * Nested binding of the included see-more layout; its own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutVoirPlusBinding layoutSeeMoreSliders;

  @NonNull
  public final TextView tempsFortsTextView;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Receives views a subclass has already located; the count tells the base class how many
   * observable local fields to track.
   */
  protected LayoutNewEventHighlightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightsContent,
      LayoutVoirPlusBinding layoutSeeMoreSliders, TextView tempsFortsTextView,
      RecyclerView videoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightsContent = highlightsContent;
    this.layoutSeeMoreSliders = layoutSeeMoreSliders;
    this.tempsFortsTextView = tempsFortsTextView;
    this.videoRecycler = videoRecycler;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static LayoutNewEventHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewEventHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewEventHighlightsBinding>inflateInternal(inflater, R.layout.layout_new_event_highlights, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewEventHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static LayoutNewEventHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewEventHighlightsBinding>inflateInternal(inflater, R.layout.layout_new_event_highlights, null, false, component);
  }

  /**
   * Expects a view inflated from layout_new_event_highlights; the result is cast to this type.
   */
  @NonNull
  public static LayoutNewEventHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewEventHighlightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNewEventHighlightsBinding)bind(component, view, R.layout.layout_new_event_highlights);
  }
}
