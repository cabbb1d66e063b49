/*
 * Binds the legal-notices fragment layout. The layout holds a root ConstraintLayout, the full
 * notice TextView, a description TextView, a SwitchMaterial and a close ImageView. The five views
 * arrive through the constructor, which the concrete binding calls after mapping the inflated
 * tree. The inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_at_mentions_legales_fragment, and those without a component use the default
 * from DataBindingUtil. No bindable variables are declared, so callers drive the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.telrobex.francetvsport.arch.R;

@SuppressWarnings("unused")
public abstract class FragmentAtMentionsLegalesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionOnFootballNotificationDescriptionTextView;

  @NonNull
  public final SwitchMaterial atHybridSwitchMaterial;

  @NonNull
  public final ImageView atMentionLegalesCrossButton;

  /**
   * The ConstraintLayout is the layout root, passed from bindings slot 0 by the concrete binding.
   */
  @NonNull
  public final ConstraintLayout atMentionLegalesOutsideArea;

  /**
   * Filled from bindings slot 1, which is keyed by R.id.mentions_legales_fullText_textView.
   */
  @NonNull
  public final TextView mentionsLegalesFullTextTextView;

  protected FragmentAtMentionsLegalesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView actionOnFootballNotificationDescriptionTextView,
      SwitchMaterial atHybridSwitchMaterial, ImageView atMentionLegalesCrossButton,
      ConstraintLayout atMentionLegalesOutsideArea, TextView mentionsLegalesFullTextTextView) {
    // The local field count passed up is 0 from the concrete binding, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOnFootballNotificationDescriptionTextView = actionOnFootballNotificationDescriptionTextView;
    this.atHybridSwitchMaterial = atHybridSwitchMaterial;
    this.atMentionLegalesCrossButton = atMentionLegalesCrossButton;
    this.atMentionLegalesOutsideArea = atMentionLegalesOutsideArea;
    this.mentionsLegalesFullTextTextView = mentionsLegalesFullTextTextView;
  }

  @NonNull
  public static FragmentAtMentionsLegalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtMentionsLegalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to inflateInternal. A null parent with attachToRoot
    // false gives an unattached tree.
    return ViewDataBinding.<FragmentAtMentionsLegalesFragmentBinding>inflateInternal(inflater, R.layout.fragment_at_mentions_legales_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtMentionsLegalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtMentionsLegalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach step, so the caller must place the root.
    return ViewDataBinding.<FragmentAtMentionsLegalesFragmentBinding>inflateInternal(inflater, R.layout.fragment_at_mentions_legales_fragment, null, false, component);
  }

  public static FragmentAtMentionsLegalesFragmentBinding bind(@NonNull View view) {
    // Supplies the default component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtMentionsLegalesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_at_mentions_legales_fragment.
    return (FragmentAtMentionsLegalesFragmentBinding)bind(component, view, R.layout.fragment_at_mentions_legales_fragment);
  }
}
