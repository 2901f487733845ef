/*
 * Gives callers typed references to the seven child views of the item_main_home_user layout, whose
 * root must be a RelativeLayout. inflate builds the layout and hands its root to bind, which
 * returns an instance only when every view is found, so no public field is null. The fields are
 * final and set once in the private constructor.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

public final class ItemMainHomeUserBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final RoundedImageView avatar;
   /**
    * have_auth and not_auth are two separate ImageViews, and bind requires both to be present.
    */
   @NonNull
   public final ImageView haveAuth;
   @NonNull
   public final ImageView level;
   @NonNull
   public final ImageView notAuth;
   @NonNull
   public final ImageView onLine;
   @NonNull
   public final ImageView sex;
   @NonNull
   public final TextView tvName;

   private ItemMainHomeUserBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar, @NonNull ImageView haveAuth, @NonNull ImageView level, @NonNull ImageView notAuth, @NonNull ImageView onLine, @NonNull ImageView sex, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.haveAuth = haveAuth;
      this.level = level;
      this.notAuth = notAuth;
      this.onLine = onLine;
      this.sex = sex;
      this.tvName = tvName;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemMainHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent only supplies layout parameters to the inflater. addView attaches when attachToParent
    * is true, which needs a non-null parent, and bind then runs on the attached root.
    */
   @NonNull
   public static ItemMainHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_main_home_user, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemMainHomeUserBinding bind(@NonNull View rootView) {
      int id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView)rootView.findViewById(id);
      if (avatar != null) {
         id = R.id.have_auth;
         ImageView haveAuth = (ImageView)rootView.findViewById(id);
         if (haveAuth != null) {
            id = R.id.level;
            ImageView level = (ImageView)rootView.findViewById(id);
            if (level != null) {
               id = R.id.not_auth;
               ImageView notAuth = (ImageView)rootView.findViewById(id);
               if (notAuth != null) {
                  id = R.id.on_line;
                  ImageView onLine = (ImageView)rootView.findViewById(id);
                  if (onLine != null) {
                     id = R.id.sex;
                     ImageView sex = (ImageView)rootView.findViewById(id);
                     if (sex != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView)rootView.findViewById(id);
                        if (tvName != null) {
                           // rootView must be a RelativeLayout or this cast throws
                           // ClassCastException.
                           return new ItemMainHomeUserBinding((RelativeLayout)rootView, avatar, haveAuth, level, notAuth, onLine, sex, tvName);
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
