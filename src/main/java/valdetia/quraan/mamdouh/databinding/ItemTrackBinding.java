/*
 * Gives typed access to the views of one track row in the item_track layout. The `inflate`
 * overloads build the layout and hand its root to `bind`. `bind` finds each required child by id
 * and returns a binding whose final fields hold them. If a child is absent, `bind` throws a
 * NullPointerException that names the first missing id. The root ConstraintLayout is returned by
 * `getRoot` and is also exposed as `trackFrame`.
 */
package valdetia.quraan.mamdouh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valdetia.quraan.mamdouh.R;

public final class ItemTrackBinding implements ViewBinding {

  /**
   * Private and reached through `getRoot`; it is the same instance as `trackFrame`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currentTrackDivider;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ConstraintLayout trackFrame;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final TextView trackTitleEn;

  @NonNull
  public final TextView trackTotalVerses;

  @NonNull
  public final TextView trackType;

  private ItemTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentTrackDivider, @NonNull ImageView imageType,
      @NonNull ConstraintLayout trackFrame, @NonNull TextView trackTitle,
      @NonNull TextView trackTitleEn, @NonNull TextView trackTotalVerses,
      @NonNull TextView trackType) {
    this.rootView = rootView;
    this.currentTrackDivider = currentTrackDivider;
    this.imageType = imageType;
    this.trackFrame = trackFrame;
    this.trackTitle = trackTitle;
    this.trackTitleEn = trackTitleEn;
    this.trackTotalVerses = trackTotalVerses;
    this.trackType = trackType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit `addView` below, so `parent` only supplies layout params
    // during inflation. If `attachToParent` is true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Ids are checked in this order: divider, type image, title, English title, verse count, type
    // text. If only `track_title_en` and `track_type` are missing, the message names
    // `track_title_en`.
    missingId: {
      id = R.id.current_track_divider;
      ImageView currentTrackDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackDivider == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // This is taken from the root by cast, not by id lookup. A root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout trackFrame = (ConstraintLayout) rootView;

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.track_title_en;
      TextView trackTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (trackTitleEn == null) {
        break missingId;
      }

      id = R.id.track_total_verses;
      TextView trackTotalVerses = ViewBindings.findChildViewById(rootView, id);
      if (trackTotalVerses == null) {
        break missingId;
      }

      id = R.id.track_type;
      TextView trackType = ViewBindings.findChildViewById(rootView, id);
      if (trackType == null) {
        break missingId;
      }

      return new ItemTrackBinding((ConstraintLayout) rootView, currentTrackDivider, imageType,
          trackFrame, trackTitle, trackTitleEn, trackTotalVerses, trackType);
    }
    // Only reached through a break, so a returned binding always has every field non-null.
    // `getResourceName` converts the int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
