/*
 * Binds the userpopup_menu layout to typed fields: four image views, four nested RelativeLayouts
 * under matching delete, import, register and update IDs, and three plain views under view_1 to
 * view_3. inflate creates the tree and passes it to bind. bind looks up all eleven children in a
 * fixed order and throws at the first missing one, so no field of a returned binding is null.
 * Every field is final and refers into the single tree passed to bind.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.main.facesdk.registerlibrary.R;

public final class UserpopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageImport;

  @NonNull
  public final ImageView imageRegister;

  @NonNull
  public final ImageView imageUpdate;

  @NonNull
  public final RelativeLayout relativeDelete;

  @NonNull
  public final RelativeLayout relativeImport;

  @NonNull
  public final RelativeLayout relativeRegister;

  @NonNull
  public final RelativeLayout relativeUpdate;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private UserpopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDelete,
      @NonNull ImageView imageImport, @NonNull ImageView imageRegister,
      @NonNull ImageView imageUpdate, @NonNull RelativeLayout relativeDelete,
      @NonNull RelativeLayout relativeImport, @NonNull RelativeLayout relativeRegister,
      @NonNull RelativeLayout relativeUpdate, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageImport = imageImport;
    this.imageRegister = imageRegister;
    this.imageUpdate = imageUpdate;
    this.relativeDelete = relativeDelete;
    this.relativeImport = relativeImport;
    this.relativeRegister = relativeRegister;
    this.relativeUpdate = relativeUpdate;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserpopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserpopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. The branch below attaches with addView, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.userpopup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserpopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the break target sees the ID that failed. For example,
    // if view_2 is absent, the nine earlier lookups succeed, id holds R.id.view_2, and view_3 is
    // never searched.
    missingId: {
      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_import;
      ImageView imageImport = rootView.findViewById(id);
      if (imageImport == null) {
        break missingId;
      }

      id = R.id.image_register;
      ImageView imageRegister = rootView.findViewById(id);
      if (imageRegister == null) {
        break missingId;
      }

      id = R.id.image_update;
      ImageView imageUpdate = rootView.findViewById(id);
      if (imageUpdate == null) {
        break missingId;
      }

      id = R.id.relative_delete;
      RelativeLayout relativeDelete = rootView.findViewById(id);
      if (relativeDelete == null) {
        break missingId;
      }

      id = R.id.relative_import;
      RelativeLayout relativeImport = rootView.findViewById(id);
      if (relativeImport == null) {
        break missingId;
      }

      id = R.id.relative_register;
      RelativeLayout relativeRegister = rootView.findViewById(id);
      if (relativeRegister == null) {
        break missingId;
      }

      id = R.id.relative_update;
      RelativeLayout relativeUpdate = rootView.findViewById(id);
      if (relativeUpdate == null) {
        break missingId;
      }

      // The last three lookups ask for plain View, so these IDs accept any widget type, unlike the
      // typed lookups above.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Every child has been found by now. The cast of the root to RelativeLayout still throws
      // ClassCastException if the layout's top view is another type.
      return new UserpopupMenuBinding((RelativeLayout) rootView, imageDelete, imageImport,
          imageRegister, imageUpdate, relativeDelete, relativeImport, relativeRegister,
          relativeUpdate, view1, view2, view3);
    }
    // Turns the failing numeric ID into its package:type/name resource name for the exception
    // text; only this first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
