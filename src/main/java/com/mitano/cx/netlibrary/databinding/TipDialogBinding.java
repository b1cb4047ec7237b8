/*
 * Binds the tip_dialog layout to a binding holding its RelativeLayout root and its single TextView
 * gtmTipMsg; inflate inflates the layout and hands the root to bind, which throws
 * NullPointerException naming gtmTipMsg's id when that view is absent.
 */
package com.mitano.cx.netlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitano.cx.netlibrary.R;

public final class TipDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView gtmTipMsg;

    private TipDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView gtmTipMsg) {
        this.rootView = rootView;
        this.gtmTipMsg = gtmTipMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the view is added by hand, so bind receives the layout
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.gtmTipMsg;
            TextView gtmTipMsg = rootView.findViewById(id);
            if (gtmTipMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout.
            return new TipDialogBinding((RelativeLayout) rootView, gtmTipMsg);
        }
        // id still holds R.id.gtmTipMsg, the only lookup, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
