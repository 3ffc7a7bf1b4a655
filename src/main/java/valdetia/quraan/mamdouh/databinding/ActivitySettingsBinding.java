/*
 * Wraps the view tree of R.layout.activity_settings in an object with final, typed fields for its
 * views. inflate builds the tree and hands its root to bind, and bind can also be called alone on
 * a tree built elsewhere. bind resolves the child ids one at a time and hands the results to the
 * private constructor, so an instance exists only once each required view has been found. Nothing
 * in the object changes after it is built.
 */
package valdetia.quraan.mamdouh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valdetia.quraan.mamdouh.R;
import valdetia.quraan.mamdouh.views.MyAppCompatCheckbox;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Root of the tree, held as the LinearLayout that bind casts it to; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout settingsAppBarLayout;

    /**
     * Same object as rootView: bind takes it from a cast of the root, because findChildViewById
     * does not match the root view itself.
     */
    @NonNull
    public final LinearLayout settingsCoordinator;

    @NonNull
    public final LinearLayout settingsGeneralSettingsHolder;

    @NonNull
    public final RelativeLayout settingsLanguageHolder;

    @NonNull
    public final TextView settingsLanguageLabel;

    @NonNull
    public final TextView settingsMode;

    @NonNull
    public final RelativeLayout settingsModeHolder;

    @NonNull
    public final TextView settingsModeLabel;

    @NonNull
    public final NestedScrollView settingsNestedScrollview;

    @NonNull
    public final MyAppCompatCheckbox settingsSwapPrevNext;

    @NonNull
    public final RelativeLayout settingsSwapPrevNextHolder;

    @NonNull
    public final MaterialToolbar settingsToolbar;

    /**
     * Private constructor; bind is the only caller, and it passes only views it has checked for
     * null.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout settingsAppBarLayout,
            @NonNull LinearLayout settingsCoordinator, @NonNull LinearLayout settingsGeneralSettingsHolder,
            @NonNull RelativeLayout settingsLanguageHolder, @NonNull TextView settingsLanguageLabel,
            @NonNull TextView settingsMode, @NonNull RelativeLayout settingsModeHolder,
            @NonNull TextView settingsModeLabel, @NonNull NestedScrollView settingsNestedScrollview,
            @NonNull MyAppCompatCheckbox settingsSwapPrevNext,
            @NonNull RelativeLayout settingsSwapPrevNextHolder, @NonNull MaterialToolbar settingsToolbar) {
        this.rootView = rootView;
        this.settingsAppBarLayout = settingsAppBarLayout;
        this.settingsCoordinator = settingsCoordinator;
        this.settingsGeneralSettingsHolder = settingsGeneralSettingsHolder;
        this.settingsLanguageHolder = settingsLanguageHolder;
        this.settingsLanguageLabel = settingsLanguageLabel;
        this.settingsMode = settingsMode;
        this.settingsModeHolder = settingsModeHolder;
        this.settingsModeLabel = settingsModeLabel;
        this.settingsNestedScrollview = settingsNestedScrollview;
        this.settingsSwapPrevNext = settingsSwapPrevNext;
        this.settingsSwapPrevNextHolder = settingsSwapPrevNextHolder;
        this.settingsToolbar = settingsToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true fails in parent.addView, so callers must pass both or
     * neither.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the new root rather than parent, which bind needs; parent
        // is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks eleven child ids in alphabetical field order. The first one that is absent ends the
     * method with a NullPointerException that names it, and views found later in the order are
     * never looked up.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check jumps past the return to the throw; id is reassigned before each
        // lookup, so at the throw it names the view that failed.
        missingId: {
            id = R.id.settings_app_bar_layout;
            // The search covers the descendants of rootView only.
            AppBarLayout settingsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsAppBarLayout == null) {
                break missingId;
            }
            // The cast comes right after the first lookup, so a root that is not a LinearLayout
            // throws ClassCastException before any later id is checked.
            LinearLayout settingsCoordinator = (LinearLayout) rootView;
            id = R.id.settings_general_settings_holder;
            LinearLayout settingsGeneralSettingsHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsGeneralSettingsHolder == null) {
                break missingId;
            }
            id = R.id.settings_language_holder;
            RelativeLayout settingsLanguageHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageHolder == null) {
                break missingId;
            }
            id = R.id.settings_language_label;
            TextView settingsLanguageLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageLabel == null) {
                break missingId;
            }
            id = R.id.settings_mode;
            TextView settingsMode = ViewBindings.findChildViewById(rootView, id);
            if (settingsMode == null) {
                break missingId;
            }
            id = R.id.settings_mode_holder;
            RelativeLayout settingsModeHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsModeHolder == null) {
                break missingId;
            }
            id = R.id.settings_mode_label;
            TextView settingsModeLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsModeLabel == null) {
                break missingId;
            }
            id = R.id.settings_nested_scrollview;
            NestedScrollView settingsNestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (settingsNestedScrollview == null) {
                break missingId;
            }
            id = R.id.settings_swap_prev_next;
            // The local's declared type decides the cast, so a view of another class under this id
            // throws ClassCastException here instead of failing the null check.
            MyAppCompatCheckbox settingsSwapPrevNext = ViewBindings.findChildViewById(rootView, id);
            if (settingsSwapPrevNext == null) {
                break missingId;
            }
            id = R.id.settings_swap_prev_next_holder;
            RelativeLayout settingsSwapPrevNextHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsSwapPrevNextHolder == null) {
                break missingId;
            }
            id = R.id.settings_toolbar;
            MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingsToolbar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root is passed both as rootView
            // and as settingsCoordinator.
            return new ActivitySettingsBinding((LinearLayout) rootView, settingsAppBarLayout, settingsCoordinator,
                    settingsGeneralSettingsHolder, settingsLanguageHolder, settingsLanguageLabel, settingsMode,
                    settingsModeHolder, settingsModeLabel, settingsNestedScrollview, settingsSwapPrevNext,
                    settingsSwapPrevNextHolder, settingsToolbar);
        }
        // getResourceName gives the full package:id/entry name of the id that failed, for example
        // ending in id/settings_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null, so no caller holds a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
