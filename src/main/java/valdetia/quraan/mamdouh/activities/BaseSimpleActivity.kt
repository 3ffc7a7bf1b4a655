package valdetia.quraan.mamdouh.activities

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import valdetia.quraan.mamdouh.extensions.getPermissionString
import valdetia.quraan.mamdouh.extensions.hasPermission
import valdetia.quraan.mamdouh.helpers.isTiramisuPlus

// Base activity providing common permission handling logic.
abstract class BaseSimpleActivity : AppCompatActivity() {

    var actionOnPermission: ((granted: Boolean) -> Unit)? = null
    var isAskingPermissions = false
    /**
     * Single request code for every request from this class; results carrying any other code never
     * reach actionOnPermission.
     */
    private val GENERIC_PERM_HANDLER = 100

    override fun onResume() {
        super.onResume()
    }

    // Utility method to handle notification permission requests across versions.
    fun handleNotificationPermission(callback: (granted: Boolean) -> Unit) {
        if (!isTiramisuPlus()) {
            // Before Tiramisu the callback always gets true and no runtime prompt is shown.
            callback(true)
        } else {
            // 17 is the id of the post-notifications permission
            handlePermission(17) {
                callback(it)
            }
        }
    }

    // Helper method to check and request specific permissions using ActivityCompat.
    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        // Cleared first so a late result from an earlier request cannot fire an old callback when
        // this permission is already held.
        actionOnPermission = null
        if (hasPermission(this, permissionId)) {
            callback(true)
        } else {
            isAskingPermissions = true
            actionOnPermission = callback
            // The request is asynchronous; the stored callback runs later from
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(getPermissionString(this, permissionId)), GENERIC_PERM_HANDLER)
        }
    }

    // Handles the result of the permission request process.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reset for every result, whatever its request code.
        isAskingPermissions = false
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            // Only one permission is ever requested, so only the first result is read. An empty
            // result array leaves the callback uncalled.
            actionOnPermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }
}
