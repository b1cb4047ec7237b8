/*
 * Gives typed access to the views of the activity_net_update_imports layout. inflate loads that
 * layout and hands its root to bind. bind looks up thirty-three child views by id under the root
 * and passes them to the private constructor, and getRoot returns the root. The constructor is
 * private and only bind calls it after rejecting every null lookup, so every public field is
 * non-null on a constructed instance. If a layout edit drops or renames any listed id, bind throws
 * a NullPointerException naming that resource, instead of a field being null when read later.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;
import com.baidu.idl.main.facesdk.registerlibrary.user.view.CircularProgressView;

public final class ActivityNetUpdateImportsBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to RelativeLayout. Every public field below was found by
   * searching this view's tree, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final Button buttonProgClose;

  @NonNull
  public final TextView buttonUpdate;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final ImageView imageImportBack;

  @NonNull
  public final RelativeLayout linearShow;

  /**
   * The custom type is enforced only by the implicit cast on assignment in bind. If the view with
   * id progress_bar is any other class, bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final RelativeLayout relativeProgressNum;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textContentTitle;

  @NonNull
  public final TextView textImportFailure;

  @NonNull
  public final TextView textImportFinish;

  @NonNull
  public final TextView textImportSuccess;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressTitle;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTip2;

  @NonNull
  public final TextView textTip3;

  @NonNull
  public final TextView textTip4;

  @NonNull
  public final TextView textTip5;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleFinish;

  /**
   * Declared only as View, so a view of any type carrying id view_bg is accepted, and likewise
   * view_line below.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind, once every argument has passed its null check. It just
   * stores the references and does no lookups or checks of its own.
   */
  private ActivityNetUpdateImportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonDownload, @NonNull Button buttonProgClose,
      @NonNull TextView buttonUpdate, @NonNull ImageView imageDelete,
      @NonNull ImageView imageFile, @NonNull ImageView imageImportBack,
      @NonNull RelativeLayout linearShow, @NonNull CircularProgressView progressBar,
      @NonNull RelativeLayout relativeContent, @NonNull RelativeLayout relativeProgress,
      @NonNull RelativeLayout relativeProgressBar, @NonNull RelativeLayout relativeProgressNum,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView textContentTitle, @NonNull TextView textImportFailure,
      @NonNull TextView textImportFinish, @NonNull TextView textImportSuccess,
      @NonNull TextView textProgress, @NonNull TextView textProgressTitle, @NonNull TextView textTip1,
      @NonNull TextView textTip2, @NonNull TextView textTip3, @NonNull TextView textTip4,
      @NonNull TextView textTip5, @NonNull TextView textTitle, @NonNull TextView textTitleFinish,
      @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonProgClose = buttonProgClose;
    this.buttonUpdate = buttonUpdate;
    this.imageDelete = imageDelete;
    this.imageFile = imageFile;
    this.imageImportBack = imageImportBack;
    this.linearShow = linearShow;
    this.progressBar = progressBar;
    this.relativeContent = relativeContent;
    this.relativeProgress = relativeProgress;
    this.relativeProgressBar = relativeProgressBar;
    this.relativeProgressNum = relativeProgressNum;
    this.relativeTitle = relativeTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textContentTitle = textContentTitle;
    this.textImportFailure = textImportFailure;
    this.textImportFinish = textImportFinish;
    this.textImportSuccess = textImportSuccess;
    this.textProgress = textProgress;
    this.textProgressTitle = textProgressTitle;
    this.textTip1 = textTip1;
    this.textTip2 = textTip2;
    this.textTip3 = textTip3;
    this.textTip4 = textTip4;
    this.textTip5 = textTip5;
    this.textTitle = textTitle;
    this.textTitleFinish = textTitleFinish;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object whether the binding came from inflate or from bind on an already
   * inflated view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root element's layout_ attributes. The
   * caller is left to place the returned root in a window or container.
   */
  @NonNull
  public static ActivityNetUpdateImportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException before any binding happens.
   */
  @NonNull
  public static ActivityNetUpdateImportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params here. Attaching
    // is done separately below, which keeps the inflated root, not parent, as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_net_update_imports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose tree holds every listed id, since findViewById
   * searches the view itself and all its descendants. Calling bind twice on the same view yields a
   * second wrapper around the same view objects.
   */
  @NonNull
  public static ActivityNetUpdateImportsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. Lookups follow the field order, so only the first missing view in that order is
    // reported. For example, with both text_3 and text_tip2 absent, the message names text_3.
    missingId: {
      // First lookup: a layout without buttonDownload fails here before any other view is checked.
      id = R.id.buttonDownload;
      TextView buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_prog_close;
      Button buttonProgClose = rootView.findViewById(id);
      if (buttonProgClose == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      TextView buttonUpdate = rootView.findViewById(id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_file;
      ImageView imageFile = rootView.findViewById(id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.image_import_back;
      ImageView imageImportBack = rootView.findViewById(id);
      if (imageImportBack == null) {
        break missingId;
      }

      id = R.id.linear_show;
      RelativeLayout linearShow = rootView.findViewById(id);
      if (linearShow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = rootView.findViewById(id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.relative_progress;
      RelativeLayout relativeProgress = rootView.findViewById(id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = rootView.findViewById(id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.relative_progress_num;
      RelativeLayout relativeProgressNum = rootView.findViewById(id);
      if (relativeProgressNum == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_content_title;
      TextView textContentTitle = rootView.findViewById(id);
      if (textContentTitle == null) {
        break missingId;
      }

      id = R.id.text_import_failure;
      TextView textImportFailure = rootView.findViewById(id);
      if (textImportFailure == null) {
        break missingId;
      }

      id = R.id.text_import_finish;
      TextView textImportFinish = rootView.findViewById(id);
      if (textImportFinish == null) {
        break missingId;
      }

      id = R.id.text_import_success;
      TextView textImportSuccess = rootView.findViewById(id);
      if (textImportSuccess == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_title;
      TextView textProgressTitle = rootView.findViewById(id);
      if (textProgressTitle == null) {
        break missingId;
      }

      id = R.id.text_tip1;
      TextView textTip1 = rootView.findViewById(id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tip2;
      TextView textTip2 = rootView.findViewById(id);
      if (textTip2 == null) {
        break missingId;
      }

      id = R.id.text_tip3;
      TextView textTip3 = rootView.findViewById(id);
      if (textTip3 == null) {
        break missingId;
      }

      id = R.id.text_tip4;
      TextView textTip4 = rootView.findViewById(id);
      if (textTip4 == null) {
        break missingId;
      }

      id = R.id.text_tip5;
      TextView textTip5 = rootView.findViewById(id);
      if (textTip5 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_finish;
      TextView textTitleFinish = rootView.findViewById(id);
      if (textTitleFinish == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast still throws ClassCastException if the
      // root is some other ViewGroup, even though every child was found.
      return new ActivityNetUpdateImportsBinding((RelativeLayout) rootView, buttonDownload,
          buttonProgClose, buttonUpdate, imageDelete, imageFile, imageImportBack, linearShow,
          progressBar, relativeContent, relativeProgress, relativeProgressBar, relativeProgressNum,
          relativeTitle, text1, text2, text3, text4, text5, textContentTitle, textImportFailure,
          textImportFinish, textImportSuccess, textProgress, textProgressTitle, textTip1, textTip2,
          textTip3, textTip4, textTip5, textTitle, textTitleFinish, viewBg, viewLine);
    }
    // Reachable only through a break, because the block ends in a return. getResourceName gives
    // the full package:type/entry form, so a missing text_3 yields a name ending in id/text_3.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not an inflation exception. A caller that wants to
    // handle a mismatched layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
