package com.calrotia.prajnayoga.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.CropimageBinding
import com.calrotia.prajnayoga.utility.L
import java.io.FileOutputStream

/**
 * Crops the picture at the "image-path" extra in a frame of aspectX:aspectY; the rotate buttons
 * turn it a quarter at a time. Save writes the framed part as JPEG over the same file and returns
 * RESULT_OK with that path in "image-path"; discard, back or an unreadable file return
 * RESULT_CANCELED.
 */
class CropImage : BaseActivity() {

    private lateinit var binding: CropimageBinding
    private var mImagePath: String? = null
    private var mBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropimageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mImagePath = intent.getStringExtra("image-path")
        mBitmap = loadBitmap(mImagePath)
        if (mBitmap == null) {
            L.m("crop", "cannot read $mImagePath")
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        binding.image.setAspectRatio(intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0))
        binding.image.setImageBitmap(mBitmap)

        binding.rotateLeft.setOnClickListener { rotate(-90f) }
        binding.rotateRight.setOnClickListener { rotate(90f) }
        binding.discard.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.save.setOnClickListener { saveCrop() }
    }

    /**
     * Decodes the file, sampled down so its longer side stays near 1024 pixels.
     */
    private fun loadBitmap(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) {
            return null
        }
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= 1024) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    private fun rotate(degrees: Float) {
        val bitmap = mBitmap ?: return
        val matrix = Matrix()
        matrix.postRotate(degrees)
        mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        binding.image.setImageBitmap(mBitmap)
    }

    private fun saveCrop() {
        val cropped = binding.image.getCroppedBitmap() ?: return
        try {
            FileOutputStream(mImagePath).use { out ->
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        setResult(RESULT_OK, Intent().putExtra("image-path", mImagePath))
        finish()
    }
}
