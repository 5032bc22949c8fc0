/*
 * Downloads one file per received intent and writes it to disk encrypted with AES in CTR mode,
 * broadcasting progress as it goes. onHandleIntent reads the path, name, URL and song details from
 * the intent extras, builds the shared cipher and creates the target directory, then calls
 * encryptfile, which streams the response through that cipher into the file. After a completed
 * transfer, the song details are handed to setDownloadedSongDetails. decrypt is a separate routine
 * that turns a file back into plain bytes using a key derived from a password.
 */
package com.calrotia.prajnayoga.downloads

import android.app.IntentService
import android.content.Intent
import com.calrotia.prajnayoga.App
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.setDownloadedSongDetails
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * As an IntentService, it handles queued intents one at a time on a worker thread, so the
 * per-download fields below are not shared between overlapping downloads.
 */
class DownloadIntentService : IntentService("") {

    companion object {
        val AES_ALGORITHM = "AES"
        val AES_TRANSFORMATION = "AES/CTR/NoPadding"

        val KEY = ByteArray(16)
        val IV = ByteArray(16)

        /**
         * Shared across instances; it is rebuilt in onHandleIntent before every download and then
         * read by encryptfile.
         */
        var mCipher: Cipher? = null
        val salt = "t784"
    }

    lateinit var downloadPath: String
    lateinit var fileName: String
    lateinit var fileUrl: String
    var connection: HttpURLConnection? = null
    lateinit var mapSongDetails: HashMap<String, String>

    private lateinit var mSecretKeySpec: SecretKeySpec
    private lateinit var mIvParameterSpec: IvParameterSpec

    override fun onCreate() {
        super.onCreate()
        val prefs by lazy { App.prefs!! }
        L.print(":// job intent service onCreate")
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            L.print(":// job intent service onHandleWork")

            // Missing extras fall back to empty strings, so these lateinit fields are always
            // assigned unless the intent is null.
            downloadPath = intent?.getStringExtra("DOWNLOAD_PATH") ?: ""
            fileName = intent?.getStringExtra("FILE_NAME") ?: ""
            fileUrl = intent?.getStringExtra("FILE_URL") ?: ""
            L.print(":// download file " + fileUrl)

            // The "song_details" extra must be present for a download to finish: encryptfile reads
            // mapSongDetails, and an unset lateinit throws there, which sends the download into
            // its delete-and-abort path.
            if (intent?.hasExtra("song_details")!!) {
                mapSongDetails = intent.getSerializableExtra("song_details") as HashMap<String, String>
            }

            L.print(":// onHandleWork " + downloadPath + File.separator + fileName)
        } catch (e: Exception) {
        }

