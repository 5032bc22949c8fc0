/*
 * Plays one YouTube video. The string from the "Url" intent extra is used unchanged as the video
 * id, and the video loads once the player view reports it is ready. The player view is registered
 * as a lifecycle observer so it follows the activity, and player errors appear as a toast. A
 * rotate button flips the requested screen orientation.
 */
package com.calrotia.prajnayoga.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityYoutubePlayerBinding
import com.calrotia.prajnayoga.utility.L
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubePlayerActivity : AppCompatActivity(), LifecycleObserver {
    private var youTubePlayerView: YouTubePlayerView? = null
    private lateinit var binding: ActivityYoutubePlayerBinding
    var orientation = SCREEN_ORIENTATION_PORTRAIT

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the extra is absent this gives an empty string; when it is present but null it
        // gives null.
        val url = if (intent.hasExtra("Url")) intent.extras?.get("Url") as String? else ""
        // Both cases end up as an empty string here, so id is never null when passed to loadVideo.
        val id = url ?: ""
        L.m("YOUTUBE_VIDEO_ID",id)
        youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        // The !! throws if the layout has no view with this id.
        lifecycle.addObserver(youTubePlayerView!!)
        youTubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The 0f is the start position in seconds.
                youTubePlayer.loadVideo(id,0f)
            }

            override fun onError(youTubePlayer: YouTubePlayer,
                                 error: PlayerConstants.PlayerError
            ) {
                Toast.makeText(this@YoutubePlayerActivity, "YouTube Error: $error", Toast.LENGTH_SHORT
                ).show()
                println("YT_ERROR  ==> $error")
            }
        })

        // Toggles between portrait and landscape
        binding.imageViewRotate.setOnClickListener {
            try {
                // The flip reads the tracked field, not the screen's actual orientation, so the
                // first tap always asks for landscape.
                orientation = if (orientation == SCREEN_ORIENTATION_PORTRAIT) {
                    SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    SCREEN_ORIENTATION_PORTRAIT
                }
                requestedOrientation = orientation
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips release when the view was never assigned.
        youTubePlayerView?.release()

    }
}
