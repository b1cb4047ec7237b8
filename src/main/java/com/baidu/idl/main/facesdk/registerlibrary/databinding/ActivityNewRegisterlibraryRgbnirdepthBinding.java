/*
 * Holds typed references to the views of the activity_new_registerlibrary_rgbnirdepth layout,
 * which adds an OpenNIView to the camera preview views. Inflating runs the layout through the
 * inflater and passes its root to bind, or bind can be called on an existing hierarchy. bind
 * resolves ten child views by id one after another and constructs the instance only when every
 * lookup succeeds, otherwise it throws with the name of the first unresolved id. The root has to
 * be a RelativeLayout, since bind casts it to one.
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

import org.openni.android.OpenNIView;

@SuppressWarnings("all")
public final class ActivityNewRegisterlibraryRgbnirdepthBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the RelativeLayout type matches the cast bind applies to the
   * root.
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
  public final OpenNIView openView;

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
   * Only bind calls this, and only after all ten lookups returned non-null views, so each field
   * holds a live view of the same hierarchy.
   */
  private ActivityNewRegisterlibraryRgbnirdepthBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoTexturePreviewView autoCameraPreviewView,
      @NonNull ImageView imageRegisterBack, @NonNull TextureView irPreviewView,
      @NonNull OpenNIView openView, @NonNull RelativeLayout relativeBottomBg,
      @NonNull RelativeLayout relativePreview, @NonNull RelativeLayout relativeTitle,
      @NonNull FaceRoundProView roundView, @NonNull TextView textPreviewTip,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.autoCameraPreviewView = autoCameraPreviewView;
    this.imageRegisterBack = imageRegisterBack;
    this.irPreviewView = irPreviewView;
    this.openView = openView;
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
  public static ActivityNewRegisterlibraryRgbnirdepthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout_ attributes into LayoutParams;
    // the caller decides how the root is sized when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterlibraryRgbnirdepthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root, which bind
    // expects; the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_new_registerlibrary_rgbnirdepth, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterlibraryRgbnirdepthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_camera_preview_view;
      // Each lookup also casts to the declared class, so a view with the right id but a different
      // type throws ClassCastException rather than the missing-view exception.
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

      id = R.id.open_view;
      // open_view must be an org.openni OpenNIView or a subclass of it; it is checked after
      // ir_preview_view, so if both are absent only ir_preview_view is reported.
      OpenNIView openView = rootView.findViewById(id);
      if (openView == null) {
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

      // Argument order must match the constructor's parameters; the three RelativeLayouts and two
      // TextViews could be swapped without a compile error.
      return new ActivityNewRegisterlibraryRgbnirdepthBinding((RelativeLayout) rootView,
          autoCameraPreviewView, imageRegisterBack, irPreviewView, openView, relativeBottomBg,
          relativePreview, relativeTitle, roundView, textPreviewTip, textTitle);
    }
    // Reached only by a break, so id names the failed lookup: a missing open_view yields a message
    // ending in its full resource name, of the form package:id/open_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