        try {

            mSecretKeySpec = SecretKeySpec(KEY, AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(IV)

            // A new cipher is created and initialised for each intent, so the CTR counter starts
            // again from the IV for every file.
            mCipher = Cipher.getInstance(AES_TRANSFORMATION)
            mCipher?.let {
                it.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (File(downloadPath).isDirectory) {
                L.print(":// onHandleWork already a directory ")
            } else {
                L.print(":// onHandleWork not a directory ")

                // A failed mkdirs is only logged; the FileOutputStream in encryptfile then fails
                // and that exception is caught there.
                if (File(downloadPath).mkdirs()) {
                    L.print(":// onHandleWork successfully dir created")
                } else {
                    L.print(":// onHandleWork dir not created")
                }
            }

            try {
                encryptfile(downloadPath + File.separator + fileName, fileUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // download file url and save to the file path
    private fun encryptfile(filePath: String, url: String) {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var cos: CipherOutputStream? = null

        try {
            L.print(":// encryptfile download url " + url)

            App.DOWNLOADING_IN_PROGRESS = true
            connection = URL(url).openConnection() as HttpURLConnection

            connection.connect()

            // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("server error: " + connection.responseCode + ", " + connection.responseMessage)
            }

            inputStream = connection.inputStream

            // Once this stream exists, cos becomes non-null, which is what the catch block uses to
            // decide whether a partial file should be deleted.
            val fos = FileOutputStream(filePath)
            cos = CipherOutputStream(fos, mCipher)

            println(":// DownloadAndEncryptFileTask downloadAndEncrypt started " + connection.contentLength)
            println(":// DownloadAndEncryptFileTask downloadAndEncrypt started " + inputStream.available())

            val buffer = ByteArray(1024 * 1024)
            var read = 0
            var total = 0
            var percent = 0
            var lastPercent = 0
            // contentLength is -1 when the server sends no length; percent then stays 0 and only
            // the completion broadcast is sent.
            val fileLength = connection.contentLength

            // this is important tag
            val update_download_status = "update_download_status"

            // tricky to avoid making new intent
            val intent = Intent()
            // This single Intent is reused for every broadcast, so each putExtra overwrites the
            // previous value and the completion broadcast still carries the last percent.
            intent.setAction(update_download_status)

            read = inputStream.read(buffer)
            while (true) {
                if (read == -1) {
                    break
                }
                cos.write(buffer, 0, read)
                total += read

                // Multiplying in Long avoids Int overflow once total passes 21,474,836 bytes.
                // Example: 1,048,576 read of 10,000,000 gives 104,857,600 / 10,000,000 = 10.
                if (fileLength > 0) percent = (total.toLong() * 100 / fileLength).toInt()
                L.print(":// Downloaded percent " + percent)

                intent.putExtra("download_percent", percent.toString())
                intent.putExtra("Id", mapSongDetails.get("Id"))

                // A broadcast is sent only for 1 and 2 or for even values, and only when the value
                // has changed. For example, 0 never fires, 3 is skipped, and 4 fires once even if
                // several reads stay at 4.
                if (percent % 2 == 0 || percent < 3) {
                    if (lastPercent != percent) {
                        sendBroadcast(intent)
                        lastPercent = percent
                    }
                }

                read = inputStream.read(buffer)
            }

            L.print(":// DownloadAndEncryptFileTask downloadAndEncrypt completed ")

            //close the everything
            inputStream.close()
            cos.close()
            connection.disconnect()

            intent.putExtra("download_completed", "Y")
            sendBroadcast(intent)

            setDownloadedSongDetails(mapSongDetails)

            App.DOWNLOADING_IN_PROGRESS = false

        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partially written encrypted file so that a truncated download is not
            // left behind.
            if (cos != null) File(filePath).delete()
        } finally {
            // Runs on success and failure alike, so the in-progress flag is always cleared; the
            // closes here repeat those done on the success path.
            App.DOWNLOADING_IN_PROGRESS = false
            inputStream?.close()
            cos?.close()
            connection?.disconnect()
        }
    }

    fun decrypt(inputFilePath: String, password: String, outFilePath: String) {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            L.print(":// decrypt inputFilePath " + inputFilePath)
            L.print(":// decrypt outFilePath " + outFilePath)
            fis = FileInputStream(inputFilePath)
            fos = FileOutputStream(outFilePath)


            // The key is SHA-1 of the salt followed by the password as UTF-8; the 20-byte digest
            // is cut to its first 16 bytes, which gives an AES-128 key.
            val secretKey = salt + password
            val charset = Charset.forName("UTF-8")
            val secret = secretKey.toByteArray(charset)
            val md = MessageDigest.getInstance("SHA-1")
            var digest = md.digest(secret)
            digest = Arrays.copyOf(digest, 16)
            val sks = SecretKeySpec(digest, "AES")

            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, sks)
            val cis = CipherInputStream(fis, cipher)
            // Data is copied in 8-byte chunks until the cipher stream reports end of input.
            val b = ByteArray(8)
            var i = cis.read(b)
            while (i != -1) {
                fos.write(b, 0, i)
                i = cis.read(b)
            }
            fos.flush()
            fos.close()
            cis.close()
            L.print(":// decrypt completed")
        } catch (e: Exception) {
            // Failures are only logged. The output file may be left partly written, and the
            // finally block still closes both raw streams.
            L.print(":// decrypt Exception ")
            e.printStackTrace()
        } finally {
            fis?.close()
            fos?.close()
        }
    }
}
