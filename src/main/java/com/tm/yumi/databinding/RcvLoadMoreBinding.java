/*
 * Wraps the rcv_load_more layout, whose only bound view is its root LinearLayout. No child ids are
 * looked up, so bind cannot fail on a missing child.
 */
package com.tm.yumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.yumi.R;

@SuppressWarnings("unused")
public final class RcvLoadMoreBinding implements ViewBinding {
    /**
     * The view hierarchy's root - this is the same as the View passed to bind().
     * This view will always be a {@link LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    private RcvLoadMoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rcv_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvLoadMoreBinding bind(@NonNull View rootView) {
        // An explicit null check throws NullPointerException with the message rootView, in place
        // of the missing-id error the other bindings raise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new RcvLoadMoreBinding((LinearLayout) rootView);
    }
}
