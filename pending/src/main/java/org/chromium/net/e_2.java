/*
 * Supplies upload data to Cronet by reading from a file channel. The channel is opened lazily
 * through k() the first time getLength, read or rewind needs it, and is shared by all three. close
 * closes the channel only if it was ever opened.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class e_2 extends UploadDataProvider {
    /**
     * c is the lock that guards the first open of channel a.
     */
    public final Object c = new Object();
    public volatile FileChannel a;
    public final d_2 b;

    public e_2(d_2 provider) {
        this.b = provider;
    }

    @Override
    public final void close() throws IOException {
        FileChannel fileChannel = this.a;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() throws IOException {
        return k().size();
    }

    // Opens the channel lazily, once.
    public final FileChannel k() throws IOException {
        // Uses double-checked locking: the volatile field is read without the lock, and j() is
        // called at most once, under the lock.
        if (this.a == null) {
            synchronized (this.c) {
                if (this.a == null) {
                    this.a = this.b.j();
                }
            }
        }
        return this.a;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // Cronet must pass a buffer with space left, otherwise this throws before reading.
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        int total = 0;
        FileChannel fileChannel = k();
        // Reads until at least one byte arrives or the channel reports end of stream (-1). A read
        // of zero bytes loops again.
        do {
            int count = fileChannel.read(byteBuffer);
            if (count == -1) {
                break;
            } else {
                total += count;
            }
        } while (total == 0);
        // The false argument tells Cronet this was not the final chunk.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Rewinding moves the shared channel back to position 0, so the next read starts from the
        // beginning of the file.
        k().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
