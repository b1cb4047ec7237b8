/*
 * Binds the item_register_user_list layout, a single row holding a check box, a round user image,
 * three text views and a plain view, to typed final fields. inflate builds the row and hands it to
 * bind. bind looks up all six children by ID in a fixed order and stops at the first one missing,
 * so a returned binding never holds a null field. One binding is tied to one row's view tree.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;
import com.baidu.idl.main.facesdk.registerlibrary.user.view.CircleImageView;

public final class ItemRegisterUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final CircleImageView circleUser;

  @NonNull
  public final TextView textUserCtime;

  @NonNull
  public final TextView textUserInfo;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final View viewLine;

  private ItemRegisterUserListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBtn,
      @NonNull CircleImageView circleUser, @NonNull TextView textUserCtime,
      @NonNull TextView textUserInfo, @NonNull TextView textUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.circleUser = circleUser;
    this.textUserCtime = textUserCtime;
    this.textUserInfo = textUserInfo;
    this.textUserName = textUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout parameters come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, when requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_register_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the missing view's ID. For
    // example, if text_user_info is absent, check_btn, circle_user and text_user_ctime are found,
    // the search breaks, and text_user_name and view_line are skipped.
    missingId: {
      id = R.id.check_btn;
      CheckBox checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.circle_user;
      CircleImageView circleUser = rootView.findViewById(id);
      if (circleUser == null) {
        break missingId;
      }

      id = R.id.text_user_ctime;
      TextView textUserCtime = rootView.findViewById(id);
      if (textUserCtime == null) {
        break missingId;
      }

      id = R.id.text_user_info;
      TextView textUserInfo = rootView.findViewById(id);
      if (textUserInfo == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. A tree whose top is not a RelativeLayout still
      // fails here with a ClassCastException.
      return new ItemRegisterUserListBinding((RelativeLayout) rootView, checkBtn, circleUser,
          textUserCtime, textUserInfo, textUserName, viewLine);
    }
    // Reports only the first missing ID, named in its package:type/name form, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
