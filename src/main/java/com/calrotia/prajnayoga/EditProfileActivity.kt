/*
 * Lets the user rename the selected profile and replace its picture, then saves the change to the
 * server or, when offline, only to local preferences. A picture comes from the camera or the
 * gallery into photoFile and goes through the CropImage screen at path. The cropped bitmap is kept
 * in thePic, and saveImage writes it to a private directory under the profile id, where onCreate
 * finds it again on a later visit. On save, updateProfile uploads photoFile with the name when
 * thePic is set, and editProfile sends the name alone otherwise. On success both update the cached
 * profile list and restart MainActivity in a fresh task. Request codes tie each started screen to
 * its branch in onActivityResult.
 */
package com.calrotia.prajnayoga

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.crop.CropImage
import com.calrotia.prajnayoga.databinding.ActivityEditProfileBinding
import com.calrotia.prajnayoga.pojo.ProfileDetails
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.toast
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the picked picture in mutable fields across the chooser, camera, crop and save steps, so
 * those steps share state within one instance and depend on each other's order.
 */
class EditProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    /**
     * Non-null once a picture has been loaded from the profile directory in onCreate or returned
     * from cropping; the save button then uploads photoFile instead of sending the name alone.
     */
    var thePic: Bitmap? = null
    /**
     * The file each step writes or reads: the filesDir copy made in onCreate, the temp file from
     * createImageFileWith, then the profile-directory file from saveImage. Being lateinit, reading
     * it before any of these assignments throws.
     */
    lateinit var photoFile: File
    /**
     * Absolute path of the temp file made in openImageChooser; startCropImage sends this, not
     * photoFile, to the crop screen, so the two name the same file only until photoFile is
     * reassigned.
     */
    var path: String = ""
    /**
     * Request codes matched in onActivityResult; their values only need to differ from each other.
     */
    internal val CAMERA_CAPTURE = 1

    internal val PICK_FROM_GALLERY = 3
    internal val PIC_CROP = 2
    /**
     * Working copy of the cached profile list, replaced from preferences in the offline branch of
     * the save button.
     */
    var userprofileList: ArrayList<ProfileDetails> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback passes a returned URI into the same copy-then-crop step as the
        // PICK_FROM_GALLERY result; a non-OK result only shows a toast.
        pickSingleMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != RESULT_OK) {
                Toast.makeText(this, "Failed picking media.", Toast.LENGTH_SHORT)
                    .show()
                return@registerForActivityResult
            }

            val data: Intent? = result.data
            // A result with no intent or no URI throws here, since both are asserted non-null.
            val uri: Uri = data?.getData()!!

            println(":// get rui SUCCESS: " + uri.path)
            println(":// get rui SUCCESS: " + uri)

            processGalleryFile(uri)
        }

        binding.name.setText(getPrefs().selectProfileName)
        binding.txtSignupTitle.setText(R.string.edit_profile)
        try {
            val files: Array<File>
            // getDir creates the directory when it is missing; saveImage writes into this same
            // directory, so a picture saved earlier for the selected profile is found here.
            val DirectoryPath: String = this.getDir("IntutionProfile", Context.MODE_PRIVATE).absolutePath
            L.m("Files", "Path: $DirectoryPath")
            val directory = File(DirectoryPath)
            // listFiles returns null when the path cannot be listed; the assertion then throws
            // into the outer catch, which also skips attaching the picture click listener further
            // down in the same try.
            files = directory.listFiles()!!
            L.m("Files", "Size: " + files.size)
            if (files.size > 0) {
                for (i in files.indices) {
                    L.m("Files", "FileName:" + files[i].name)
                    // Only the file named after the selected profile id plus .jpg is used; for
                    // example, id 17 matches 17.jpg and no other file.
                    if (getPrefs().selectProfileId + ".jpg" == files[i].name) {
                        val theFilePath = DirectoryPath + "/" + files[i].name
                        thePic =
                            BitmapFactory.decodeFile(theFilePath, provideCompressionBitmapFactoryOptions())
                        // The stored picture is re-encoded at JPEG quality 50 into filesDir and
                        // photoFile points there, so saving without picking a new picture uploads
                        // this smaller copy.
                        photoFile = File(filesDir, getPrefs().selectProfileId + ".jpg")
                        try {
                            val stream: FileOutputStream
                            stream = FileOutputStream(photoFile)
                            thePic?.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                            stream.flush()
                            stream.close()
                        } catch (e: Exception) {
                            L.m("Error", e.toString())
                        }
                        // Showing the picture hides the placeholder icon, and the loop stops at
                        // the first match.
                        binding.imgProfilepic.setImageBitmap(thePic)
                        binding.imgChooseIcon.visibility = View.GONE
                        break
                    }
                }
            }

            // On API 33 and later the chooser opens without a check; below that, storage write and
            // camera must both be granted already, otherwise the explanation dialog asks for them.
            binding.imgProfilepic.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImageChooser()
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openImageChooser()
                    } else {
                        permissionAlert()
                    }
                }

            }
        } catch (e:Exception){
            L.m("error",e.toString())
        }
        binding.save.setOnClickListener {
            // A blank name, including one of only spaces, stops the save before any network call
            // or preference change.
            if (binding.name.text.isNullOrBlank()){
                toast(this@EditProfileActivity, getString(R.string.str_enter_name))
            } else if (isNetworkAvailable(this@EditProfileActivity)) {
                // thePic is also set when onCreate found a stored picture, so an unchanged picture
                // is still uploaded along with the new name.
                if (thePic != null) {
                    updateProfile(binding.name.text.toString())
                } else {
                    editProfile(binding.name.text.toString())
                }
            } else {
                // Offline, only the cached list changes: every entry whose id matches gets the new
                // name, profileUpdate is raised and the list is stored back. The activity stays
                // open and selectProfileName is left as it was.
                userprofileList = getPrefs().profileList!!
                for (i in 0 until userprofileList.size){
                    if (userprofileList[i].profileid == getPrefs().selectProfileId){
                        userprofileList[i].profileName = binding.name.text.toString()
                    }
                }
                getPrefs().profileUpdate = true
                getPrefs().profileList =  userprofileList
            }
        }


    }

    /**
     * Sends name, profile id and token as plain form parts and photoFile as a file part, so
     * photoFile must already point at an existing file. On success flag Y the cached list and
     * selected name are updated and MainActivity restarts; other flags and HTTP errors are only
     * logged, and a null body does nothing.
     */
    fun updateProfile(name_st: String) {
        val ProfileName = RequestBody.create(MultipartBody.FORM, name_st)
        val ProfileId = RequestBody.create(MultipartBody.FORM, getPrefs().selectProfileId)
        val Token = RequestBody.create(MultipartBody.FORM, getPrefs().userToken)
        val requestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            photoFile
        )
        L.m(
            "res",
            "reqFile " + photoFile.absoluteFile + " space " + photoFile.totalSpace
        )
        // The part is named Photo and always carries the fixed file name profile_picture_jpg,
        // whatever the file on disk is called.
        val fileToUpload =
            MultipartBody.Part.createFormData("Photo", "profile_picture_jpg", requestBody);
        // The HUD is hidden in both callbacks; if api() returns null no call is enqueued, so
        // neither callback runs.
        ProgressHUD.show(this@EditProfileActivity)
        val userapi = GetRetrofit.api()
        userapi?.EditProfileImageWithDeatils(Token, ProfileId, ProfileName, fileToUpload)
            ?.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@EditProfileActivity, getString(R.string.noconnection))
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val mstatus_card1 = response.body()
                        if (mstatus_card1 != null) {
                            // Only the exact string Y counts as success.
                            if (mstatus_card1.response.success.equals("Y")) {

                                val profileList1 = getPrefs().profileList!!
                                for (i in 0 until profileList1.size){
                                    if (profileList1.get(i).profileid.equals(getPrefs().selectProfileId)){
                                        profileList1.get(i).profileName =  name_st
                                    }
                                }
                                getPrefs().profileList = profileList1
                                getPrefs().selectProfileName = name_st
                                // NEW_TASK with CLEAR_TASK removes every activity in the task
                                // before MainActivity starts, and finish also ends this screen.
                                val intent1 = Intent(this@EditProfileActivity, MainActivity::class.java)
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent1)
                                finish()

                            } else {
                                L.m("Error", response.message())
                            }
                        }

                    } else {
                        L.m("Error", response.message())
                    }
                }
            })
    }

    /**
     * Sends the name only. A failure hides the progress HUD and shows a toast, and a success flag
     * other than "Y" does nothing visible.
     */
    fun editProfile(name: String) {
        ProgressHUD.show(this@EditProfileActivity)
        val userapi = GetRetrofit.api()
        // Unlike updateProfile, a null cached list is skipped instead of throwing, and a null body
        // or an HTTP error shows the server message in a toast.
        userapi?.EditProfileAPI(getPrefs().userToken, getPrefs().selectProfileId, name)?.enqueue(object : Callback<Models.CommonModel>{
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                toast(this@EditProfileActivity, getString(R.string.noconnection))
            }

            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>
            ) {
                ProgressHUD.hide()
                if (response.isSuccessful){
                    val mstatus_card = response.body()
                    mstatus_card?.let {
                        if (it.response.success.equals("Y")){
                            getPrefs().profileList?.let { profileList1 ->
                                for (i in 0 until profileList1.size){
                                    if (profileList1.get(i).profileid.equals(getPrefs().selectProfileId)){
                                        profileList1.get(i).profileName = name
                                    }
                                }
                                getPrefs().profileList = profileList1
                            }
                            // The selected name is updated even when the cached list was null.
                            getPrefs().selectProfileName = name
                            val intent1 = Intent(this@EditProfileActivity, MainActivity::class.java)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent1)
                            finish()
                        }
                    }?: kotlin.run {
                        Toast.makeText(this@EditProfileActivity, response.message(), Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(this@EditProfileActivity, response.message(), Toast.LENGTH_SHORT).show()
                }
            }

        })
    }




    /**
     * Writes the bitmap as JPEG quality 90 to the profile id plus .jpg in the private
     * IntutionProfile directory, points photoFile at it and returns its absolute path, or an empty
     * string after an IOException. A null bitmap compresses nothing, so an empty file is written.
     */
    fun saveImage(myBitmap: Bitmap?): String {
        println(":// saveImage-0 $myBitmap")
        val bytes = ByteArrayOutputStream()
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        println(":// saveImage-1 $myBitmap")
        val wallpaperDirectory: File =
            getDir("IntutionProfile", Context.MODE_PRIVATE)
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        println(":// saveImage-1 make mydir $wallpaperDirectory")
        println(":// saveImage-2 $wallpaperDirectory")
        try {
            L.m("res", wallpaperDirectory.toString())
            photoFile = File(
                wallpaperDirectory,
                getPrefs().selectProfileId + ".jpg"
            )
            println(":// saveImage-3 wall $wallpaperDirectory")
            println(":// saveImage-3 photoFile $photoFile")
            println(":// saveImage-3 file -- " + photoFile.isFile())
            println(":// saveImage-3 dir " + photoFile.isDirectory())
            // createNewFile does nothing when the file exists; the stream below truncates it, so a
            // new picture replaces the old one for the same profile.
            photoFile.createNewFile()
            println(":// saveImage-4 $myBitmap")
            //---write bitmap to file
            val fo = FileOutputStream(photoFile)
            fo.use { it.write(bytes.toByteArray()) }
            // The media scan runs asynchronously with no callback, and the returned path does not
            // wait for it.
            MediaScannerConnection.scanFile(
                this,
                arrayOf<String>(photoFile.getPath()),
                arrayOf<String>("image/jpeg"), null
            )
            println(":// saveImage-1 make saved " + photoFile.absolutePath)
            L.m("res", "File Saved::--->" + photoFile.absolutePath)
            return photoFile.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
            println(":// saveImage- 5 " + Unit)
        }
        return ""
    }

    //=============Image chooser===start
    private fun openImageChooser() {
        // Full-width dialog on a transparent background offering camera, gallery or cancel.
        val dialog = Dialog(this, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val camera_btn = dialog.findViewById(R.id.camera_btn) as Button
        val gallery_btn = dialog.findViewById(R.id.gallery_btn) as Button
        val cancel_btn = dialog.findViewById(R.id.cancel_btn) as Button

        // The temp file is created as the dialog opens, before any button is tapped, so camera and
        // gallery both write into it and cancelling leaves it empty. If creation fails, photoFile
        // and path keep whatever they held before.
        try {
            photoFile = createImageFileWith()
            path = photoFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            println(" error" + Unit)
        }


        camera_btn.setOnClickListener {
            // Here the permission alert appears only on API 33 and later, and only when both
            // permissions are denied; below 33 the picture click listener checked them before the
            // chooser opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                dialog.dismiss()
                permissionAlert()
            } else {
                dialog.dismiss()
                // The camera app writes the full-size photo into photoFile through the
                // FileProvider URI, so the result carries no image and onActivityResult goes
                // straight to cropping at path.
                val Camera_imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                Camera_imageIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        this,
                        getString(R.string.file_provider_authority),
                        photoFile
                    )
                )
                startActivityForResult(Camera_imageIntent, CAMERA_CAPTURE)
            }


        }

        gallery_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    dialog.dismiss()
                    // Both pickers return a content URI in the result data, which is handled under
                    // PICK_FROM_GALLERY.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        intent.setType("image/*")
                        startActivityForResult(intent, PICK_FROM_GALLERY)
                    } else {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.setType("image/*")
                        startActivityForResult(intent, PICK_FROM_GALLERY)
                    }
                } catch (e: Exception) {
                    L.m("res", "error at gallery " + e.message)
                    e.printStackTrace()
                }

            }
        })
        cancel_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // when user click the button
                dialog.dismiss()
            }
        }) // show the dialog
        dialog.show()
    }

    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // The name is JPEG_ followed by the local time as yyyyMMdd_HHmmss; createTempFile adds
        // random characters before .jpg, so two calls in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_$timeStamp"
        // The file lives in the app's external Pictures/pics directory, which the FileProvider for
        // file_provider_authority must cover, or getUriForFile in the camera branch throws.
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pics")
        storageDir.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun startCropImage() {
        L.m("res", "path start Crop $path")
        // The crop screen gets a file path rather than a URI, and an aspect of 40 by 30, which is
        // 4:3; its result is read back under the same image-path key.
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4, so a 1000 by 1000 picture takes about 2 MB
     * instead of 4 MB and has no alpha; inJustDecodeBounds false means pixels are decoded, not
     * only the size.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val bitmapFactoryOptions = BitmapFactory.Options()
        bitmapFactoryOptions.inJustDecodeBounds = false
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565
        return bitmapFactoryOptions
    }

    /**
     * Cancelled or failed results are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L.m("res", "onActivityResult  " + resultCode)
        if (resultCode == RESULT_OK) {
            L.m("res", "onActivityResult requestCode  $requestCode")
            // The camera result needs no data, since the photo is already in the file at path.
            if (requestCode == CAMERA_CAPTURE) {
                try {
                    L.m("res", "CAMERA_CAPTURE  $data")
                    startCropImage()
                } catch (e: Exception) {
                    L.m("res", "error at camera " + e.message)
                    e.printStackTrace()
                }

            } else if (requestCode == PIC_CROP) {
                // Throws if the crop screen returns no image-path extra.
                val path = data?.getStringExtra("image-path")!!
                L.m("res", "path$path")
                // decodeFile returns null for a missing or unreadable file, and the assertion in
                // the saveImage call below then throws outside its IOException catch.
                thePic = BitmapFactory.decodeFile(
                    path,
                    provideCompressionBitmapFactoryOptions()
                )
                binding.imgProfilepic.setImageBitmap(thePic)
                binding.imgChooseIcon.visibility = View.GONE
                val tempUri: Uri? = data?.getData()
                try {
                    // Saving the crop into the profile directory repoints photoFile, so the next
                    // upload sends this file and onCreate finds it on later visits.
                    saveImage(thePic!!)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (requestCode == PICK_FROM_GALLERY) {
                // The picked image is copied into photoFile, which the crop screen then reads by
                // path. A failed copy is logged, and no crop starts.
                data?.data?.let { processGalleryFile(it) }
            }

        }
    }

    companion object {
        @Throws(IOException::class)
        fun copyStream(input: InputStream?, output: OutputStream) {
            val buffer = ByteArray(1024)
            var bytesRead = input!!.read(buffer)
            while (bytesRead != -1) {
                output.write(buffer, 0, bytesRead)
                bytesRead = input.read(buffer)
            }
        }

        /**
         * Same decode settings as the instance method of the same name.
         */
        private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
            val bitmapFactoryOptions = BitmapFactory.Options()
            bitmapFactoryOptions.inJustDecodeBounds = false
            bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565
            return bitmapFactoryOptions
        }

        /**
         * Request code sent with the permission request in permissionAlert.
         */
        private val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
    }

    /**
     * True only when storage write, storage read and camera are all granted.
     */
    private fun checkStorageAndCameraPermission():Boolean{
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows a dialog that back presses and outside touches cannot dismiss; Not now just closes it,
     * and OK asks for storage read, storage write and camera together before closing. Any
     * exception while building it is logged.
     */
    private fun permissionAlert() {
        try {
            val v = layoutInflater.inflate(R.layout.layout_file_storeage_access, null)
            val dialog = AlertDialog.Builder(this)
            val txtOk = v.findViewById<View>(R.id.txtOk) as TextView
            val txtNotNow = v.findViewById<View>(R.id.txtNotNow) as TextView
            dialog.setView(v)
            dialog.setCancelable(false)
            val alertDialog = dialog.create()
            alertDialog.setCancelable(false)

            alertDialog.setCanceledOnTouchOutside(false)

            alertDialog.show()
            txtNotNow.setOnClickListener {
                alertDialog.dismiss()
            }

            txtOk.setOnClickListener {

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    REQUEST_WRITE_EXTERNAL_STORAGE)

                alertDialog.dismiss()
            }

        } catch (e: Exception) {
            L.m("res", "error at camera " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * The copy-then-crop step for a URI from pickSingleMediaLauncher or the PICK_FROM_GALLERY
     * result. Any failure is only logged, and cropping does not start.
     */
    private  fun processGalleryFile(uri: Uri) {
        try {
            // openInputStream can return null, which copyStream rejects by throwing into the catch
            // below; the output stream truncates whatever photoFile already holds.
            contentResolver.openInputStream(uri).use { inputStream ->
                FileOutputStream(photoFile).use { fileOutputStream ->
                    copyStream(inputStream,fileOutputStream);
                }
            }
            // Cropping reads path, so the copied image reaches it only while photoFile and path
            // still name the same temp file from openImageChooser.
            startCropImage()
        } catch (e: Exception) {
            L.m("res", "error at gallery " + e.message)
        }
    }
}
