/*
 * Gives typed access to the views of the activity_new_registerlibrary_depth layout. inflate loads
 * that layout and passes its root to bind. bind finds nine child views by id under the root and
 * hands them to the private constructor, and getRoot returns the root. The set matches the plain
 * register binding plus an OpenNIView under id open_view. Only bind calls the private constructor,
 * and it stops at the first null lookup, so every field is non-null on a constructed instance.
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
import com.baidu.idl.main.facesdk.registerlibrary.user.camera.AutoTexturePreviewView;
import com.baidu.idl.main.facesdk.registerlibrary.user.view.FaceRoundProView;

import org.openni.android.OpenNIView;

public final class ActivityNewRegisterlibraryDepthBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. Every public field was found inside its
   * tree, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoTexturePreviewView autoCameraPreviewView;

  @NonNull
  public final ImageView imageRegisterBack;

  /**
   * Comes from the org.openni.android library. The view with id open_view must be an OpenNIView or
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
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
   * Private and called only from bind after all nine lookups returned non-null. It only stores the
   * references.
   */
  private ActivityNewRegisterlibraryDepthBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoTexturePreviewView autoCameraPreviewView, @NonNull ImageView imageRegisterBack,
      @NonNull OpenNIView openView, @NonNull RelativeLayout relativeBottomBg,
      @NonNull RelativeLayout relativePreview, @NonNull RelativeLayout relativeTitle,
      @NonNull FaceRoundProView roundView, @NonNull TextView textPreviewTip,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.autoCameraPreviewView = autoCameraPreviewView;
    this.imageRegisterBack = imageRegisterBack;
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
  public static ActivityNewRegisterlibraryDepthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so LayoutInflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterlibraryDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches separately, so the inflated root rather than
    // parent reaches bind. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_new_registerlibrary_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterlibraryDepthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view. If several
    // views are missing, only the first in field order is reported. For example, with open_view
    // and round_view both absent, the message names open_view.
    missingId: {
      id = R.id.auto_camera_preview_view;
      AutoTexturePreviewView autoCameraPreviewView = rootView.findViewById(id);
      if (autoCameraPreviewView == null) {
        break missingId;
      }

      id = R.id.image_register_back;
      ImageView imageRegisterBack = rootView.findViewById(id);
      if (imageRegisterBack == null) {
        break missingId;
      }

      // Checked third, after image_register_back. A layout without open_view therefore fails here
      // even if later ids are present.
      id = R.id.open_view;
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityNewRegisterlibraryDepthBinding((RelativeLayout) rootView,
          autoCameraPreviewView, imageRegisterBack, openView, relativeBottomBg, relativePreview,
          relativeTitle, roundView, textPreviewTip, textTitle);
    }
    // Reachable only through a break, because the block ends in a return. The full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
