/*
 * Shows the settings screen: account details, notification and language options, info links,
 * logout, app feedback, and the current profile picture. A new picture comes from the camera or
 * the gallery. openImageChooser makes a temp file (photoFile and path), the camera writes into it
 * or processGalleryFile copies picked content into it, and startCropImage hands path to CropImage.
 * The PIC_CROP result is decoded, shown, and written by saveImage as selectProfileId + ".jpg" in
 * the private IntutionProfile folder, where onCreate finds it next time. Logout and feedback go
 * through Retrofit callbacks that hide ProgressHUD. The rating and feedback dialogs read
 * dashboardModel, which onCreate parses from prefs.dashPrefs.
 */
package com.calrotia.prajnayoga

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.crop.CropImage
import com.calrotia.prajnayoga.databinding.ActivitySettingsActivityBinding
import com.calrotia.prajnayoga.databinding.DialogFeedbackBinding
import com.calrotia.prajnayoga.databinding.DialogFeedbackConfirmationBinding
import com.calrotia.prajnayoga.databinding.DialogRatingBinding
import com.calrotia.prajnayoga.pojo.Dashboard
import com.calrotia.prajnayoga.reminders.RemindersListActivity
import com.calrotia.prajnayoga.signup.ChangePassword
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.utility.GetLocationInterface
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.UpdateLocation
import com.calrotia.prajnayoga.utility.WebViewActivity
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.redirectToPlayStore
import com.calrotia.prajnayoga.utility.resetSessionValues
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Settings_activity : BaseActivity() {
    /**
     * Absolute path of the temp image file made in openImageChooser; startCropImage passes it to
     * CropImage as "image-path".
     */
    var path: String = ""
    /**
     * Request codes for startActivityForResult, told apart in onActivityResult; each must stay
     * distinct from the others.
     */
    internal val CAMERA_CAPTURE = 1
    internal val PIC_CROP = 2
    internal val PICK_FROM_GALLERY = 3
    /**
     * Set by setCurrentLocation for each location request.
     */
    private var myLocation: UpdateLocation? = null
    /**
     * Assigned in openImageChooser when createImageFileWith succeeds, and reassigned by saveImage
     * to the saved profile file; reading it before either assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoFile: File
    /**
     * Holds the decoded profile bitmap that was last shown, from disk in onCreate or from the crop
     * result.
     */
    lateinit var thePic: Bitmap
    private var locationManager: LocationManager? = null
    private lateinit var binding: ActivitySettingsActivityBinding
    /**
     * Set in onCreate only when the stored dashboard JSON parses; the feedback row is shown only
     * then, which keeps the rating and feedback dialogs from reading it unset.
     */
    private lateinit var dashboardModel: Dashboard
    var ratingdialog: Dialog?=null
    var feedbackdialog: Dialog?=null
    /**
     * The rating as a whole number of stars in text, or "" when the bar was not touched;
     * showRatingDialog resets it each time.
     */
    var rating:String=""
    /**
     * Text sent as Feedback by saveFeedBack; "" when the feedback dialog is dismissed.
     */
    var feedBack:String=""
    /**
     * Its result handler hands the picked URI to processGalleryFile, the same path the
     * PICK_FROM_GALLERY result takes.
     */
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>


    companion object {

        // Request code that permissionAlert passes to ActivityCompat.requestPermissions.
        private val REQUEST_WRITE_EXTERNAL_STORAGE: Int = 3021

        /**
         * Copies the contents of the first input stream to second
         */
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream?, outputStream: OutputStream) {
            // Reads 1024-byte chunks until read returns -1, writing only bytesRead bytes each
            // time, so a 2500-byte stream is written as 1024, 1024 and 452 bytes. A null
            // inputStream throws at the !!; neither stream is closed here, so the caller owns
            // both.
            val buffer = ByteArray(1024)
            var bytesRead = 0
            while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }

        /**
         * Provides [Options] instance used to decode bitmap with [BitmapFactory.decodeFile] method.
         */
        private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
            // RGB_565 stores 2 bytes per pixel with no alpha, against 4 for ARGB_8888, so a 1000
            // by 1000 picture takes about 2 MB instead of 4 MB; inJustDecodeBounds false means
            // pixels are decoded, not only the size.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.RGB_565
            return options
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySettingsActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Registration happens in onCreate because the Activity Result API requires it before
            // the activity reaches STARTED.
            pickSingleMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    Toast.makeText(this, "Failed picking media.", Toast.LENGTH_SHORT).show()
                } else {
                    // The !! throws if a RESULT_OK result carries no URI.
                    val media = result.data?.data!!
                    println(":// get rui SUCCESS: ${media?.path}")
                    println(":// get rui SUCCESS: $media")
                    processGalleryFile(media)
                }
            }
            // Any exception while parsing the stored dashboard JSON, or while storing it into the
            // non-null property, lands in the catch. The catch hides the feedback row, so the
            // rating dialog cannot be opened without dashboardModel.
            try {
                L.print(prefs.dashPrefs)
                val gson = GsonBuilder().create()
                val dashboardType = object : TypeToken<Dashboard>() {}.type
                dashboardModel = gson.fromJson(prefs.dashPrefs, dashboardType)
                binding.settingsParentFeedback.visible()
            }catch (e:Exception){
               binding.settingsParentFeedback.gone()
                e.printStackTrace()
            }
            binding.tvUsername.setText("UserName: "+prefs.userFirstName)
            L.m("usermail", prefs.userMail)
            // Students are shown userMail and everyone else userToken, wrapped in a colored font
            // tag that Html.fromHtml renders. This comparison is case-sensitive, while logout
            // checks "Student" ignoring case.
            val email = if (prefs.identify.equals("Student")) "<font color='#256782'> " + prefs.userMail + "</font>" else "<font color='#256782'> " + prefs.userToken + "</font>"

            binding.tvLoggedin.setText(Html.fromHtml("Logged in as $email"))
            binding.versionNo.setText(
                "2.0.1"

            )
            binding.tvLanguage.setText(prefs.language)
            binding.txtProfileName.setText(prefs.selectProfileName)
            binding.txtProfileType.setText(
                resources.getString(R.string.app_name) + " " + prefs.ageGroup
            )
            // Scans the private IntutionProfile folder, which getDir creates when missing, for the
            // file named selectProfileId + ".jpg" that saveImage writes. On a match the image is
            // decoded, shown, and the imgSelect placeholder hidden. Any error, including a null
            // listFiles result hitting the !!, is only logged, and the default picture stays.
            try {
                val file = getDir("IntutionProfile", Context.MODE_PRIVATE)
                val path = file.absolutePath
                L.m("Files", "Path: file $path")
                val directory = File(path)
                val files = directory.listFiles()
                L.m("Files", "Size: " + files!!.size)
                for (i in files.indices) {
                    L.m("Files", "FileName:" + files[i].getName())
                    if ((prefs.selectProfileId + ".jpg").equals(files[i].getName())) {
                        thePic = BitmapFactory.decodeFile(
                            path + "/" + files[i].getName(),
                            provideCompressionBitmapFactoryOptions()
                        )
                        binding.imgProfilepic.setImageBitmap(thePic)
                        L.m("SetProfileImage", "Success")
                        binding.imgSelect.setVisibility(View.GONE)
                        break
                    }
                }
            } catch (e: Exception) {
                L.m("error", e.toString())
            }

            // When opened with isFrom "Teacher", in any letter case, the screen shows the first
            // name and hides settings, edit profile and change password. It loads the remote
            // profileImage and disables tapping the picture, so the image chooser cannot open.
            if (intent.hasExtra("isFrom"))
            {
                if (intent.getStringExtra("isFrom").equals("Teacher",true))
                {
                    binding.txtProfileName.setText(prefs.userFirstName)
                    binding.laySettings.setVisibility(View.GONE)
                    binding.txtEdtProfile.setVisibility(View.GONE)
                    binding.viewLine.setVisibility(View.GONE)
                    binding.layChangepass.setVisibility(View.GONE)

                    if (prefs.profileImage!!.length>0)
                    {
                        binding.imgProfilepic.load(prefs.profileImage)
                    }
                    binding.imgProfilepic.setEnabled(false)
                }
            }

            // The switch is set from the stored flag before the listener is attached, so the
            // initial setChecked does not trigger a write back.
            if (prefs.isNotificatioEnabled) {
                binding.switchNotif.setChecked(true)
            } else {
                binding.switchNotif.setChecked(false)
            }
            binding.switchNotif.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    prefs.isNotificatioEnabled = true
                } else {
                    prefs.isNotificatioEnabled = false
                }
            }

            binding.layReminder.setOnClickListener(View.OnClickListener {
                startActivity(Intent(this, RemindersListActivity::class.java))
            })
            binding.layNotifications.setOnClickListener(View.OnClickListener {
                startActivity(Intent(this, MessagesList::class.java))
            })
            // onResume refreshes tvLanguage, so a language picked on that screen shows on return.
            binding.layLanguage.setOnClickListener(View.OnClickListener {
                try {
                    // show meditate language setting screen
                    val languageSettingIntent: Intent =
                        Intent(this, MeditateLanguageSetting::class.java)
                    startActivity(languageSettingIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

            binding.imgBack.setOnClickListener(View.OnClickListener {

                onBackPressed()
            })
            binding.layChangepass.setOnClickListener(View.OnClickListener {
                startActivity(Intent(this, ChangePassword::class.java))
            })
            // Exceptions thrown while starting the logout request are printed; results of the
            // request are handled inside logout's callbacks.
            binding.logout.setOnClickListener(View.OnClickListener {
                try {
                    logout()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

            // On API 33 and up the chooser opens without any check. Below that, both
            // WRITE_EXTERNAL_STORAGE and CAMERA must already be granted, or permissionAlert asks
            // for them.
            binding.imgProfilepic.setOnClickListener(View.OnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    //Api level >=33
                    openImageChooser()


                }else{
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openImageChooser()
                    } else {
                        permissionAlert()
                    }

                }
            })
            // Builds an ACTION_SEND mail intent with the app name in the subject and an empty
            // body, and offers it through a chooser. When no app can take it,
            // ActivityNotFoundException shows a toast.
            binding.settingsFeedback.setOnClickListener(View.OnClickListener
            {
                try {
                    val TO = arrayOf("info@feedback.example")
                    val CC = arrayOf("")
                    val emailIntent = Intent(Intent.ACTION_SEND)

                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
                    emailIntent.putExtra(Intent.EXTRA_CC, CC)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 2.0.1"
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            Settings_activity@ this,
                            "There is no email client installed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }catch (e:Exception)
                {
                    e.printStackTrace()
                }
            })



            // Opens the rating dialog, which leads to the feedback dialog and then to
            // saveFeedBack.
            binding.settingsParentFeedback.setOnClickListener(View.OnClickListener
            {
                showRatingDialog()
            })
            // Opens the about page in WebViewActivity, using the same "weburl" and "title" extras
            // as the links below.
            binding.settingsAbout.setOnClickListener(View.OnClickListener
            {
                val i:Intent=Intent(this, WebViewActivity::class.java)
                i.putExtra("weburl", "https://app.example/about")
                i.putExtra("title","About")
                startActivity(i)
            })
            binding.settingsPrivacy.setOnClickListener({
                val i = Intent(this, WebViewActivity::class.java)
                // The stored link when there is one, else the fallback; WebViewActivity reads
                // "weburl" and "title".
                if (prefs.privacyPolicy.length > 0) i.putExtra(
                    "weburl",
                    prefs.privacyPolicy
                ) else i.putExtra(
                    "weburl",
                    "https://app.example/privacy"
                )
                i.putExtra("title", "Privacy")
                startActivity(i)
            })

            binding.settingsTermsOfService.setOnClickListener({
                val i = Intent(this, WebViewActivity::class.java)
                // Same keys as the privacy link.
                if (prefs.terms.length > 0) i.putExtra(
                    "weburl",
                    prefs.terms
                ) else i.putExtra(
                    "weburl",
                    "https://app.example//terms"
                )
                i.putExtra("title", "Terms of service")
                startActivity(i)
            })

            binding.layRateTheApp.setOnClickListener({
                // Passes the app's package name so redirectToPlayStore can open its store listing.
                redirectToPlayStore(this, "com.calrotia.prajnayoga")
            })
            binding.txtEdtProfile.setOnClickListener(View.OnClickListener {
                val i = Intent(this, EditProfileActivity::class.java)
                startActivity(i)
            })

            // Each social page opens with ACTION_VIEW in whatever installed app handles the URL.
            binding.settingsFollowFb.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplepage/")
                )
                startActivity(intent)
            })

            binding.settingsFollowInsta.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplepage/")
                )
                startActivity(intent)
            })

            binding.settingsFollowYoutube.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL")
                )
                startActivity(intent)
            })

            binding.settingsFollowTwitter.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/example_page")
                )
                startActivity(intent)
            })


        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Name is "JPEG_" plus a yyyyMMdd_HHmmss stamp, with random digits added by createTempFile.
     * Locale.US keeps the digits ASCII on any device locale. The file goes in a "pics" folder
     * under the app's own Pictures folder, which needs no storage permission. The mkdirs result
     * is ignored; createTempFile throws IOException if the folder still does not exist.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_$timeStamp"
        val storageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "pics"
        )
        storageDir.mkdirs()

        val imageFile = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
        return imageFile
    }
    /**
     * Builds a full-width, untitled dialog with camera, gallery and cancel buttons. The temp file
     * is made before any button is pressed, so both sources write to the same photoFile and path
     * that startCropImage later uses.
     */
    private fun openImageChooser() {
        val selectChoice = Dialog(this, R.style.PauseDialog)
        selectChoice.requestWindowFeature(Window.FEATURE_NO_TITLE)
        selectChoice.setContentView(R.layout.image_selection_layout)
        selectChoice.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        selectChoice.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        selectChoice.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val camera = selectChoice.findViewById<Button>(R.id.camera_btn)
        val gallery = selectChoice.findViewById<Button>(R.id.gallery_btn)
        val cancel = selectChoice.findViewById<Button>(R.id.cancel_btn)

        /* FOR OPEN NATIVE CAMERA/GALLERY*/

        try {
            // If file creation throws, photoFile and path keep whatever values they held before,
            // and the error is only printed.
            photoFile = createImageFileWith()
            path = photoFile!!.getAbsolutePath()
        } catch (e: IOException) {
            e.printStackTrace()
            println(" error" + Unit)
        }

        camera.setOnClickListener ({
            selectChoice.dismiss()
            // The permission alert appears only on API 33 and up when both permissions are
            // missing; every other case goes straight to the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionAlert()
            } else {
                // code for openCamera
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera app writes the full-size photo into photoFile through a FileProvider
                // content URI, using the authority from file_provider_authority. Its result
                // therefore carries no image, and the CAMERA_CAPTURE branch crops from path.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        this,
                        getString(R.string.file_provider_authority),
                        photoFile
                    )
                )
                startActivityForResult(intent, CAMERA_CAPTURE)
            }

        })

        gallery.setOnClickListener ({
            try {
                selectChoice.dismiss()
                // API 33 and up uses the system photo picker; older versions use ACTION_PICK. Both
                // return a content URI that the PICK_FROM_GALLERY branch copies into photoFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //Api level >=33
                    val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                    intent.type = "image/*"
                    startActivityForResult(intent, PICK_FROM_GALLERY)

                }else{
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, PICK_FROM_GALLERY)
                }

            } catch (e: Exception) {
                L.m("res", "error at gallery " + e.message)
                e.printStackTrace()
            }
        })

        // Cancel only closes the dialog; the temp file made above is left in place.
        cancel.setOnClickListener { selectChoice.dismiss() }

        selectChoice.show()
    }
    /**
     * Hands CropImage the file at path with a 40 by 30 aspect, which is a 4:3 ratio. CropImage's
     * result is read back in the PIC_CROP branch from the same "image-path" key.
     */
    private fun startCropImage() {
        L.m("res", "path start Crop $path")
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }
    /**
     * Same decode options as the companion helper: full pixel decode in RGB_565.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        return options
    }
    /**
     * Only RESULT_OK results are handled; a cancelled camera, picker or crop leaves the screen
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        L.m("res", "onActivityResult  $resultCode")
        if (resultCode == RESULT_OK) {
           L.m("res", "onActivityResult requestCode  $requestCode")

            // The camera has already written into photoFile, so cropping can start from path
            // straight away.
            if (requestCode == CAMERA_CAPTURE) {
                //user is returning from capturing an image using the camera
                try {
                    // crop the captured image
                    startCropImage()
                } catch (e: Exception) {
                    L.m("res", "error at camera " + e.message)
                    e.printStackTrace()
                }

            } else if (requestCode == PIC_CROP) {
                // The cropped file is decoded, shown with the placeholder hidden, and then saved
                // again by saveImage under the profile's own file name.
                val path = data?.getStringExtra("image-path")!!

                L.m("res", "path$path")
                thePic = BitmapFactory.decodeFile(path,provideCompressionBitmapFactoryOptions());
                binding.imgProfilepic.setImageBitmap(thePic);
                binding.imgSelect.setVisibility(View.GONE);
                val selectedImageUri = data!!.data


                try {

                    // saveImage returns "" when writing fails, so an IOException is not expected
                    // to reach this catch.
                    saveImage(thePic)

                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            } else if (requestCode == PICK_FROM_GALLERY) {

                // Picked content is copied into photoFile because CropImage works from the file
                // path in path, which openImageChooser set to this same file. A failed copy is
                // logged, and no crop starts.
                data?.data?.let { processGalleryFile(it) }
            }
        }
    }

    /**
     * Refreshes the language label on every return to the screen.
     */
    override fun onResume() {
        super.onResume()

        binding.tvLanguage.setText(prefs.language)

    }

    /**
     * Asks UpdateLocation for a position, and the callback stores latitude and longitude as
     * strings in prefs. When getLocation returns false and the GPS provider is off, a
     * non-cancelable dialog offers the system location settings. When GPS is on, only a log line
     * is written.
     */
    fun setCurrentLocation() {
        try {
            L.m("loc", "setCurrentLocation")
            L.m("spl", "setCurrentLocation")
            val result: GetLocationInterface = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                    }
                }

                override fun onTest(location: Location?) {}
            }
            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")
            val check = myLocation!!.getLocation(this, result)
            if (!check) {
                L.m(
                    "loc",
                    "UpdateLocation - getLocation - finished  with no res" + prefs.latitude + " " + prefs.longitude
                )
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        // alert is declared before the builder so the No button's lambda can
                        // capture it; it is assigned once create runs, before any click is
                        // possible.
                        var alert: AlertDialog? = null
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                            .setCancelable(false)
                            .setPositiveButton("Yes") { dialog, id ->
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton("No") { dialog, id ->
                                alert?.dismiss()
                            }
                        alert = builder.create()
                        alert!!.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    L.m("spl", "Your GPS seems to be disabled. Please enble & Retry")
                }
            } else {
                L.print(":// final else")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs only with a network connection, and shows ProgressHUD while the request runs. Students
     * call LogoutAPI with userToken and urbanPushToken; everyone else calls LogoutAPITeacher,
     * which also sends emailId. Only an HTTP success whose body has success "Y" clears the session
     * and moves to FreeUserDashboardActivity; every other outcome just hides the HUD and leaves
     * the user logged in.
     */
    fun logout() {
        val isnet: Boolean = this.isNetworkAvailable()
        if (isnet) {
            ProgressHUD.show(this)
            if (prefs.identify.equals("Student", true)) {
                val api = GetRetrofit.api()
                if (api != null) {
                    val requestdata = api.LogoutAPI(prefs.userToken,prefs.urbanPushToken)
                    if (requestdata != null) {
                        requestdata.enqueue(object : Callback<Models.CommonModel> {
                            override fun onResponse(
                                call: Call<Models.CommonModel>,
                                response: Response<Models.CommonModel>
                            ) {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    val dashboardModel = response.body()
                                    if (dashboardModel != null) {
                                        if (dashboardModel.response.success == "Y") {
                                            userlogout()

                                            val homeintent = Intent(
                                                this@Settings_activity,
                                                FreeUserDashboardActivity::class.java
                                            )
                                            // CLEAR_TASK together with NEW_TASK makes the
                                            // dashboard the only activity in a fresh task, so Back
                                            // cannot return to a signed-in screen.
                                            homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            homeintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(homeintent)
                                            finish()

                                        }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                                ProgressHUD.hide()
                            }
                        })
                    }
                }
            } else {
                val api = GetRetrofit.api()
                if (api != null) {
                    val requestdata =
                        api.LogoutAPITeacher(prefs.userToken, prefs.emailId, prefs.urbanPushToken)
                    if (requestdata != null) {
                        requestdata.enqueue(object : Callback<Models.CommonModel> {
                            override fun onResponse(
                                call: Call<Models.CommonModel>,
                                response: Response<Models.CommonModel>
                            ) {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    val dashboardModel = response.body()
                                    if (dashboardModel != null) {
                                        if (dashboardModel.response.success == "Y") {
                                            userlogout()
                                            val homeintent = Intent(
                                                this@Settings_activity,
                                                FreeUserDashboardActivity::class.java
                                            )
                                            homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            homeintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(homeintent)
                                            finish()

                                        }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                                ProgressHUD.hide()
                            }
                        })
                    }
                }
            }
        } else {
            // Offline, no request is made; hide is called in case a HUD is showing, and a
            // no-connection toast appears.
            ProgressHUD.hide()
            Toast.makeText(
                this@Settings_activity,
                getString(R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Blanks every session string in prefs, nulls the stored lists and models, empties alarmIds,
     * and runs resetSessionValues. It then clears the separate CREATE_SESSION_PARAMS preferences
     * and finishes every activity in this task's affinity.
     */
    fun userlogout() {
                prefs.userToken = ""
                prefs.userFirstName = ""
                prefs.fBAccessToken = ""
                prefs.phraseToken = ""
                prefs.emailId = ""
                prefs.reminderStore = ""
                prefs.fBSNId = ""
                prefs.profileImage = ""
                prefs.urbanPushToken = ""
                prefs.language = ""
                prefs.verifyUserName = ""
                prefs.ageGroup = ""
                prefs.selectProfileId = ""
                prefs.selectProfileName = ""
                prefs.joinChallenge = ""
                prefs.lastSessionDate = ""
                prefs.userChallengeModel = null
                prefs.sessionList = null
                prefs.profileList = null
                prefs.alarmIds = HashSet()

        resetSessionValues()

        val sessionParams = this@Settings_activity.getSharedPreferences(
            "CREATE_SESSION_PARAMS",
            android.content.Context.MODE_PRIVATE
        )
        // commit writes synchronously, so the cleared values are saved before finishAffinity
        // closes the activities.
        sessionParams.edit().clear().commit()
        finishAffinity()

    }

    /**
     * Shows a custom dialog that closes only through its two buttons, because back and outside
     * touches are both disabled. Not now just dismisses it. OK asks for write, read and camera
     * permissions in a single request and then dismisses.
     */
    private fun permissionAlert() {
        try {

            val dialogView = layoutInflater.inflate(
                R.layout.layout_file_storeage_access,
                null
            )
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(this@Settings_activity)
            val ok_btn = dialogView.findViewById<TextView>(R.id.txtOk)
            val later_btn = dialogView.findViewById<TextView>(R.id.txtNotNow)
            builder.setView(dialogView)

            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            later_btn.setOnClickListener { alertDialog.dismiss() }

            ok_btn.setOnClickListener {
                //Storage Permission
                ActivityCompat.requestPermissions(
                    this@Settings_activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )
                alertDialog.dismiss()

            }
        } catch (e: Exception) {
            L.m("res", "error at camera " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory. It then writes the bytes to
     * selectProfileId + ".jpg" in the private IntutionProfile folder, so a profile id of "17"
     * gives 17.jpg. A null bitmap skips compress and leaves a zero-byte file. The return value is
     * the saved absolute path, or "" after an IOException.
     */
    fun saveImage(myBitmap: Bitmap?): String {
        println(":// saveImage-0 " + myBitmap)
        val bytes = ByteArrayOutputStream()
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        println(":// saveImage-1 " + myBitmap)
        val wallpaperDirectory:File = getDir("IntutionProfile", Context.MODE_PRIVATE)

        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }

        println(":// saveImage-1 make mydir $wallpaperDirectory")
        println(":// saveImage-2 $wallpaperDirectory")
        try {
            L.m("res", wallpaperDirectory.toString())
            // photoFile now points at the profile file instead of the temp file, until
            // openImageChooser assigns it again.
            photoFile = File(wallpaperDirectory, prefs.selectProfileId + ".jpg")
            println(":// saveImage-3 wall $wallpaperDirectory")
            println(":// saveImage-3 photoFile $photoFile")
            println(":// saveImage-3 file -- " + photoFile.isFile())
            println(":// saveImage-3 dir " + photoFile.isDirectory())
            // createNewFile returns false when the file already exists, and that result is
            // ignored; FileOutputStream then truncates and overwrites it.
            photoFile.createNewFile()
            println(":// saveImage-4 $myBitmap")
            //write the bytes in file
            val fo = FileOutputStream(photoFile)
            // use closes the stream even when write throws.
            fo.use { it.write(bytes.toByteArray()) }

            // Passes the saved path to the media scanner with an image/jpeg MIME type and no
            // completion callback.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(photoFile.path),
                arrayOf("image/jpeg"),
                null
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

    /**
     * Used by pickSingleMediaLauncher and the PICK_FROM_GALLERY result. It copies the picked URI
     * into photoFile and starts the crop. Any failure is logged, and no crop starts.
     */
    private fun processGalleryFile( uri: Uri) {
        try {
            // Both streams are closed by use, so the copy is fully written to photoFile before the
            // crop starts below.
            this@Settings_activity.contentResolver.openInputStream(uri).use { instream ->
                FileOutputStream(photoFile).use { outstream ->
                    EditProfileActivity.copyStream(instream, outstream)
                }
            }
            startCropImage()
        } catch (e: Exception) {
            L.m("res", "error at gallery " + e.message)
        }

    }
    /**
     * Builds a full-width rating dialog whose title and subtitle come from dashboardModel. The
     * rating is not sent here: Submit and Dismiss both close it and open the feedback dialog, and
     * the rating goes out with the feedback.
     */
    fun showRatingDialog() {

        ratingdialog = Dialog(this)
        ratingdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding=DialogRatingBinding.inflate(layoutInflater)
        ratingdialog!!.setContentView(binding.root)
        ratingdialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        ratingdialog!!.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        ratingdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        ratingdialog!!.show()
        ratingdialog!!.setCancelable(false)
        rating=""
        // toInt truncates the star value, so a 3.5 rating is stored as "3".
        binding.rating.setOnRatingBarChangeListener { ratingBar, fl, b ->
            rating=ratingBar.rating.toInt().toString()
        }
        binding.tvRatingTitle.setText(dashboardModel.response.ratingTitle)
        binding.tvRatingSubtitle.setText(dashboardModel.response.ratingSubtitle)

        binding.tvSubmit.setOnClickListener {
            ratingdialog!!.dismiss()
            showFeedBackDialog()
        }
        binding.tvDismiss.setOnClickListener {
            ratingdialog!!.dismiss()
            showFeedBackDialog()
        }

    }
    /**
     * Submit sends the typed text, while Dismiss clears feedBack first; both paths call
     * saveFeedBack, so the rating chosen earlier is posted either way.
     */
    fun showFeedBackDialog(){

        feedbackdialog= Dialog(this)
        feedbackdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding=DialogFeedbackBinding.inflate(layoutInflater)
        feedbackdialog!!.setContentView(binding.root)
        feedbackdialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        feedbackdialog!!.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        feedbackdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        feedbackdialog!!.show()
        feedbackdialog!!.setCancelable(false)
        binding.tvFeedbackTitile.setText(dashboardModel.response.feedbackTitle)
        binding.tvSubmitFeed.setOnClickListener {
            feedBack=binding.edtFeedback.text.toString()
            saveFeedBack()
            feedbackdialog!!.dismiss()
        }
        binding.tvDismissFeed.setOnClickListener {
            feedBack=""
            saveFeedBack()
            feedbackdialog!!.dismiss()
        }


    }
    /**
     * Does nothing without a network connection. Otherwise it posts UserId, ProfileId, Rating and
     * Feedback. A "Y" reply with a non-empty title opens the confirmation dialog, and a "Y" reply
     * with an empty title shows nothing. Any other success value toasts the server's reason, and
     * HTTP errors or call failures toast a generic retry message.
     */
    private fun saveFeedBack(){
        if ( this!!.isNetworkAvailable())
        {
            ProgressHUD.show(this)
            val map=HashMap<String,String>()
            map.put("UserId",prefs.userToken)
            map.put("ProfileId",prefs.selectProfileId)
            map.put("Rating",rating)
            map.put("Feedback",feedBack)
            val api = GetRetrofit.api()
            api!!.addFeedBack(map).enqueue(object :Callback<Models.CommonModel>{
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful)
                    {
                        val feeeBackModel= response.body()!!
                        if (feeeBackModel.response.success=="Y")
                        {
                            if (feeeBackModel.response.title.length>0)
                            {
                                showConfiramtionDialog(feeeBackModel.response.title,feeeBackModel.response.subTitle,feeeBackModel.response.message)
                            }
                        }else{
                            Toast.makeText(this@Settings_activity, feeeBackModel.response.reason, Toast.LENGTH_SHORT).show()
                        }

                    }else{
                        Toast.makeText(this@Settings_activity,resources.getString(R.string.something_went_wrong_try_again),Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(this@Settings_activity,resources.getString(R.string.something_went_wrong_try_again),Toast.LENGTH_SHORT).show()
                }

            })

        }

    }
    /**
     * Shows the server's title and subtitle in a dialog that closes only through its OK button;
     * the message argument is not displayed.
     */
    fun showConfiramtionDialog(title:String,subTitle:String,message:String)
    {
        var confirmationDialog: Dialog? = null
        confirmationDialog= Dialog(this)
        confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding=DialogFeedbackConfirmationBinding.inflate(layoutInflater)

        confirmationDialog.setContentView(binding.root)
        confirmationDialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        confirmationDialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        confirmationDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        confirmationDialog.show()
        confirmationDialog.setCancelable(false)
        binding.txtTitle.setText(title)
        binding.txtDesc.setText(subTitle)
        binding.tvOk.setOnClickListener {
            confirmationDialog!!.dismiss()
        }

    }

}
