/*
 * Binds the views of the main activity layout to typed fields, so callers reach them without
 * repeated lookups. Callers either use one of the inflate methods, which inflate the layout and
 * pass the result to bind, or call bind on a root that is already inflated. bind looks up each
 * required child in a fixed order. It builds the unchangeable holder only when every lookup
 * succeeds, and otherwise throws an exception that names the first view it could not find.
 */
package com.aldefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.aldefen.app.R;

/**
 * Every field is assigned once in the private constructor, so instances come only from bind and
 * never change afterwards.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Although these fields are marked nullable, bind constructs an instance only after every
     * lookup has returned a view, so they are non-null on any instance it returns.
     */
    @Nullable
    public final TextView appTitleView;

    @Nullable
    public final MaterialButton connectButton;

    @Nullable
    public final FrameLayout connectButtonContainer;

    /**
     * This field refers to the same object as rootView, because bind takes it from the root itself
     * rather than from a child lookup.
     */
    @Nullable
    public final CoordinatorLayout coordinatorRoot;

    @Nullable
    public final FrameLayout nativeBannerContainer;

    @Nullable
    public final WebView nativeBannerWebView;

    @Nullable
    public final TextView sessionTimerTextView;

    @Nullable
    public final WebView socialBarWebView;

    @Nullable
    public final TextView statusTextView;

    @Nullable
    public final TextView tapLabelTextView;

    @Nullable
    public final View topArchBg;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @Nullable TextView appTitleView,
            @Nullable MaterialButton connectButton,
            @Nullable FrameLayout connectButtonContainer, @Nullable CoordinatorLayout coordinatorRoot,
            @Nullable FrameLayout nativeBannerContainer, @Nullable WebView nativeBannerWebView,
            @Nullable TextView sessionTimerTextView, @Nullable WebView socialBarWebView,
            @Nullable TextView statusTextView, @Nullable TextView tapLabelTextView, @Nullable View topArchBg) {
        this.rootView = rootView;
        this.appTitleView = appTitleView;
        this.connectButton = connectButton;
        this.connectButtonContainer = connectButtonContainer;
        this.coordinatorRoot = coordinatorRoot;
        this.nativeBannerContainer = nativeBannerContainer;
        this.nativeBannerWebView = nativeBannerWebView;
        this.sessionTimerTextView = sessionTimerTextView;
        this.socialBarWebView = socialBarWebView;
        this.statusTextView = statusTextView;
        this.tapLabelTextView = tapLabelTextView;
        this.topArchBg = topArchBg;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params;
        // attaching happens separately below so that bind always receives the inflated root, not
        // the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path below while id still
        // holds the resource id looked up last, which is the first missing view in this order.
        missingId: {
            id = R.id.appTitleView;
            TextView appTitleView = ViewBindings.findChildViewById(rootView, id);
            if (appTitleView == null) {
                break missingId;
            }

            id = R.id.connectButton;
            MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.connectButtonContainer;
            FrameLayout connectButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (connectButtonContainer == null) {
                break missingId;
            }

            // The root is cast directly; a root that is not a CoordinatorLayout fails here with a
            // ClassCastException before the remaining lookups run.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            id = R.id.nativeBannerContainer;
            FrameLayout nativeBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeBannerContainer == null) {
                break missingId;
            }

            id = R.id.nativeBannerWebView;
            WebView nativeBannerWebView = ViewBindings.findChildViewById(rootView, id);
            if (nativeBannerWebView == null) {
                break missingId;
            }

            id = R.id.sessionTimerTextView;
            TextView sessionTimerTextView = ViewBindings.findChildViewById(rootView, id);
            if (sessionTimerTextView == null) {
                break missingId;
            }

            id = R.id.socialBarWebView;
            WebView socialBarWebView = ViewBindings.findChildViewById(rootView, id);
            if (socialBarWebView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.tapLabelTextView;
            TextView tapLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (tapLabelTextView == null) {
                break missingId;
            }

            id = R.id.topArchBg;
            View topArchBg = ViewBindings.findChildViewById(rootView, id);
            if (topArchBg == null) {
                break missingId;
            }

            // Reached only when all ten child lookups have returned a view.
            return new ActivityMainBinding((CoordinatorLayout) rootView, appTitleView, connectButton,
                    connectButtonContainer, coordinatorRoot, nativeBannerContainer, nativeBannerWebView,
                    sessionTimerTextView, socialBarWebView, statusTextView, tapLabelTextView, topArchBg);
        }
        // For example, if connectButton is absent, the block exits with id set to
        // R.id.connectButton, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
