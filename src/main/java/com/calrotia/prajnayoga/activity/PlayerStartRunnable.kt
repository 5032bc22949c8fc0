/*
 * Resets the given MediaPlayer and prepares it asynchronously from the activity's audioUrl for
 * music-stream playback. Any exception thrown during this setup is printed and otherwise
 * swallowed.
 */
package com.calrotia.prajnayoga.activity

import android.media.AudioManager
import android.media.MediaPlayer

class PlayerStartRunnable(private val mediaPlayer: MediaPlayer, private val activity: GameStartActivity) : Runnable {
    override fun run() {
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(activity.audioUrl)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.prepareAsync()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
