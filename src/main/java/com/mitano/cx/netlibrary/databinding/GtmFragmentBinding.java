/*
 * Binds the views of the gtm_fragment layout to typed fields. inflate inflates the layout and
 * passes its root to bind, which finds each required child by id and builds the binding, or throws
 * NullPointerException naming the first id it cannot find. A binding holds the views found at bind
 * time and does not look them up again.
 */
package com.mitano.cx.netlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitano.cx.netlibrary.R;

public final class GtmFragmentBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the view it is given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gtmAddress;

    /**
     * A LinearLayout inside the root, separate from rootView itself.
     */
    @NonNull
    public final LinearLayout gtmBackground;

    @NonNull
    public final TextView gtmIdCard;

    @NonNull
    public final TextView gtmName;

    @NonNull
    public final TextView gtmNames;

    @NonNull
    public final TextView gtmNeedleNum;

    @NonNull
    public final TextView gtmNucleateCheckDate;

    @NonNull
    public final TextView gtmNucleateResult;

    /**
     * gtmPassCardColor and gtmRiskGo are the only ImageView fields; the other children are
     * TextView or LinearLayout.
     */
    @NonNull
    public final ImageView gtmPassCardColor;

    @NonNull
    public final ImageView gtmRiskGo;

    @NonNull
    public final TextView gtmRiskReason;

    @NonNull
    public final TextView gtmTemperature;

    @NonNull
    public final TextView gtmTimeType;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private GtmFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView gtmAddress,
            @NonNull LinearLayout gtmBackground, @NonNull TextView gtmIdCard, @NonNull TextView gtmName,
            @NonNull TextView gtmNames, @NonNull TextView gtmNeedleNum,
            @NonNull TextView gtmNucleateCheckDate, @NonNull TextView gtmNucleateResult,
            @NonNull ImageView gtmPassCardColor, @NonNull ImageView gtmRiskGo,
            @NonNull TextView gtmRiskReason, @NonNull TextView gtmTemperature,
            @NonNull TextView gtmTimeType) {
        this.rootView = rootView;
        this.gtmAddress = gtmAddress;
        this.gtmBackground = gtmBackground;
        this.gtmIdCard = gtmIdCard;
        this.gtmName = gtmName;
        this.gtmNames = gtmNames;
        this.gtmNeedleNum = gtmNeedleNum;
        this.gtmNucleateCheckDate = gtmNucleateCheckDate;
        this.gtmNucleateResult = gtmNucleateResult;
        this.gtmPassCardColor = gtmPassCardColor;
        this.gtmRiskGo = gtmRiskGo;
        this.gtmRiskReason = gtmRiskReason;
        this.gtmTemperature = gtmTemperature;
        this.gtmTimeType = gtmTimeType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GtmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root's layout_ attributes are not applied, since it gets
        // no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtmFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, because inflate with attach true returns
        // the parent rather than the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.gtm_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GtmFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each break leaves the labelled block, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.gtmAddress;
            // findViewById searches rootView and its descendants; lookups run in field order, so
            // when several views are missing only the first in this order is reported.
            TextView gtmAddress = rootView.findViewById(id);
            if (gtmAddress == null) {
                break missingId;
            }

            id = R.id.gtmBackground;
            LinearLayout gtmBackground = rootView.findViewById(id);
            if (gtmBackground == null) {
                break missingId;
            }

            id = R.id.gtmIdCard;
            TextView gtmIdCard = rootView.findViewById(id);
            if (gtmIdCard == null) {
                break missingId;
            }

            id = R.id.gtmName;
            TextView gtmName = rootView.findViewById(id);
            if (gtmName == null) {
                break missingId;
            }

            id = R.id.gtmNames;
            TextView gtmNames = rootView.findViewById(id);
            if (gtmNames == null) {
                break missingId;
            }

            id = R.id.gtmNeedleNum;
            TextView gtmNeedleNum = rootView.findViewById(id);
            if (gtmNeedleNum == null) {
                break missingId;
            }

            id = R.id.gtmNucleateCheckDate;
            TextView gtmNucleateCheckDate = rootView.findViewById(id);
            if (gtmNucleateCheckDate == null) {
                break missingId;
            }

            id = R.id.gtmNucleateResult;
            TextView gtmNucleateResult = rootView.findViewById(id);
            if (gtmNucleateResult == null) {
                break missingId;
            }

            id = R.id.gtmPassCardColor;
            ImageView gtmPassCardColor = rootView.findViewById(id);
            if (gtmPassCardColor == null) {
                break missingId;
            }

            id = R.id.gtmRiskGo;
            ImageView gtmRiskGo = rootView.findViewById(id);
            if (gtmRiskGo == null) {
                break missingId;
            }

            id = R.id.gtmRiskReason;
            TextView gtmRiskReason = rootView.findViewById(id);
            if (gtmRiskReason == null) {
                break missingId;
            }

            id = R.id.gtmTemperature;
            TextView gtmTemperature = rootView.findViewById(id);
            if (gtmTemperature == null) {
                break missingId;
            }

            id = R.id.gtmTimeType;
            TextView gtmTimeType = rootView.findViewById(id);
            if (gtmTimeType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, for example
            // when another layout's view is passed to bind.
            return new GtmFragmentBinding((LinearLayout) rootView, gtmAddress, gtmBackground,
                    gtmIdCard, gtmName, gtmNames, gtmNeedleNum, gtmNucleateCheckDate,
                    gtmNucleateResult, gtmPassCardColor, gtmRiskGo, gtmRiskReason, gtmTemperature,
                    gtmTimeType);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
