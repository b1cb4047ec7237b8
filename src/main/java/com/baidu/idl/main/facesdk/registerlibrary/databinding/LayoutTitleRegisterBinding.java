/*
 * Binds the layout_title_register layout to typed fields: image views under btn_back, btn_setting,
 * develop_view and preview_view, text views under develop_text, preview_text and temperature, and
 * a nested RelativeLayout under openTempRL. inflate creates the tree and passes it to bind. bind
 * looks up all eight children in a fixed order and throws at the first absent one, so a binding
 * that exists has every field set. All references are final, so the binding belongs to exactly one
 * view tree.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;

public final class LayoutTitleRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView developText;

  @NonNull
  public final ImageView developView;

  @NonNull
  public final RelativeLayout openTempRL;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView temperature;

  private LayoutTitleRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSetting, @NonNull TextView developText,
      @NonNull ImageView developView, @NonNull RelativeLayout openTempRL,
      @NonNull TextView previewText, @NonNull ImageView previewView,
      @NonNull TextView temperature) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.developText = developText;
    this.developView = developView;
    this.openTempRL = openTempRL;
    this.previewText = previewText;
    this.previewView = previewView;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the check below attaches by addView
    // instead. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_title_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each one first stores its ID in id. For example, if
    // openTempRL is absent, the first four lookups succeed, the search breaks with id equal to
    // R.id.openTempRL, and preview_text, preview_view and temperature are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.develop_text;
      TextView developText = rootView.findViewById(id);
      if (developText == null) {
        break missingId;
      }

      id = R.id.develop_view;
      ImageView developView = rootView.findViewById(id);
      if (developView == null) {
        break missingId;
      }

      id = R.id.openTempRL;
      RelativeLayout openTempRL = rootView.findViewById(id);
      if (openTempRL == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ImageView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a non-RelativeLayout root fails
      // only at this point.
      return new LayoutTitleRegisterBinding((RelativeLayout) rootView, btnBack, btnSetting,
          developText, developView, openTempRL, previewText, previewView, temperature);
    }
    // Builds the message from the resource name of the ID where the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
