/*
 * Prompts for the notification permission and closes once it is granted or the user declines. A
 * tap on the permission text picks one of three paths from the current state. If the permission is
 * already granted, nothing happens. If a rationale is due, a Snackbar leads to the app's settings
 * page. Otherwise the system prompt opens through the launcher registered at construction. Only a
 * grant reported to that launcher, or a tap on the dismiss text, finishes the activity.
 */
package com.calrotia.prajnayoga.notifications

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityNotificationsPermissionBinding
import com.google.android.material.snackbar.Snackbar

class NotificationsPermissionActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationsPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvNotifPermission.setOnClickListener {
            when {
                // When the permission is already granted, the tap is ignored and the activity
                // stays open until dismissed.
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Already granted: nothing to do
                }
                // Android returns true here after the user has denied the prompt once, so the user
                // is sent to settings instead of being asked again.
                shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS) -> {
                    Snackbar.make(
                        findViewById<View>(R.id.parent_layout),
                        getString(R.string.str_notification_permission), Snackbar.LENGTH_SHORT
                    )
                        .setAction(getString(R.string.settings)) {
                            // Launch the settings activity if the user prefers
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // The package scheme with this app's own name makes the intent open
                            // this app's details page in system settings.
                            val uri = Uri.fromParts(
                                "package",
                                packageName, null
                            )
                            intent.data = uri
                            startActivity(intent)
                        }.show()
                }
                else -> {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        binding.tvNotNow.setOnClickListener {
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                finish()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; a denial leaves the activity open.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            println(":// permission granted ")
            finish()
        }
    }
}
