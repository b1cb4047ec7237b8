/*
 * Holds typed references to the children of the dialog_tip layout: two text views, two buttons and
 * a plain view. Callers either inflate the layout, which passes the new root straight to bind, or
 * hand an existing root to bind. bind resolves every child once and throws if any is absent, so
 * each public field is non-null once a binding exists. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final Button btnDialogExit;

  @NonNull
  public final TextView textDialogMessage;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final View viewLine;

  private DialogTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialogConfirm,
      @NonNull Button btnDialogExit, @NonNull TextView textDialogMessage,
      @NonNull TextView textDialogTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.btnDialogExit = btnDialogExit;
    this.textDialogMessage = textDialogMessage;
    this.textDialogTitle = textDialogTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // happens separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if btn_dialog_exit is absent, the search stops there, and
    // text_dialog_message and the later IDs are never looked up.
    missingId: {
      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dialog_exit;
      Button btnDialogExit = rootView.findViewById(id);
      if (btnDialogExit == null) {
        break missingId;
      }

      id = R.id.text_dialog_message;
      TextView textDialogMessage = rootView.findViewById(id);
      if (textDialogMessage == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = rootView.findViewById(id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogTipBinding((RelativeLayout) rootView, btnDialogConfirm, btnDialogExit,
          textDialogMessage, textDialogTitle, viewLine);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
