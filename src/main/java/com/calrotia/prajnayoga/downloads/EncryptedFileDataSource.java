/*
 * Plays encrypted audio stored in the app's assets through ExoPlayer's DataSource contract. open
 * turns the URI path into an asset name and wraps the asset stream in StreamingCipherInputStream.
 * It then seeks to the requested position and works out how many bytes may still be read; read
 * decrypts on the fly and counts that figure down until close resets the state. Seeking skips
 * ciphertext and restarts the shared Cipher with the IV treated as a 128-bit block counter
 * advanced to the target block, so decryption can begin mid-file. Calls go open, then read, then
 * close; opening an already opened source returns the old count without reopening.
 */
package com.calrotia.prajnayoga.downloads;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedFileDataSource implements DataSource {
    /**
     * Bytes read may still return; -1 means the length is unknown and reads run until the stream
     * ends.
     */
    private long mBytesRemaining;
    private Context mContext;
    /**
     * The same Cipher object is given to the CipherInputStream and re-initialised by forceSkip, so
     * re-keying it changes what the stream decrypts next.
     */
    private Cipher mCipher;
    private StreamingCipherInputStream mInputStream;
    private IvParameterSpec mIvParameterSpec;
    private boolean mOpened;
    private SecretKeySpec mSecretKeySpec;
    private final TransferListener mTransferListener;
    private Uri mUri;

    public EncryptedFileDataSource(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, TransferListener transferListener, Context context) {
        this.mCipher = cipher;
        this.mSecretKeySpec = secretKeySpec;
        this.mIvParameterSpec = ivParameterSpec;
        this.mTransferListener = transferListener;
        this.mContext = context;
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public long open(DataSpec dataSpec) throws EncryptedFileDataSourceException {
        if (this.mOpened) {
            return this.mBytesRemaining;
        }
        this.mUri = dataSpec.uri;
        System.out.println(":// mUri " + this.mUri);
        try {
            // Order matters: the stream must exist before it is skipped, and available() is read
            // only after the skip. Any IOException, including a missing asset, leaves mOpened
            // false and surfaces as EncryptedFileDataSourceException.
            setupInputStream();
            skipToPosition(dataSpec);
            computeBytesRemaining(dataSpec);
            this.mOpened = true;
            return this.mBytesRemaining;
        } catch (IOException e) {
            throw new EncryptedFileDataSourceException(e);
        }
    }

    // The file name is taken from the URI path and opened from the app's assets
    private void setupInputStream() throws FileNotFoundException {
        new File(this.mUri.getPath());
        InputStream inputStream = null;
        try {
            System.out.println(":// songname from uri " + this.mUri.getPath().replace("/", "").trim());
            // If the asset cannot be opened, the error is logged and reported as a
            // FileNotFoundException.
            inputStream = this.mContext.getAssets().open(this.mUri.getPath().replace("/", "").trim());
        } catch (IOException e) {
            e.printStackTrace();
            throw (FileNotFoundException) new FileNotFoundException(e.getMessage()).initCause(e);
        }
        // Reached only when the asset opened.
        this.mInputStream = new StreamingCipherInputStream(inputStream, this.mCipher, this.mSecretKeySpec, this.mIvParameterSpec);
    }

    private void skipToPosition(DataSpec dataSpec) throws IOException {
        // For example, position 1000 skips 1000 ciphertext bytes and restarts the counter at block
        // 62, then 8 bytes into that block.
        this.mInputStream.forceSkip(dataSpec.position);
    }

    private void computeBytesRemaining(DataSpec dataSpec) throws IOException {
        // -1 is ExoPlayer's unset length; a length given by the caller wins over anything the
        // asset reports.
        if (dataSpec.length != -1) {
            this.mBytesRemaining = dataSpec.length;
            return;
        }
        // Otherwise the upstream's available() after the skip becomes the count; Integer.MAX_VALUE
        // is taken to mean the size is unknown and becomes -1.
        long available = this.mInputStream.available();
        this.mBytesRemaining = available;
        if (available == 2147483647L) {
            this.mBytesRemaining = -1L;
        }
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public int read(byte[] buffer, int offset, int readLength) throws EncryptedFileDataSourceException {
        // A zero-length request returns 0 before the end check, so it never reports end of input.
        if (readLength == 0) {
            return 0;
        }
        if (this.mBytesRemaining == 0) {
            return -1;
        }
        int bytesToRead = getBytesToRead(readLength);
        int read;
        try {
            read = this.mInputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new EncryptedFileDataSourceException(e);
        }
        // Running out while a known count is still above zero means the asset was shorter than
        // promised, so it is raised as EOFException rather than a normal end.
        if (read == -1) {
            if (this.mBytesRemaining != -1) {
                throw new EncryptedFileDataSourceException(new EOFException());
            }
            return -1;
        }
        // Only a known count is decremented, so -1 keeps meaning unknown.
        if (this.mBytesRemaining != -1) {
            this.mBytesRemaining -= read;
        }
        return read;
    }

    /**
     * Caps the request at the remaining count: 100 bytes left and a 4096 request gives 100. The
     * cast cannot overflow because the minimum is at most readLength.
     */
    private int getBytesToRead(int readLength) {
        long bytesRemaining = this.mBytesRemaining;
        if (bytesRemaining == -1) {
            return readLength;
        }
        return (int) Math.min(bytesRemaining, readLength);
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public Uri getUri() {
        return this.mUri;
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public void close() throws EncryptedFileDataSourceException {
        this.mUri = null;
        try {
            StreamingCipherInputStream streamingCipherInputStream = this.mInputStream;
            if (streamingCipherInputStream != null) {
                streamingCipherInputStream.close();
            }
        } catch (IOException e) {
            throw new EncryptedFileDataSourceException(e);
        } finally {
            this.mInputStream = null;
            if (this.mOpened) {
                this.mOpened = false;
            }
        }
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public void addTransferListener(TransferListener transferListener) {
    }

    /**
     * Wraps each IOException raised by open, read and close, so callers see one type.
     */
    public static final class EncryptedFileDataSourceException extends IOException {
        public EncryptedFileDataSourceException(IOException cause) {
            super(cause);
        }
    }

    /**
     * CipherInputStream that adds random access by re-keying the counter and reports its size from
     * the raw asset stream.
     */
    public static class StreamingCipherInputStream extends CipherInputStream {
        private static final int AES_BLOCK_SIZE = 16;
        private Cipher mCipher;
        private IvParameterSpec mIvParameterSpec;
        private SecretKeySpec mSecretKeySpec;
        /**
         * Raw ciphertext stream, kept so forceSkip and available can bypass CipherInputStream's
         * buffering.
         */
        private InputStream mUpstream;

        public StreamingCipherInputStream(InputStream inputStream, Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec) {
            super(inputStream, cipher);
            this.mUpstream = inputStream;
            this.mCipher = cipher;
            this.mSecretKeySpec = secretKeySpec;
            this.mIvParameterSpec = ivParameterSpec;
        }

        @Override // javax.crypto.CipherInputStream, java.io.InputStream
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return super.read(buffer, offset, length);
        }

        // Skips the upstream and re-initialises the cipher with the counter advanced to the skipped block
        public long forceSkip(long bytesToSkip) throws IOException {
            long skipped = this.mUpstream.skip(bytesToSkip);
            try {
                // Splits the offset into whole blocks and a leftover: 40 bytes gives blockCount 2
                // and remainder 8.
                int remainder = (int) (bytesToSkip % AES_BLOCK_SIZE);
                long blockCount = (bytesToSkip - ((long) remainder)) / AES_BLOCK_SIZE;
                IvParameterSpec ivParameterSpec = null;
                // Reads the IV as an unsigned big-endian number and adds blockCount; toByteArray
                // can return fewer than 16 bytes, or 17 with a leading sign byte.
                byte[] byteArray = new BigInteger(1, this.mIvParameterSpec.getIV()).add(BigInteger.valueOf(blockCount)).toByteArray();
                // Short results are left-padded with zeros; longer ones keep their last 16 bytes,
                // dropping a sign byte or any carry past 128 bits, so the counter wraps.
                if (byteArray.length < AES_BLOCK_SIZE) {
                    byte[] paddedIv = new byte[AES_BLOCK_SIZE];
                    System.arraycopy(byteArray, 0, paddedIv, AES_BLOCK_SIZE - byteArray.length, byteArray.length);
                    ivParameterSpec = new IvParameterSpec(paddedIv);
                } else {
                    ivParameterSpec = new IvParameterSpec(byteArray, byteArray.length - AES_BLOCK_SIZE, AES_BLOCK_SIZE);
                }
                // Re-initialising discards any cipher state left from earlier reads and starts
                // from the advanced counter.
                this.mCipher.init(Cipher.ENCRYPT_MODE, this.mSecretKeySpec, ivParameterSpec);
                // Passing remainder zero bytes through the cipher uses up that much of the block,
                // so the next decrypted byte lines up with the requested position; with remainder
                // 0 nothing is consumed.
                byte[] skipBuffer = new byte[remainder];
                this.mCipher.update(skipBuffer, 0, remainder, skipBuffer);
                Arrays.fill(skipBuffer, (byte) 0);
                return skipped;
            } catch (Exception e) {
                return 0L;
            }
        }

        @Override // javax.crypto.CipherInputStream, java.io.InputStream
        public int available() throws IOException {
            return this.mUpstream.available();
        }
    }
}
