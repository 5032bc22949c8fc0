/*
 * Polls playback progress for GameStartActivity while its playingAudio flag is true. It turns the
 * player's position into a seek bar percentage of the activity's finalTime. When the end is
 * reached, it resets the seek bar, shows the play icon, stops the player and clears the flag. It
 * reposts itself through activity.myHandler only in the still-playing branch, so any other outcome
 * ends the loop.
 */
package com.calrotia.prajnayoga.activity

import android.media.MediaPlayer
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.utility.L
import java.io.IOException

class UpdateSongTimeRunnable(private val mediaPlayer: MediaPlayer, private val activity: GameStartActivity) : Runnable {
    override fun run() {
        try {
            if (mediaPlayer != null) {
                // When playback is not flagged as active, nothing is reposted, so polling stops
                // until something posts this runnable again.
                if (activity.playingAudio) {
                    activity.startTime = mediaPlayer.currentPosition.toDouble()
                    // For example, a position of 30000 ms in a 120000 ms track gives 25.0 and a
                    // progress of 25. If finalTime is 0 and the position is above 0, the result is
                    // Infinity and the first branch stops playback.
                    val number = activity.startTime.toDouble() / activity.finalTime.toDouble() * 100
                    if (number >= 100) {
                        activity.binding.musicSeekBar.progress = 0
                        activity.binding.imgPlayAudio.setImageResource(R.drawable.ic_audio_play)
                        mediaPlayer.stop()
                        activity.playingAudio = false
                    } else if (activity.startTime >= activity.finalTime) {
                        activity.binding.musicSeekBar.progress = 0
                        activity.binding.imgPlayAudio.setImageResource(R.drawable.ic_audio_play)
                        mediaPlayer.stop()
                        activity.playingAudio = false
                    } else {
                        L.print("current Position == >" + activity.startTime)
                        val progress = number.toInt()
                        activity.binding.musicSeekBar.progress = progress
                        // keep polling the playback position until the track ends
                        activity.myHandler.postDelayed(this, 100)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
