/*
 * Implements ExoPlayer's DataSource.Factory: the constructor stores five values, and
 * createDataSource passes them unchanged into a fresh EncryptedFileDataSource on every call.
 */
package com.calrotia.prajnayoga.downloads;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hands the player a new EncryptedFileDataSource for each source it opens, all sharing the same
 * cipher, key, IV, listener and context.
 */
public class EncryptedFileDataSourceFactory implements DataSource.Factory {

    /**
     * Java passes object references, so every source built by this factory gets the same Cipher
     * instance and not its own copy.
     */
    private Cipher mCipher;
    private SecretKeySpec mSecretKeySpec;
    private IvParameterSpec mIvParameterSpec;
    private TransferListener mTransferListener;
    private Context mContext;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, TransferListener listener, Context context) {
        mCipher = cipher;
        mSecretKeySpec = secretKeySpec;
        mIvParameterSpec = ivParameterSpec;
        mTransferListener = listener;
        mContext = context;
    }

    @Override
    public EncryptedFileDataSource createDataSource() {
        // Builds a new source for each call, and the factory keeps no reference to the sources it
        // returns.
        return new EncryptedFileDataSource(mCipher, mSecretKeySpec, mIvParameterSpec, mTransferListener, mContext);
    }
}
