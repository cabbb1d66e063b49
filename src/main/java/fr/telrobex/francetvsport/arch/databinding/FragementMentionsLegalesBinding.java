/*
 * Binding base for fragement_mentions_legales: one text view plus a bindable mentionsLegalesHtml
 * string, the property BR numbers 7. The static factories inflate the layout or bind an existing
 * view through ViewDataBinding, using the default component when none is given. Storing a new
 * value is left to a subclass through the abstract setter, and the getter reads back whatever that
 * subclass wrote into mMentionsLegalesHtml.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragementMentionsLegalesBinding extends ViewDataBinding {
  @NonNull
  public final TextView mentionsLegalesFullTextTextView;

  /**
   * Stays null until a subclass writes it, so getMentionsLegalesHtml returns null before the first
   * set.
   */
  @Bindable
  protected String mMentionsLegalesHtml;

  protected FragementMentionsLegalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mentionsLegalesFullTextTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentionsLegalesFullTextTextView = mentionsLegalesFullTextTextView;
  }

  /**
   * Accepts null; how the value reaches the text view is decided by the implementing subclass.
   */
  public abstract void setMentionsLegalesHtml(@Nullable String mentionsLegalesHtml);

  @Nullable
  public String getMentionsLegalesHtml() {
    return mMentionsLegalesHtml;
  }

  @NonNull
  public static FragementMentionsLegalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementMentionsLegalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementMentionsLegalesBinding>inflateInternal(inflater, R.layout.fragement_mentions_legales, root, attachToRoot, component);
  }

  @NonNull
  public static FragementMentionsLegalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementMentionsLegalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout root's layout_ attributes are not applied, so pass a root to the
    // three-argument overload when they matter.
    return ViewDataBinding.<FragementMentionsLegalesBinding>inflateInternal(inflater, R.layout.fragement_mentions_legales, null, false, component);
  }

  public static FragementMentionsLegalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementMentionsLegalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragementMentionsLegalesBinding)bind(component, view, R.layout.fragement_mentions_legales);
  }
}
