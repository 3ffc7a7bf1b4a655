/*
 * Shows a permission-required message dialog with two buttons: grant runs one callback and cancel
 * runs an optional second one. The class builds the message view and buttons, then hands them to
 * the Activity.setupDialogStuff extension. That extension creates, titles, shows and colours the
 * dialog, then returns it through a callback that is stored in dialog.
 */
package valdetia.quraan.mamdouh.dialogs

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import valdetia.quraan.mamdouh.R
import valdetia.quraan.mamdouh.databinding.DialogMessageBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PermissionRequiredDialog(
    val activity: Activity, textId: Int, private val positiveActionCallback: () -> Unit,
    private val negativeActionCallback: (() -> Unit)? = null
) {
    /**
     * Stays null when the activity is already finishing or destroyed, because setupDialogStuff
     * then never calls back.
     */
    private var dialog: AlertDialog? = null

    init {
        val binding = DialogMessageBinding.inflate(activity.layoutInflater, null, false)
        binding.message.text = activity.getString(textId)

        val builder = MaterialAlertDialogBuilder(activity).setPositiveButton(R.string.grant_permission) { dialog, which -> positiveActionCallback() }
            .setNegativeButton(R.string.cancel) { dialog, which -> negativeActionCallback?.invoke() }

        activity.setupDialogStuff(binding.root, builder, titleText = activity.getString(R.string.permission_required)) { alertDialog ->
            dialog = alertDialog
        }

    }
}

fun Activity.setupDialogStuff(
    view: View, dialog: AlertDialog.Builder, titleId: Int = 0, titleText: String = "",
    cancelOnTouchOutside: Boolean = true, callback: ((alertDialog: AlertDialog) -> Unit)? = null
) {
    // No dialog is created for a finishing or destroyed activity, so the callback is skipped as
    // well.
    if (!isDestroyed && !isFinishing) {
        val alertDialog = dialog.create()
        // A nonzero titleId takes precedence over titleText; with neither set, the dialog has no
        // title.
        if (titleId != 0) {
            alertDialog.setTitle(titleId)
        } else if (titleText.isNotEmpty()) {
            alertDialog.setTitle(titleText)
        }

        alertDialog.apply {
            setView(view)
            setCancelable(cancelOnTouchOutside)
            if (!isFinishing) {
                show()
            }

            // Colours are applied after show because AlertDialog creates its buttons when shown;
            // if show was skipped, the safe calls tolerate a null button.
            getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, R.color.icon_color_active))
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, R.color.icon_color_active))
            getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(ContextCompat.getColor(context, R.color.icon_color_active))


        }
        callback?.invoke(alertDialog)
    }
}
