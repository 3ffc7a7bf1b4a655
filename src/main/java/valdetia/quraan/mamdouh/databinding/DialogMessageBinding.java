/*
 * Wraps the R.layout.dialog_message tree, whose root is a ScrollView holding a TextView, in an
 * object with final fields for both. inflate builds the tree and passes its root to bind, which
 * finds the text view, casts the root and constructs the binding.
 */
package valdetia.quraan.mamdouh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valdetia.quraan.mamdouh.R;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView message;

    /**
     * Same object as rootView, taken from a cast of the root because the child search does not
     * match the root.
     */
    @NonNull
    public final ScrollView messageScrollview;

    private DialogMessageBinding(@NonNull ScrollView rootView, @NonNull TextView message,
            @NonNull ScrollView messageScrollview) {
        this.rootView = rootView;
        this.message = message;
        this.messageScrollview = messageScrollview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the ScrollView root itself; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the message view is absent, the break skips to the throw, which names that id in
        // package:id/message form.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ScrollView; this can happen only
            // after the message lookup has succeeded.
            ScrollView messageScrollview = (ScrollView) rootView;

            return new DialogMessageBinding((ScrollView) rootView, message, messageScrollview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
