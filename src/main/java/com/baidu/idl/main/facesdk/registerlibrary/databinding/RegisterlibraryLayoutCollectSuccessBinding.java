/*
 * Binds the registerlibrary_layout_collect_success layout to typed fields: a button, a round head
 * image, a name edit field, a delete image, two nested RelativeLayouts and two text views. The
 * root itself is exposed twice, as rootView and as relativeCollectSuccess. inflate builds the tree
 * and passes it to bind. bind searches for the children in a fixed order and throws at the first
 * missing one. Each binding holds final references into one view tree.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;
import com.baidu.idl.main.facesdk.registerlibrary.user.view.CircleImageView;

/**
 * 姓名录入
 */
public final class RegisterlibraryLayoutCollectSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCollectConfirm;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageInputDelete;

  @NonNull
  public final RelativeLayout relativeBottomBg;

  @NonNull
  public final RelativeLayout relativeCollectSuccess;

  @NonNull
  public final RelativeLayout relativeInput;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textError;

  private RegisterlibraryLayoutCollectSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCollectConfirm, @NonNull CircleImageView circleHead,
      @NonNull EditText editName, @NonNull ImageView imageInputDelete,
      @NonNull RelativeLayout relativeBottomBg, @NonNull RelativeLayout relativeCollectSuccess,
      @NonNull RelativeLayout relativeInput, @NonNull TextView textCollect,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.btnCollectConfirm = btnCollectConfirm;
    this.circleHead = circleHead;
    this.editName = editName;
    this.imageInputDelete = imageInputDelete;
    this.relativeBottomBg = relativeBottomBg;
    this.relativeCollectSuccess = relativeCollectSuccess;
    this.relativeInput = relativeInput;
    this.textCollect = textCollect;
    this.textError = textError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterlibraryLayoutCollectSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterlibraryLayoutCollectSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below adds the root itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.registerlibrary_layout_collect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterlibraryLayoutCollectSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id changes only at each searched child, so a break leaves it on the first missing one. For
    // example, if relative_input is absent, the five earlier steps pass, id holds
    // R.id.relative_input, and text_collect and text_error are skipped.
    missingId: {
      id = R.id.btn_collect_confirm;
      Button btnCollectConfirm = rootView.findViewById(id);
      if (btnCollectConfirm == null) {
        break missingId;
      }

      id = R.id.circle_head;
      CircleImageView circleHead = rootView.findViewById(id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.image_input_delete;
      ImageView imageInputDelete = rootView.findViewById(id);
      if (imageInputDelete == null) {
        break missingId;
      }

      id = R.id.relative_bottom_bg;
      RelativeLayout relativeBottomBg = rootView.findViewById(id);
      if (relativeBottomBg == null) {
        break missingId;
      }

      // The root is reused for this field with no lookup and no change to id. A root that is not a
      // RelativeLayout fails here with a ClassCastException, before relative_input is searched.
      RelativeLayout relativeCollectSuccess = (RelativeLayout) rootView;

      id = R.id.relative_input;
      RelativeLayout relativeInput = rootView.findViewById(id);
      if (relativeInput == null) {
        break missingId;
      }

      id = R.id.text_collect;
      TextView textCollect = rootView.findViewById(id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeCollectSuccess, so both
      // fields refer to the same view.
      return new RegisterlibraryLayoutCollectSuccessBinding((RelativeLayout) rootView,
          btnCollectConfirm, circleHead, editName, imageInputDelete, relativeBottomBg,
          relativeCollectSuccess, relativeInput, textCollect, textError);
    }
    // Names the ID where the search stopped, in package:type/name form, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
