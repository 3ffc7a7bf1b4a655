/*
 * Wraps the view tree of R.layout.activity_main in one object whose final fields give typed access
 * to its views. An instance comes from inflate, which builds the tree and passes its root on, or
 * from bind on a tree that already exists. bind looks up each child id once and passes the results
 * to the private constructor. The object keeps no other state and its fields never change after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valdetia.quraan.mamdouh.R;
import valdetia.quraan.mamdouh.views.MarqueeTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root view passed to bind, held as the ConstraintLayout it was cast to there and returned
     * by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout currentTrackBar2;

    @NonNull
    public final CardView currentTrackImage;

    @NonNull
    public final MarqueeTextView currentTrackLabel;

    @NonNull
    public final LottieAnimationView currentTrackPlayPause;

    @NonNull
    public final AppBarLayout mainAppBarLayout;

    /**
     * Same object as rootView: bind fills it by casting the root, because a child lookup would not
     * match the root itself.
     */
    @NonNull
    public final ConstraintLayout mainHolder;

    @NonNull
    public final MaterialToolbar mainToolbar;

    @NonNull
    public final ConstraintLayout sleepTimerHolder;

    @NonNull
    public final TextView sleepTimerLabel;

    @NonNull
    public final ImageView sleepTimerStop;

    @NonNull
    public final TextView sleepTimerValue;

    @NonNull
    public final RecyclerView tracksList2;

    @NonNull
    public final TextView tracksPlaceholder;

    /**
     * Private, so instances come only through bind, which has already null-checked each looked-up
     * view before calling this.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout currentTrackBar2,
            @NonNull CardView currentTrackImage, @NonNull MarqueeTextView currentTrackLabel,
            @NonNull LottieAnimationView currentTrackPlayPause, @NonNull AppBarLayout mainAppBarLayout,
            @NonNull ConstraintLayout mainHolder, @NonNull MaterialToolbar mainToolbar,
            @NonNull ConstraintLayout sleepTimerHolder, @NonNull TextView sleepTimerLabel,
            @NonNull ImageView sleepTimerStop, @NonNull TextView sleepTimerValue, @NonNull RecyclerView tracksList2,
            @NonNull TextView tracksPlaceholder) {
        this.rootView = rootView;
        this.currentTrackBar2 = currentTrackBar2;
        this.currentTrackImage = currentTrackImage;
        this.currentTrackLabel = currentTrackLabel;
        this.currentTrackPlayPause = currentTrackPlayPause;
        this.mainAppBarLayout = mainAppBarLayout;
        this.mainHolder = mainHolder;
        this.mainToolbar = mainToolbar;
        this.sleepTimerHolder = sleepTimerHolder;
        this.sleepTimerLabel = sleepTimerLabel;
        this.sleepTimerStop = sleepTimerStop;
        this.sleepTimerValue = sleepTimerValue;
        this.tracksList2 = tracksList2;
        this.tracksPlaceholder = tracksPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no layout params for the root from a container, and
     * nothing attaches the root anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because the root is then added
     * with parent.addView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve children in alphabetical field order and stops at the first one missing;
     * a view of an unexpected class fails with ClassCastException when it is assigned to its typed
     * local.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed null check breaks out of this labeled block straight to the throw below. id
        // is declared outside the block so that it still holds the id whose lookup failed.
        missingId: {
            // findChildViewById searches the views under rootView, not rootView itself.
            id = R.id.current_track_bar2;
            RelativeLayout currentTrackBar2 = ViewBindings.findChildViewById(rootView, id);
            if (currentTrackBar2 == null) {
                break missingId;
            }
            id = R.id.current_track_image;
            CardView currentTrackImage = ViewBindings.findChildViewById(rootView, id);
            if (currentTrackImage == null) {
                break missingId;
            }
            id = R.id.current_track_label;
            MarqueeTextView currentTrackLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentTrackLabel == null) {
                break missingId;
            }
            id = R.id.current_track_play_pause;
            LottieAnimationView currentTrackPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (currentTrackPlayPause == null) {
                break missingId;
            }
            id = R.id.main_app_bar_layout;
            AppBarLayout mainAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainAppBarLayout == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout; that can happen
            // only after the five lookups above have succeeded.
            ConstraintLayout mainHolder = (ConstraintLayout) rootView;
            id = R.id.main_toolbar;
            MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.sleep_timer_holder;
            ConstraintLayout sleepTimerHolder = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimerHolder == null) {
                break missingId;
            }
            id = R.id.sleep_timer_label;
            TextView sleepTimerLabel = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimerLabel == null) {
                break missingId;
            }
            id = R.id.sleep_timer_stop;
            ImageView sleepTimerStop = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimerStop == null) {
                break missingId;
            }
            id = R.id.sleep_timer_value;
            TextView sleepTimerValue = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimerValue == null) {
                break missingId;
            }
            id = R.id.tracks_list2;
            RecyclerView tracksList2 = ViewBindings.findChildViewById(rootView, id);
            if (tracksList2 == null) {
                break missingId;
            }
            id = R.id.tracks_placeholder;
            TextView tracksPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tracksPlaceholder == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the root goes in twice, as
            // rootView and as mainHolder.
            return new ActivityMainBinding((ConstraintLayout) rootView, currentTrackBar2, currentTrackImage,
                    currentTrackLabel, currentTrackPlayPause, mainAppBarLayout, mainHolder, mainToolbar,
                    sleepTimerHolder, sleepTimerLabel, sleepTimerStop, sleepTimerValue, tracksList2, tracksPlaceholder);
        }
        // Turns the failed id into its full name in package:id/entry form, for example ending in
        // id/main_toolbar when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
