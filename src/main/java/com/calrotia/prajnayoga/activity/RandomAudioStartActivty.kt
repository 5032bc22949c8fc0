/*
 * Streams the reversed clip named by the intent extra through a MediaPlayer and shows its progress
 * on a seek bar. onCreate builds the player and posts playerStart, which sets the data source and
 * prepares the player. The prepared listener starts playback, records the duration, writes the
 * total length and begins the updateSongTime loop. That loop repeats every 100 ms on myHandler
 * until onDestroy removes both runnables and releases the player.
 */
package com.calrotia.prajnayoga.activity

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityRandomAudioStartActivtyBinding
import com.calrotia.prajnayoga.utility.L
import java.io.IOException
import java.util.concurrent.TimeUnit

class RandomAudioStartActivty : BaseActivity() {
    private val TAG: String = "PlayerActivity"
    private lateinit var binding: ActivityRandomAudioStartActivtyBinding
    private var mediaPlayer: MediaPlayer? = null

    /**
     * startTime and finalTime hold positions in milliseconds as doubles. finalTime is set once,
     * when the player is prepared, and later divides the current position to give the progress.
     */
    private var startTime = 0.0
    private var finalTime: Double = 0.0
    private val myHandler = Handler()
    private val handler = Handler()
    private var playingAudio: Boolean = false
    /** The reversed clip RandomAudioIdentifyActivity passes on. */
    val audioUrl: String
        get() = intent.getStringExtra("ReversedAudio") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRandomAudioStartActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )

        // The runnable runs only after onCreate returns, so the prepared listener below is already
        // registered when preparation completes.
        handler.postDelayed(playerStart,10)

        mediaPlayer!!.setOnPreparedListener { mp ->
            mediaPlayer!!.start()
            playingAudio = true

            // The duration is in milliseconds; 185000 ms shows below as "3 : 5", since the seconds
            // are not zero-padded.
            finalTime = mediaPlayer!!.duration.toDouble()
            L.print("full duration == >" + finalTime.toDouble())
            startTime = mediaPlayer!!.getCurrentPosition().toDouble()
            startTime = mediaPlayer!!.getCurrentPosition().toDouble()
            binding.musicSeekBar.setProgress(startTime.toInt())
            // The first progress update comes 100 ms after playback starts.
            myHandler.postDelayed(updateSongTime, 100)

            // total length as "minutes : seconds"
            val songTime = (TimeUnit.MILLISECONDS.toSeconds((finalTime).toLong()) / 60).toString() +
                    " : " + TimeUnit.MILLISECONDS.toSeconds((finalTime).toLong()) % 60
            binding.rightText.text = songTime
        }


    }

    /**
     * prepareAsync() readies the stream off the handler's thread. An IOException is only
     * logged, and playback never starts.
     */
    private val playerStart = Runnable {
        try { // set url of audio to media player
            mediaPlayer!!.setDataSource(audioUrl)
            // prepare mp3 player
            // this will take some times
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private val updateSongTime: Runnable = object : Runnable {
        override fun run() {
            startTime = mediaPlayer!!.getCurrentPosition().toDouble()
            // Progress is a percentage of the duration: at 46250 ms of 185000 ms, per is 25.0 and
            // the bar gets 25.
            val per: Double = (startTime / finalTime) * 100
            L.print("current Position == >" + startTime.toDouble())
            binding.musicSeekBar.setProgress(per.toInt())
            // Reposting itself keeps the loop running until onDestroy removes it from myHandler.
            myHandler.postDelayed(this, 100)
        }
    }

    override fun onDestroy() {
        // Both runnables are removed before the player is released and nulled, so a pending one
        // cannot reach the !! on a null player.
        handler.removeCallbacks(playerStart)
        myHandler.removeCallbacks(updateSongTime)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

}
