/*
 * Gives typed access to the views of the playback-speed layout. The `inflate` overloads build the
 * layout and pass its root to `bind`. `bind` looks up each required child by id and returns a
 * binding that holds them as final fields. If any child is absent, `bind` throws a
 * NullPointerException that names the first missing id. The root RelativeLayout is returned by
 * `getRoot` and is also exposed as `playbackSpeedHolder`.
 */
package valdetia.quraan.mamdouh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valdetia.quraan.mamdouh.R;

public final class FragmentPlaybackSpeedBinding implements ViewBinding {

  /**
   * Kept private and exposed only through `getRoot`; it is the same object as
   * `playbackSpeedHolder`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playbackSpeedFast;

  @NonNull
  public final RelativeLayout playbackSpeedHolder;

  @NonNull
  public final TextView playbackSpeedLabel;

  @NonNull
  public final AppCompatSeekBar playbackSpeedSeekbar;

  @NonNull
  public final ImageView playbackSpeedSlow;

  @NonNull
  public final TextView playbackSpeedTitle;

  private FragmentPlaybackSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playbackSpeedFast, @NonNull RelativeLayout playbackSpeedHolder,
      @NonNull TextView playbackSpeedLabel, @NonNull AppCompatSeekBar playbackSpeedSeekbar,
      @NonNull ImageView playbackSpeedSlow, @NonNull TextView playbackSpeedTitle) {
    this.rootView = rootView;
    this.playbackSpeedFast = playbackSpeedFast;
    this.playbackSpeedHolder = playbackSpeedHolder;
    this.playbackSpeedLabel = playbackSpeedLabel;
    this.playbackSpeedSeekbar = playbackSpeedSeekbar;
    this.playbackSpeedSlow = playbackSpeedSlow;
    this.playbackSpeedTitle = playbackSpeedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so `parent` only supplies layout params here; attaching
    // happens below. If `attachToParent` is true, `parent` must be non-null or `addView` fails.
    View root = inflater.inflate(R.layout.fragment_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Children are checked in field order: fast, label, seekbar, slow, title. If both label and
    // title are absent, the message names playback_speed_label, because that check runs first.
    missingId: {
      id = R.id.playback_speed_fast;
      ImageView playbackSpeedFast = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedFast == null) {
        break missingId;
      }

      // This is not looked up by id; the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      RelativeLayout playbackSpeedHolder = (RelativeLayout) rootView;

      id = R.id.playback_speed_label;
      TextView playbackSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedLabel == null) {
        break missingId;
      }

      id = R.id.playback_speed_seekbar;
      AppCompatSeekBar playbackSpeedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSeekbar == null) {
        break missingId;
      }

      id = R.id.playback_speed_slow;
      ImageView playbackSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSlow == null) {
        break missingId;
      }

      id = R.id.playback_speed_title;
      TextView playbackSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTitle == null) {
        break missingId;
      }

      return new FragmentPlaybackSpeedBinding((RelativeLayout) rootView, playbackSpeedFast,
          playbackSpeedHolder, playbackSpeedLabel, playbackSpeedSeekbar, playbackSpeedSlow,
          playbackSpeedTitle);
    }
    // This is reached only after a break, so `bind` never returns null. `getResourceName` turns
    // the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
