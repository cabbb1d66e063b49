/*
 * Binds the stats_view_element layout, giving typed access to its RelativeLayout root and six
 * child views: a chronometer, a close button, two text views, a linear layout and a plain view.
 * inflate creates the layout and then calls bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all are found. A missing child ends the lookup and raises a
 * NullPointerException naming the resource of the first absent id.
 */
package io.dravoza.lumen.delivery.client.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dravoza.lumen.delivery.client.utils.R;

/**
 * A view binding for {@code stats_view_element.xml}.
 */
public final class StatsViewElementBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView; the layout root itself serves as this view.
     */
    public final RelativeLayout dravozaStatsView;

    public final Chronometer vvActivationChrono;

    public final Button vvCloseStatsview;

    public final TextView vvSdkStatus;

    public final LinearLayout vvStatsLayout;

    public final TextView vvStatsTv;

    public final View vvVisibilityTrigger;

    private StatsViewElementBinding(RelativeLayout rootView, RelativeLayout dravozaStatsView,
            Chronometer vvActivationChrono, Button vvCloseStatsview, TextView vvSdkStatus,
            LinearLayout vvStatsLayout, TextView vvStatsTv, View vvVisibilityTrigger) {
        this.rootView = rootView;
        this.dravozaStatsView = dravozaStatsView;
        this.vvActivationChrono = vvActivationChrono;
        this.vvCloseStatsview = vvCloseStatsview;
        this.vvSdkStatus = vvSdkStatus;
        this.vvStatsLayout = vvStatsLayout;
        this.vvStatsTv = vvStatsTv;
        this.vvVisibilityTrigger = vvVisibilityTrigger;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static StatsViewElementBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null, false);
    }

    public static StatsViewElementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
            // Passing parent with false lets the inflater use parent for layout parameters without
            // attaching. Attachment happens below, so bind gets the inflated root rather than
            // parent, which inflating with true would return.
            View view = inflater.inflate(R.layout.stats_view_element, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
        parent.addView(view);
    }
        return bind(view);
    }

    public static StatsViewElementBinding bind(View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            // The cast throws ClassCastException if the root is not a RelativeLayout, before any
            // id is checked.
            RelativeLayout dravozaStatsView = (RelativeLayout) rootView;

            id = R.id.vv_activation_chrono;
            Chronometer vvActivationChrono = ViewBindings.findChildViewById(rootView, id);
            if (vvActivationChrono == null) {
                break missingId;
            }

            id = R.id.vv_close_statsview;
            Button vvCloseStatsview = ViewBindings.findChildViewById(rootView, id);
            if (vvCloseStatsview == null) {
                break missingId;
            }

            id = R.id.vv_sdk_status;
            TextView vvSdkStatus = ViewBindings.findChildViewById(rootView, id);
            // For example, if vv_sdk_status is absent, id still holds R.id.vv_sdk_status when this
            // break fires, and the lookups after it never run.
            if (vvSdkStatus == null) {
                break missingId;
            }

            id = R.id.vv_stats_layout;
            LinearLayout vvStatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vvStatsLayout == null) {
                break missingId;
            }

            id = R.id.vv_stats_tv;
            TextView vvStatsTv = ViewBindings.findChildViewById(rootView, id);
            if (vvStatsTv == null) {
                break missingId;
            }

            id = R.id.vv_visibility_trigger;
            View vvVisibilityTrigger = ViewBindings.findChildViewById(rootView, id);
            if (vvVisibilityTrigger == null) {
                break missingId;
            }

            // All six children were found; the root is passed twice, as getRoot() and as
            // dravozaStatsView.
            return new StatsViewElementBinding((RelativeLayout) rootView, dravozaStatsView,
                    vvActivationChrono, vvCloseStatsview, vvSdkStatus, vvStatsLayout, vvStatsTv,
                    vvVisibilityTrigger);
        }
        // getResourceName turns the int id back into its full resource name for the message; it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
