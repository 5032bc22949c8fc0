/*
 * Gates features behind Android runtime permissions and offers two small UI helpers. Each enable
 * method stores the caller's CallBack in a field for its permission group. If the permission is
 * already held, it calls onDone at once; otherwise it shows a rationale dialog or asks the system.
 * The system's answer comes back through onRequestPermissionsResult, which matches the request
 * code to the stored callback. It then re-checks the live permission state, ignoring grantResults,
 * and calls onDone or onCancel. A view-to-bitmap snapshot and a no-internet alert, kept in
 * alertDialog, complete the class.
 */
package com.calrotia.prajnayoga.base

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.utility.L

/**
 * Subclasses that override onRequestPermissionsResult must call super, or the stored callbacks are
 * never answered after a system prompt.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The OK listener reads this field when clicked, not when built, so it dismisses whichever
     * alert was created most recently.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Distinct codes let onRequestPermissionsResult route each result; the legacy and Android 13
     * storage requests both use the storage code.
     */
    private val PERMISSION_CODE_LOCATION = 101
    private val PERMISSION_CODE_STORAGE = 102
    private val PERMISSION_CODE_CAMERA = 103
    private val PERMISSION_CODE_STORAGE_CAMERA = 104
    private val PERMISSION_CODE_ALL = 1000

    /**
     * Each field holds only the latest caller for its group, so a second enable call made before a
     * result arrives replaces the first callback, and only the second is answered.
     */
    private var LocationCallBack: CallBack? = null
    private var StorageCallBack: CallBack? = null
    private var AllCallBack: CallBack? = null
    private var CameraCallBack: CallBack? = null
    private var StorageAndCameraCallBack: CallBack? = null

    /**
     * The callback may be null only when the permission is missing, because the granted path
     * reaches onDone through a non-null assertion. Rationale is checked for coarse, then fine. If
     * neither needs one, which is the case on a first request or after "don't ask again", the
     * system prompt is shown directly.
     */
    fun enableLocationPermission(callBack: CallBack?) {
        LocationCallBack = callBack
        if (checkLocationPermission()) {
            LocationCallBack!!.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showLocationPermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationPermissionDialog()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Same decision path as enableLocationPermission, but the rationale dialog takes its text from
     * resources and adds a cancel button that reports onCancel.
     */
    fun updatedenableLocationPermission(callBack: CallBack?) {
        LocationCallBack = callBack
        if (checkLocationPermission()) {
            LocationCallBack!!.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            updatedshowLocationPermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            updatedshowLocationPermissionDialog()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Unlike the location path, the no-rationale branch still shows a confirmation dialog before
     * asking. Its only button requests the permissions; dismissing it calls neither callback
     * method.
     */
    fun enableStoragePermission(callBack: CallBack?) {
        StorageCallBack = callBack
        if (checkStoragePermission()) {
            StorageCallBack!!.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showStoragePermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showStoragePermissionDialog()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setTitle("Permission necessary")
            builder.setMessage("Storage permission is necessary")
            builder.setPositiveButton(android.R.string.yes) { _, _ -> requestStoragePermission() }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Checks only READ_MEDIA_IMAGES and skips the rationale check, so a missing grant always shows
     * the dialog first. This is the one enable path that tolerates a null callback when the
     * permission is already held.
     */
    fun enableStoragePermissionAndroid13(callBack: CallBack?) {
        StorageCallBack = callBack
        if (checkStoragePermissionAndroid13()) {
            if (StorageCallBack != null)
                StorageCallBack!!.onDone()
         } else {
            showStoragePermissionDialogAndroid13()
        }
    }

    /**
     * Rationale is checked for write storage, then read storage, then camera; the first match
     * picks the message, but every branch requests all three permissions together.
     */
    fun enableStorageAndCameraPermissionPermission(callBack: CallBack?) {
        StorageAndCameraCallBack = callBack
        if (checkStorageAndCameraPermission()) {
            StorageAndCameraCallBack!!.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog("Storage permission is necessary") { requestStorageAndCameraPermission() }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialog("Storage permission is necessary") { requestStorageAndCameraPermission() }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.CAMERA)) {
            showPermissionDialog("Camera permission is necessary") { requestStorageAndCameraPermission() }
        } else {
            // With no rationale needed, a custom hint layout replaces the plain AlertDialog. "Not
            // now" only dismisses it, so the stored callback gets neither onDone nor onCancel.
            val dialog = Dialog(this@BaseActivity, R.style.PauseDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.layout_permission_hint)
            // Full width, content height and a transparent window background let the layout's own
            // drawing define the dialog's visible shape.
            dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            val tv_not_now = dialog.findViewById(R.id.tv_not_now) as TextView
            val tv_ok = dialog.findViewById(R.id.tv_ok) as TextView


            tv_not_now.setOnClickListener {
                dialog.dismiss()
            }
            tv_ok.setOnClickListener {
                dialog.dismiss()
                requestStorageAndCameraPermission()
            }
            dialog.show()
        }
    }

    fun enableCameraPermission(callBack: CallBack?) {
        CameraCallBack = callBack
        if (checkCameraPermission()) {
            CameraCallBack!!.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            showCameraPermissionDialog()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * The first permission in the order coarse, fine, write, read, camera that needs a rationale
     * decides the message. Whichever branch runs, requestAllPermission asks for all five at once.
     */
    fun enableAllPermission(callBack: CallBack?) {
        AllCallBack = callBack
        if (checkAllPermission()) {
            AllCallBack!!.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showPermissionDialog("Location permission is necessary") { requestAllPermission() }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialog("Location permission is necessary") { requestAllPermission() }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog("Storage permission is necessary") { requestAllPermission() }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialog("Storage permission is necessary") { requestAllPermission() }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            showPermissionDialog("Camera permission is necessary") { requestAllPermission() }
        } else {
            requestAllPermission()
        }
    }

    /**
     * super runs first, then the code picks the branch. Success is judged by the check methods,
     * not by grantResults. Example: the user grants coarse but denies fine, so
     * checkLocationPermission returns true and onDone runs. A code not listed here is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        L.m("loc", "On onRequestPermissionsResult ")
        if (requestCode == PERMISSION_CODE_LOCATION) {
            if (checkLocationPermission()) {
                if (LocationCallBack != null) LocationCallBack!!.onDone()
            } else {
                if (LocationCallBack != null) LocationCallBack!!.onCancel()
            }
        } else if (requestCode == PERMISSION_CODE_STORAGE) {
            if (checkStoragePermission() || checkStoragePermissionAndroid13()) {
                if (StorageCallBack != null) StorageCallBack!!.onDone()
            } else {
                if (StorageCallBack != null) StorageCallBack!!.onCancel()
            }
        } else if (requestCode == PERMISSION_CODE_CAMERA) {
            if (checkCameraPermission()) {
                if (CameraCallBack != null) CameraCallBack!!.onDone()
            } else {
                if (CameraCallBack != null) CameraCallBack!!.onCancel()
            }
        } else if (requestCode == PERMISSION_CODE_STORAGE_CAMERA) {
            if (checkStorageAndCameraPermission()) {
                if (StorageAndCameraCallBack != null) StorageAndCameraCallBack!!.onDone()
            } else {
                if (StorageAndCameraCallBack != null) StorageAndCameraCallBack!!.onCancel()
            }
        } else if (requestCode == PERMISSION_CODE_ALL) {
            // This needs location, storage and camera together, so denying only camera still ends
            // in onCancel.
            if (checkAllPermission()) {
                if (AllCallBack != null) AllCallBack!!.onDone()
            } else {
                if (AllCallBack != null) AllCallBack!!.onCancel()
            }
        }
    }

    /**
     * Either location grant suffices (OR), while storage requires both read and write (AND).
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkStoragePermissionAndroid13(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkStorageAndCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Built from the group checks, so location needs one of its two grants while storage needs
     * both of its own.
     */
    private fun checkAllPermission(): Boolean {
        return checkLocationPermission() && checkStoragePermission() && checkCameraPermission()
    }

    private fun showLocationPermissionDialog() = showPermissionDialog("Location permission is necessary") { requestLocationPermission() }

    /**
     * Marked cancelable, so closing the dialog with back or an outside tap calls no callback. Only
     * the explicit cancel button reports onCancel, and it asserts LocationCallBack is non-null.
     */
    private fun updatedshowLocationPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle("Permission necessary")
        builder.setMessage(resources.getString(R.string.grant_loc_premission))
        builder.setPositiveButton(android.R.string.yes) { _, _ -> requestLocationPermission() }
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> LocationCallBack!!.onCancel() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showStoragePermissionDialog() = showPermissionDialog("Storage permission is necessary") { requestStoragePermission() }

    private fun showStoragePermissionDialogAndroid13() = showPermissionDialog("Storage permission is necessary") { requestStoragePermissionAndroid13() }

    private fun showCameraPermissionDialog() = showPermissionDialog("Camera permission is necessary") { requestCameraPermission() }

    /**
     * Shared builder for the rationale dialogs: the positive button runs the given request.
     * Because the dialog is cancelable and has no negative button, dismissing it leaves the
     * caller's callback unanswered.
     */
    private fun showPermissionDialog(message: String, request: () -> Unit) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle("Permission necessary")
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.yes) { _, _ -> request() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * This shares PERMISSION_CODE_STORAGE, so its result is delivered to StorageCallBack through
     * the storage branch of onRequestPermissionsResult, which takes either version's grant.
     */
    private fun requestStoragePermissionAndroid13() {
        System.out.println(":// requestStoragePermissionAndroid13 ")
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            PERMISSION_CODE_STORAGE)
    }

    /**
     * Coarse and fine are asked for in one prompt; the result branch accepts either grant.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_CODE_LOCATION)
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSION_CODE_STORAGE)
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_CODE_CAMERA)
    }

    /**
     * All five permissions go in one system request, so there is one result and one callback,
     * AllCallBack.
     */
    private fun requestAllPermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                PERMISSION_CODE_ALL)
    }

    private fun requestStorageAndCameraPermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA),
                PERMISSION_CODE_STORAGE_CAMERA)
    }

    /**
     * onDone fires when the group's check passes, whether at once or after a result. onCancel
     * fires when a result leaves the check false, or from the updated location dialog's cancel
     * button.
     */
    interface CallBack {
        fun onCancel()
        fun onDone()
    }

    /**
     * Renders the view at its current laid-out size. A view not yet measured has zero width or
     * height, which Bitmap.createBitmap rejects with an exception. ARGB_8888 uses four bytes per
     * pixel, so a 1080×1920 view takes about 8.3 MB.
     */
    open fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = view.background
        // Both branches fill white first, so transparent parts of the view come out white instead
        // of clear.
        if (drawable != null)
        {
            canvas.drawColor(Color.WHITE)
            drawable.draw(canvas)
        }
        else
            canvas.drawColor(Color.WHITE)
        // Draws the view and its children over the fill and background drawn above.
        view.draw(canvas)
        return bitmap
    }
    /**
     * Any exception while inflating, binding or showing is caught and printed, so the caller
     * continues with no dialog shown.
     */
    fun showNoInternetConnectionAlert() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            // Inflated with no parent because the AlertDialog supplies the container through
            // setView.
            val dialogView = inflater.inflate(R.layout.alert_no_internet, null)
            dialogBuilder.setView(dialogView)
            val btn_ok: TextView = dialogView.findViewById(R.id.txt_ok)
            val txtDesConnection: TextView = dialogView.findViewById(R.id.txtDesConnection)

            val txtTitleNoConnection: TextView = dialogView.findViewById(R.id.txtTitleNoConnection)
            txtDesConnection.text = resources.getString(R.string.str_alrt_file_upload)
            txtTitleNoConnection.text = resources.getString(R.string.no_internet)
            btn_ok.setOnClickListener {
                if (alertDialog != null) alertDialog!!.dismiss()
            }
            // The dialog is stored before show so the OK listener above can find and dismiss it.
            alertDialog = dialogBuilder.create()
            alertDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
