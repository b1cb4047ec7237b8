/*
 * Holds typed references to the views of the activity_versionmessage layout, mostly TextViews plus
 * an ImageView and a nested LinearLayout. inflate inflates the layout and passes its root to bind,
 * and bind also works on an existing hierarchy. bind resolves nine child views by id in order and
 * constructs the instance only if all are found, otherwise it throws naming the first missing id.
 * Unlike the other bindings, the root must be a LinearLayout.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;

@SuppressWarnings("all")
public final class ActivityVersionmessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatedata;

  @NonNull
  public final TextView activatestatus;

  @NonNull
  public final TextView activatetype;

  @NonNull
  public final ImageView buttonVersionSave;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final LinearLayout linerbarversion;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView sdkversion;

  @NonNull
  public final TextView systemversion;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no field is null.
   */
  private ActivityVersionmessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activatedata, @NonNull TextView activatestatus,
      @NonNull TextView activatetype, @NonNull ImageView buttonVersionSave,
      @NonNull TextView deviceId, @NonNull LinearLayout linerbarversion,
      @NonNull TextView logoText, @NonNull TextView sdkversion, @NonNull TextView systemversion) {
    this.rootView = rootView;
    this.activatedata = activatedata;
    this.activatestatus = activatestatus;
    this.activatetype = activatetype;
    this.buttonVersionSave = buttonVersionSave;
    this.deviceId = deviceId;
    this.linerbarversion = linerbarversion;
    this.logoText = logoText;
    this.sdkversion = sdkversion;
    this.systemversion = systemversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; a parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_versionmessage, parent, false);
    // A null parent is valid only with attachToParent false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionmessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activatedata;
      // The result is cast to TextView on assignment, so an activatedata view of an unrelated
      // class throws ClassCastException instead of the missing-view exception.
      TextView activatedata = rootView.findViewById(id);
      if (activatedata == null) {
        break missingId;
      }

      id = R.id.activatestatus;
      TextView activatestatus = rootView.findViewById(id);
      if (activatestatus == null) {
        break missingId;
      }

      id = R.id.activatetype;
      TextView activatetype = rootView.findViewById(id);
      if (activatetype == null) {
        break missingId;
      }

      id = R.id.button_version_save;
      ImageView buttonVersionSave = rootView.findViewById(id);
      if (buttonVersionSave == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.linerbarversion;
      LinearLayout linerbarversion = rootView.findViewById(id);
      if (linerbarversion == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.sdkversion;
      TextView sdkversion = rootView.findViewById(id);
      if (sdkversion == null) {
        break missingId;
      }

      id = R.id.systemversion;
      TextView systemversion = rootView.findViewById(id);
      if (systemversion == null) {
        break missingId;
      }

      // Seven TextViews share a type, so arguments out of constructor order would compile but bind
      // the wrong views.
      return new ActivityVersionmessageBinding((LinearLayout) rootView, activatedata, activatestatus,
          activatetype, buttonVersionSave, deviceId, linerbarversion, logoText, sdkversion,
          systemversion);
    }
    // If activatestatus were missing, id would still hold it and the message would end in its full
    // resource name, in the form package:id/activatestatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
