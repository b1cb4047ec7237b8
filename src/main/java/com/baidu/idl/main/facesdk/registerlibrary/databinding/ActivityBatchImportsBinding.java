/*
 * Gives typed, final references to the views of the batch-import screen layout, so callers reach
 * them without repeated lookups. Each inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and either builds the binding from all of them or throws, naming the first ID it could not find.
 * The class keeps no state of its own beyond these references, which point to the same view
 * objects the inflated tree holds.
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

/**
 * Instances exist only through bind, since the constructor is private, and bind passes a non-null
 * value for every field. The NonNull marks therefore hold for the life of the object.
 */
public final class ActivityBatchImportsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a TextView, although its ID reads like a button. Any view with that ID that is a
   * TextView or a subclass fits here.
   */
  @NonNull
  public final TextView buttonImport;

  /**
   * Unlike buttonImport, this one must be a Button or a subclass, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button buttonProgClose;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final ImageView imageImportBack;

  @NonNull
  public final RelativeLayout linearShow;

  /**
   * Typed as this library's own CircularProgressView, so the view with ID progress_bar must be
   * that class or a subclass.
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

  /**
   * The five numbered text views and the five tip views are bound independently. Nothing here
   * links text1 to textTip1.
   */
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
   * Held as plain View, so bind accepts any view type for this ID.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Stores its arguments as given and does no checks. bind alone guarantees that none of them is
   * null.
   */
  private ActivityBatchImportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonImport, @NonNull Button buttonProgClose,
      @NonNull ImageView imageDelete, @NonNull ImageView imageFile,
      @NonNull ImageView imageImportBack, @NonNull RelativeLayout linearShow,
      @NonNull CircularProgressView progressBar, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeProgress, @NonNull RelativeLayout relativeProgressBar,
      @NonNull RelativeLayout relativeProgressNum, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView textContentTitle,
      @NonNull TextView textImportFailure, @NonNull TextView textImportFinish,
      @NonNull TextView textImportSuccess, @NonNull TextView textProgress,
      @NonNull TextView textProgressTitle, @NonNull TextView textTip1, @NonNull TextView textTip2,
      @NonNull TextView textTip3, @NonNull TextView textTip4, @NonNull TextView textTip5,
      @NonNull TextView textTitle, @NonNull TextView textTitleFinish, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonImport = buttonImport;
    this.buttonProgClose = buttonProgClose;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchImportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated without layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchImportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind sees the
    // layout's own root rather than the parent. With a null parent and attachToParent true,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_batch_imports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even after the root has been added to parent, a missing ID still makes bind throw. In that
    // case the view stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBatchImportsBinding bind(@NonNull View rootView) {
    // Each step overwrites this with the ID it is about to look up. After a break it therefore
    // holds exactly the ID whose lookup returned null.
    int id;
    // A labeled block. Any break jumps past the return below to the exception code, so only a full
    // set of views reaches the constructor.
    missingId: {
      id = R.id.button_import;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of the wrong type throws ClassCastException at this assignment instead of
      // breaking out.
      TextView buttonImport = rootView.findViewById(id);
      if (buttonImport == null) {
        break missingId;
      }

      id = R.id.button_prog_close;
      Button buttonProgClose = rootView.findViewById(id);
      if (buttonProgClose == null) {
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
      // The lookups run in the field order. For example, if text_3 were absent, text1 and text2
      // would be found and the break at text3 would leave id equal to R.id.text_3.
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
      // Last lookup. Reaching the return means all thirty-two child lookups found a view.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A bare View passed in
      // directly, as bind allows, must also be one, or this throws ClassCastException.
      return new ActivityBatchImportsBinding((RelativeLayout) rootView, buttonImport,
          buttonProgClose, imageDelete, imageFile, imageImportBack, linearShow, progressBar,
          relativeContent, relativeProgress, relativeProgressBar, relativeProgressNum,
          relativeTitle, text1, text2, text3, text4, text5, textContentTitle, textImportFailure,
          textImportFinish, textImportSuccess, textProgress, textProgressTitle, textTip1, textTip2,
          textTip3, textTip4, textTip5, textTitle, textTitleFinish, viewBg, viewLine);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // layout ID and not just its number. An ID unknown to these resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing ID in the message, rather than leaving a null field to
    // fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
