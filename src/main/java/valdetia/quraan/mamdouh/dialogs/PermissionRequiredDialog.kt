package valdetia.quraan.mamdouh.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import valdetia.quraan.mamdouh.R
import valdetia.quraan.mamdouh.databinding.DialogMessageBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Constructing this shows the dialog at once, unless the activity is finishing or destroyed.
 */
class PermissionRequiredDialog(
    val activity: Activity, textId: Int, private val positiveActionCallback: () -> Unit,
    private val negativeActionCallback: (() -> Unit)? = null
) {
    private var dialog: AlertDialog? = null

    init {
        val binding = DialogMessageBinding.inflate(activity.layoutInflater, null, false)
        binding.message.text = activity.getString(textId)

        // With no negative callback, cancel only dismisses the dialog.
        val builder = MaterialAlertDialogBuilder(activity).setPositiveButton(R.string.grant_permission) { dialog, which -> positiveActionCallback() }
            .setNegativeButton(R.string.cancel) { dialog, which -> negativeActionCallback?.invoke() }

        // The dialog is only stored if setupDialogStuff gets as far as creating it.
        activity.setupDialogStuff(binding.root, builder, titleText = activity.getString(R.string.permission_required)) { alertDialog ->
            dialog = alertDialog
        }

    }
}
