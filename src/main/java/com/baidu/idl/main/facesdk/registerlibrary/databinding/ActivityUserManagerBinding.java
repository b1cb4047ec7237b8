/*
 * Holds typed references to the views of the activity_user_manager layout: a title bar with a
 * search field, a RecyclerView, an empty-state group, a progress group and a bottom bar with
 * select-all and delete controls. Either inflate overload inflates the layout and passes its root
 * to bind, or bind is called on a hierarchy that already exists. bind resolves twenty-three child
 * views by id in a fixed order and builds the instance only if all are found, otherwise it throws
 * NullPointerException naming the first id that was not found. The root must be a RelativeLayout,
 * because bind casts it.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;

@SuppressWarnings("all")
public final class ActivityUserManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTitleCancel;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final EditText editTitleSearch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ImageView imageIconResearch;

  @NonNull
  public final ImageView imageInputDelete;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final LinearLayout linearTitleSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerUserManager;

  @NonNull
  public final RelativeLayout relativeBottonDelete;

  @NonNull
  public final RelativeLayout relativeEmpty;

  @NonNull
  public final RelativeLayout relativeStandard;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind invokes it only once all twenty-three lookups succeeded, so every public
   * field refers to a non-null view of the same hierarchy.
   */
  private ActivityUserManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTitleCancel, @NonNull CheckBox checkAll,
      @NonNull EditText editTitleSearch, @NonNull ImageView image, @NonNull ImageView imageBack,
      @NonNull ImageView imageEmpty, @NonNull ImageView imageIconResearch,
      @NonNull ImageView imageInputDelete, @NonNull ImageView imageMenu,
      @NonNull LinearLayout linearTitleSearch, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressGroup, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerUserManager, @NonNull RelativeLayout relativeBottonDelete,
      @NonNull RelativeLayout relativeEmpty, @NonNull RelativeLayout relativeStandard,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textAll,
      @NonNull TextView textCancel, @NonNull TextView textDelete, @NonNull TextView textEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTitleCancel = btnTitleCancel;
    this.checkAll = checkAll;
    this.editTitleSearch = editTitleSearch;
    this.image = image;
    this.imageBack = imageBack;
    this.imageEmpty = imageEmpty;
    this.imageIconResearch = imageIconResearch;
    this.imageInputDelete = imageInputDelete;
    this.imageMenu = imageMenu;
    this.linearTitleSearch = linearTitleSearch;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressText = progressText;
    this.recyclerUserManager = recyclerUserManager;
    this.relativeBottonDelete = relativeBottonDelete;
    this.relativeEmpty = relativeEmpty;
    this.relativeStandard = relativeStandard;
    this.relativeTitle = relativeTitle;
    this.textAll = textAll;
    this.textCancel = textCancel;
    this.textDelete = textDelete;
    this.textEmpty = textEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes do not become LayoutParams, so whoever adds
    // the returned root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root, not the parent; the
    // parent only lends its LayoutParams type, and the attach happens below.
    View root = inflater.inflate(R.layout.activity_user_manager, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure ends the search: if both
      // btn_title_cancel and check_all were absent, only btn_title_cancel would be reported.
      id = R.id.btn_title_cancel;
      // findViewById searches rootView and all its descendants, and the assignment casts the
      // result to Button; a view with this id of an unrelated class throws ClassCastException here
      // instead of the missing-view exception.
      Button btnTitleCancel = rootView.findViewById(id);
      if (btnTitleCancel == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.edit_title_search;
      EditText editTitleSearch = rootView.findViewById(id);
      if (editTitleSearch == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.image_icon_research;
      ImageView imageIconResearch = rootView.findViewById(id);
      if (imageIconResearch == null) {
        break missingId;
      }

      id = R.id.image_input_delete;
      ImageView imageInputDelete = rootView.findViewById(id);
      if (imageInputDelete == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = rootView.findViewById(id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.linear_title_search;
      LinearLayout linearTitleSearch = rootView.findViewById(id);
      if (linearTitleSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      RelativeLayout progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recycler_user_manager;
      // The same cast rule applies here: recycler_user_manager must be an androidx RecyclerView or
      // a subclass of it.
      RecyclerView recyclerUserManager = rootView.findViewById(id);
      if (recyclerUserManager == null) {
        break missingId;
      }

      id = R.id.relative_botton_delete;
      RelativeLayout relativeBottonDelete = rootView.findViewById(id);
      if (relativeBottonDelete == null) {
        break missingId;
      }

      id = R.id.relative_empty;
      RelativeLayout relativeEmpty = rootView.findViewById(id);
      if (relativeEmpty == null) {
        break missingId;
      }

      id = R.id.relative_standard;
      RelativeLayout relativeStandard = rootView.findViewById(id);
      if (relativeStandard == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; six ImageViews, six TextViews
      // and five RelativeLayouts share types, so swapping two of them would compile and silently
      // wire the wrong views.
      return new ActivityUserManagerBinding((RelativeLayout) rootView, btnTitleCancel, checkAll,
          editTitleSearch, image, imageBack, imageEmpty, imageIconResearch, imageInputDelete,
          imageMenu, linearTitleSearch, progressBar, progressGroup, progressText,
          recyclerUserManager, relativeBottonDelete, relativeEmpty, relativeStandard, relativeTitle,
          textAll, textCancel, textDelete, textEmpty, tvTitle);
    }
    // id holds the lookup that broke out: a missing tv_title, the last one checked, gives a
    // message ending in its full resource name, in the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks any of these ids fails at bind time, not
    // later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
