/*
 * Holds typed references to the views of the activity_new_registerlibrary_nir layout so callers
 * can reach them without their own lookups. Either inflate overload inflates that layout and hands
 * its root to bind, and bind can also be called directly on a hierarchy that is already inflated.
 * bind looks up nine child views by id in a fixed order and builds the instance only when all of
 * them are found; otherwise it throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;
import com.baidu.idl.main.facesdk.registerlibrary.user.camera.AutoTexturePreviewView;
import com.baidu.idl.main.facesdk.registerlibrary.user.view.FaceRoundProView;

@SuppressWarnings("all")
public final class ActivityNewRegisterlibraryNirBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed RelativeLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoTexturePreviewView autoCameraPreviewView;

  @NonNull
  public final ImageView imageRegisterBack;

  @NonNull
  public final TextureView irPreviewView;

  @NonNull
  public final RelativeLayout relativeBottomBg;

  @NonNull
  public final RelativeLayout relativePreview;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final FaceRoundProView roundView;

  @NonNull
  public final TextView textPreviewTip;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view; none of the fields can be null.
   */
  private ActivityNewRegisterlibraryNirBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoTexturePreviewView autoCameraPreviewView,
      @NonNull ImageView imageRegisterBack, @NonNull TextureView irPreviewView,
      @NonNull RelativeLayout relativeBottomBg, @NonNull RelativeLayout relativePreview,
      @NonNull RelativeLayout relativeTitle, @NonNull FaceRoundProView roundView,
      @NonNull TextView textPreviewTip, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.autoCameraPreviewView = autoCameraPreviewView;
    this.imageRegisterBack = imageRegisterBack;
    this.irPreviewView = irPreviewView;
    this.relativeBottomBg = relativeBottomBg;
    this.relativePreview = relativePreview;
    this.relativeTitle = relativeTitle;
    this.roundView = roundView;
    this.textPreviewTip = textPreviewTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterlibraryNirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterlibraryNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies LayoutParams for the root; attachToRoot stays false so
    // inflate returns the layout's own root rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_new_registerlibrary_nir, parent, false);
    // A null parent is valid only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterlibraryNirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_camera_preview_view;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // here instead of reaching the missing-view error.
      AutoTexturePreviewView autoCameraPreviewView = rootView.findViewById(id);
      if (autoCameraPreviewView == null) {
        break missingId;
      }

      id = R.id.image_register_back;
      ImageView imageRegisterBack = rootView.findViewById(id);
      if (imageRegisterBack == null) {
        break missingId;
      }

      id = R.id.ir_preview_view;
      TextureView irPreviewView = rootView.findViewById(id);
      if (irPreviewView == null) {
        break missingId;
      }

      id = R.id.relative_bottom_bg;
      RelativeLayout relativeBottomBg = rootView.findViewById(id);
      if (relativeBottomBg == null) {
        break missingId;
      }

      id = R.id.relative_preview;
      RelativeLayout relativePreview = rootView.findViewById(id);
      if (relativePreview == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.round_view;
      FaceRoundProView roundView = rootView.findViewById(id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.text_preview_tip;
      TextView textPreviewTip = rootView.findViewById(id);
      if (textPreviewTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; three RelativeLayouts and two
      // TextViews share types, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityNewRegisterlibraryNirBinding((RelativeLayout) rootView,
          autoCameraPreviewView, imageRegisterBack, irPreviewView, relativeBottomBg,
          relativePreview, relativeTitle, roundView, textPreviewTip, textTitle);
    }
    // id still holds the lookup that failed: if image_register_back were absent, the message would
    // end in its full resource name, in the form package:id/image_register_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
