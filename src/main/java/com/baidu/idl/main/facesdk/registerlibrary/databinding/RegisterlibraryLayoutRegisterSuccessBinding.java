/*
 * Binds the registerlibrary_layout_register_success layout to typed fields: two buttons, a round
 * head image, two nested RelativeLayouts, and the root again as relativeRegisterSuccess. inflate
 * builds the tree and hands it to bind. bind finds five children by ID in a fixed order and throws
 * at the first one absent, then reuses the root for the last field. Each binding's final fields
 * point into one view tree only.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;
import com.baidu.idl.main.facesdk.registerlibrary.user.view.CircleImageView;

/**
 * 注册完成
 */
public final class RegisterlibraryLayoutRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueReg;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final CircleImageView circleRegSucHead;

  @NonNull
  public final RelativeLayout relativeBottomBg;

  @NonNull
  public final RelativeLayout relativeRegSucHead;

  @NonNull
  public final RelativeLayout relativeRegisterSuccess;

  private RegisterlibraryLayoutRegisterSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueReg, @NonNull Button btnReturnHome,
      @NonNull CircleImageView circleRegSucHead, @NonNull RelativeLayout relativeBottomBg,
      @NonNull RelativeLayout relativeRegSucHead,
      @NonNull RelativeLayout relativeRegisterSuccess) {
    this.rootView = rootView;
    this.btnContinueReg = btnContinueReg;
    this.btnReturnHome = btnReturnHome;
    this.circleRegSucHead = circleRegSucHead;
    this.relativeBottomBg = relativeBottomBg;
    this.relativeRegSucHead = relativeRegSucHead;
    this.relativeRegisterSuccess = relativeRegisterSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterlibraryLayoutRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterlibraryLayoutRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is done by addView below, which needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.registerlibrary_layout_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterlibraryLayoutRegisterSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search, id is set to that child's ID, so a break leaves id on the failing one.
    // For example, if circle_reg_suc_head is absent, both buttons are found, the search breaks,
    // and relative_bottom_bg and relative_reg_suc_head are skipped.
    missingId: {
      id = R.id.btn_continue_reg;
      Button btnContinueReg = rootView.findViewById(id);
      if (btnContinueReg == null) {
        break missingId;
      }

      id = R.id.btn_return_home;
      Button btnReturnHome = rootView.findViewById(id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.circle_reg_suc_head;
      CircleImageView circleRegSucHead = rootView.findViewById(id);
      if (circleRegSucHead == null) {
        break missingId;
      }

      id = R.id.relative_bottom_bg;
      RelativeLayout relativeBottomBg = rootView.findViewById(id);
      if (relativeBottomBg == null) {
        break missingId;
      }

      id = R.id.relative_reg_suc_head;
      RelativeLayout relativeRegSucHead = rootView.findViewById(id);
      if (relativeRegSucHead == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so a root that is not a RelativeLayout fails
      // here with a ClassCastException rather than with a missing-ID error.
      RelativeLayout relativeRegisterSuccess = (RelativeLayout) rootView;

      // The root appears twice in this call, giving rootView and relativeRegisterSuccess the same
      // object.
      return new RegisterlibraryLayoutRegisterSuccessBinding((RelativeLayout) rootView,
          btnContinueReg, btnReturnHome, circleRegSucHead, relativeBottomBg, relativeRegSucHead,
          relativeRegisterSuccess);
    }
    // Only the first missing ID is reported, named by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
