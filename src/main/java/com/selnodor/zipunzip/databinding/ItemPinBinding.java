/*
 * Binds R.layout.item_pin, an ImageView and a TextView under a LinearLayout root. inflate produces
 * the row and bind finds the two views in order. A binding comes back only when both exist.
 * Otherwise the first missing ID is named in a NullPointerException.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

/**
 * Binding for R.layout.item_pin, an icon with a line of text on the premium screen. Field names
 * are the camel-case forms of the IDs, so pin_icon becomes pinIcon.
 */
public final class ItemPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.pin_icon. The field name and the ID differ, so a search for one of them in
   * the project will not find the other.
   */
  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView pinText;

  /**
   * Private. It is reached only through bind, which passes views that have already been found.
   */
  private ItemPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView pinIcon,
      @NonNull TextView pinText) {
    this.rootView = rootView;
    this.pinIcon = pinIcon;
    this.pinText = pinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pin, parent, false);
    // If parent is null while attachToParent is true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.pin_icon;
      // The generic result is cast to ImageView at this assignment. A non-image view carrying this
      // ID throws ClassCastException.
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPinBinding((LinearLayout) rootView, pinIcon, pinText);
    }
    // Example: pin_icon is found and pin_text is not. id then holds R.id.pin_text, and that
    // resource's name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
