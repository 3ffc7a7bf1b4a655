/*
 * Wraps the view tree of R.layout.activity_track in one object with a final, typed field for each
 * required view. Control enters at inflate, which creates the tree and passes its root to bind, or
 * at bind directly when the tree already exists. bind resolves the child views one by one in a
 * fixed order and builds the instance through the private constructor only after every lookup has
 * returned a view. The binding keeps no state besides these references and never reassigns them.
 */
package valdetia.quraan.mamdouh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valdetia.quraan.mamdouh.R;
import valdetia.quraan.mamdouh.views.MarqueeTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTrackBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as the ScrollView that bind casts it to; getRoot returns
     * this object.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppBarLayout activityTrackAppbar;

    @NonNull
    public final ImageView activityTrackBackward;

    @NonNull
    public final ImageView activityTrackForward;

    @NonNull
    public final ConstraintLayout activityTrackHolder;

    /**
     * Declared with the class from the de.hdodenhof circleimageview library, so the layout must
     * use that class under this id.
     */
    @NonNull
    public final CircleImageView activityTrackImage;

    @NonNull
    public final ImageView activityTrackNext;

    /**
     * A Lottie animation view; the layout must use this class under its id for bind to succeed.
     */
    @NonNull
    public final LottieAnimationView activityTrackPlayPause;

    @NonNull
    public final ImageView activityTrackPlaybackSetting;

    @NonNull
    public final ImageView activityTrackPrevious;

    @NonNull
    public final TextView activityTrackProgressCurrent;

    @NonNull
    public final TextView activityTrackProgressMax;

    /**
     * Typed as AppCompatSeekBar, so a plain SeekBar under this id would fail the cast in bind.
     */
    @NonNull
    public final AppCompatSeekBar activityTrackProgressbar;

    /**
     * Same object as rootView: bind fills it by casting the root, because findChildViewById only
     * searches below the root.
     */
    @NonNull
    public final ScrollView activityTrackScrollview;

    @NonNull
    public final TextView activityTrackSpeed;

    @NonNull
    public final ImageView activityTrackSpeedClickArea;

    @NonNull
    public final ImageView activityTrackSpeedIcon;

    @NonNull
    public final MarqueeTextView activityTrackTitle;

    @NonNull
    public final ImageView activityTrackToggleShuffle;

    @NonNull
    public final MaterialToolbar activityTrackToolbar;

    /**
     * Private, so only bind constructs instances, and it passes only views it has checked for
     * null; the twenty arguments are the root plus nineteen views, with the root appearing twice.
     */
    private ActivityTrackBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout activityTrackAppbar,
            @NonNull ImageView activityTrackBackward, @NonNull ImageView activityTrackForward,
            @NonNull ConstraintLayout activityTrackHolder, @NonNull CircleImageView activityTrackImage,
            @NonNull ImageView activityTrackNext, @NonNull LottieAnimationView activityTrackPlayPause,
            @NonNull ImageView activityTrackPlaybackSetting, @NonNull ImageView activityTrackPrevious,
            @NonNull TextView activityTrackProgressCurrent, @NonNull TextView activityTrackProgressMax,
            @NonNull AppCompatSeekBar activityTrackProgressbar, @NonNull ScrollView activityTrackScrollview,
            @NonNull TextView activityTrackSpeed, @NonNull ImageView activityTrackSpeedClickArea,
            @NonNull ImageView activityTrackSpeedIcon, @NonNull MarqueeTextView activityTrackTitle,
            @NonNull ImageView activityTrackToggleShuffle, @NonNull MaterialToolbar activityTrackToolbar) {
        this.rootView = rootView;
        this.activityTrackAppbar = activityTrackAppbar;
        this.activityTrackBackward = activityTrackBackward;
        this.activityTrackForward = activityTrackForward;
        this.activityTrackHolder = activityTrackHolder;
        this.activityTrackImage = activityTrackImage;
        this.activityTrackNext = activityTrackNext;
        this.activityTrackPlayPause = activityTrackPlayPause;
        this.activityTrackPlaybackSetting = activityTrackPlaybackSetting;
        this.activityTrackPrevious = activityTrackPrevious;
        this.activityTrackProgressCurrent = activityTrackProgressCurrent;
        this.activityTrackProgressMax = activityTrackProgressMax;
        this.activityTrackProgressbar = activityTrackProgressbar;
        this.activityTrackScrollview = activityTrackScrollview;
        this.activityTrackSpeed = activityTrackSpeed;
        this.activityTrackSpeedClickArea = activityTrackSpeedClickArea;
        this.activityTrackSpeedIcon = activityTrackSpeedIcon;
        this.activityTrackTitle = activityTrackTitle;
        this.activityTrackToggleShuffle = activityTrackToggleShuffle;
        this.activityTrackToolbar = activityTrackToolbar;
    }

    /**
     * Implements ViewBinding; it returns the exact view given to bind, typed as ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent. The root then gets no layout params from a container
     * and is not attached.
     */
    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the new root rather than parent, which
        // is the view bind expects. Passing parent still gives the root layout params that suit
        // that container.
        View root = inflater.inflate(R.layout.activity_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is freshly built, so any failure in bind means the layout file lacks a required
        // id or uses an unexpected view class there.
        return bind(root);
    }

    /**
     * Tries eighteen child ids in alphabetical field order. The first id with no matching view
     * causes a NullPointerException naming it, and the ids after it are not tried. A matching view
     * of the wrong class throws ClassCastException when assigned.
     */
    @NonNull
    public static ActivityTrackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null check breaks out of this block to the throw after it. id lives outside the
        // block, so at that point it still holds the id that was being looked up when the check
        // failed.
        missingId: {
            // Searches the children of rootView and their descendants, not rootView itself.
            id = R.id.activity_track_appbar;
            AppBarLayout activityTrackAppbar = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackAppbar == null) {
                break missingId;
            }
            id = R.id.activity_track_backward;
            ImageView activityTrackBackward = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackBackward == null) {
                break missingId;
            }
            id = R.id.activity_track_forward;
            ImageView activityTrackForward = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackForward == null) {
                break missingId;
            }
            id = R.id.activity_track_holder;
            ConstraintLayout activityTrackHolder = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackHolder == null) {
                break missingId;
            }
            id = R.id.activity_track_image;
            // The cast to CircleImageView happens at this assignment, so a different view class
            // under this id throws ClassCastException rather than reaching the null check.
            CircleImageView activityTrackImage = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackImage == null) {
                break missingId;
            }
            id = R.id.activity_track_next;
            ImageView activityTrackNext = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackNext == null) {
                break missingId;
            }
            id = R.id.activity_track_play_pause;
            LottieAnimationView activityTrackPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackPlayPause == null) {
                break missingId;
            }
            id = R.id.activity_track_playback_setting;
            ImageView activityTrackPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackPlaybackSetting == null) {
                break missingId;
            }
            id = R.id.activity_track_previous;
            ImageView activityTrackPrevious = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackPrevious == null) {
                break missingId;
            }
            id = R.id.activity_track_progress_current;
            TextView activityTrackProgressCurrent = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackProgressCurrent == null) {
                break missingId;
            }
            id = R.id.activity_track_progress_max;
            TextView activityTrackProgressMax = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackProgressMax == null) {
                break missingId;
            }
            id = R.id.activity_track_progressbar;
            AppCompatSeekBar activityTrackProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackProgressbar == null) {
                break missingId;
            }
            // By this point twelve lookups have passed; a root that is not a ScrollView throws
            // ClassCastException here, before the remaining six ids are checked.
            ScrollView activityTrackScrollview = (ScrollView) rootView;
            id = R.id.activity_track_speed;
            TextView activityTrackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackSpeed == null) {
                break missingId;
            }
            id = R.id.activity_track_speed_click_area;
            ImageView activityTrackSpeedClickArea = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackSpeedClickArea == null) {
                break missingId;
            }
            id = R.id.activity_track_speed_icon;
            ImageView activityTrackSpeedIcon = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackSpeedIcon == null) {
                break missingId;
            }
            id = R.id.activity_track_title;
            // MarqueeTextView is a project class; the view under this id must be an instance of it
            // or the assignment throws.
            MarqueeTextView activityTrackTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackTitle == null) {
                break missingId;
            }
            id = R.id.activity_track_toggle_shuffle;
            ImageView activityTrackToggleShuffle = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackToggleShuffle == null) {
                break missingId;
            }
            id = R.id.activity_track_toolbar;
            MaterialToolbar activityTrackToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackToolbar == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; rootView is passed once as the
            // root and again as activityTrackScrollview.
            return new ActivityTrackBinding((ScrollView) rootView, activityTrackAppbar, activityTrackBackward,
                    activityTrackForward, activityTrackHolder, activityTrackImage, activityTrackNext,
                    activityTrackPlayPause, activityTrackPlaybackSetting, activityTrackPrevious,
                    activityTrackProgressCurrent, activityTrackProgressMax, activityTrackProgressbar,
                    activityTrackScrollview, activityTrackSpeed, activityTrackSpeedClickArea, activityTrackSpeedIcon,
                    activityTrackTitle, activityTrackToggleShuffle, activityTrackToolbar);
        }
        // getResourceName turns the failed id into its full package:id/entry name, for example
        // ending in id/activity_track_toolbar when the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null guarantees that callers never receive an instance
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
