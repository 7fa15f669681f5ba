/*
 * Binds the views of the error bottom sheet layout to typed fields. The inflate methods inflate
 * the layout and pass the result to bind, and bind can also be called directly on a view that is
 * already inflated. bind returns a holder only when every required child is found, and otherwise
 * throws an exception that names the first missing one.
 */
package com.aldefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.aldefen.app.R;

public final class ErrorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Marked nullable, but bind passes these only after each lookup has succeeded, so they are
     * non-null on any instance it returns.
     */
    @Nullable
    public final TextView errorDetailView;

    @Nullable
    public final MaterialButton errorDismissButton;

    @Nullable
    public final ImageView errorIcon;

    @Nullable
    public final MaterialButton errorRetryButton;

    @Nullable
    public final TextView errorTitleView;

    private ErrorBottomSheetBinding(@NonNull LinearLayout rootView, @Nullable TextView errorDetailView,
            @Nullable MaterialButton errorDismissButton,
            @Nullable ImageView errorIcon, @Nullable MaterialButton errorRetryButton,
            @Nullable TextView errorTitleView) {
        this.rootView = rootView;
        this.errorDetailView = errorDetailView;
        this.errorDismissButton = errorDismissButton;
        this.errorIcon = errorIcon;
        this.errorRetryButton = errorRetryButton;
        this.errorTitleView = errorTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the sheet's root stays detached and gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root itself; a given parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.error_bottom_sheet, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view being searched
        // for, so the error below names the first one missing in lookup order.
        missingId: {
            id = R.id.errorDetailView;
            TextView errorDetailView = ViewBindings.findChildViewById(rootView, id);
            if (errorDetailView == null) {
                break missingId;
            }

            id = R.id.errorDismissButton;
            MaterialButton errorDismissButton = ViewBindings.findChildViewById(rootView, id);
            if (errorDismissButton == null) {
                break missingId;
            }

            id = R.id.errorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.errorRetryButton;
            MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryButton == null) {
                break missingId;
            }

            id = R.id.errorTitleView;
            TextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast with a
            // ClassCastException instead of the missing-view error.
            return new ErrorBottomSheetBinding((LinearLayout) rootView, errorDetailView, errorDismissButton, errorIcon,
                    errorRetryButton, errorTitleView);
        }
        // For example, if errorIcon is absent, id holds R.id.errorIcon when the block exits, and
        // its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
