/*
 * ByteArrayOutputStream whose backing array comes from and goes back to a ByteArrayPool, so
 * growing, closing and finalizing hand arrays to the pool instead of dropping them.
 */
package com.eltetec.offerwall.tabs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayStream extends ByteArrayOutputStream implements AutoCloseable {

    private final ByteArrayPool pool;
    private static final int DEFAULT_SIZE = 256;

    public PooledByteArrayStream(ByteArrayPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    public PooledByteArrayStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // A requested size below 256 is raised to 256.
        this.buf = this.pool.getBuffer(Math.max(size, DEFAULT_SIZE));
    }

    private void ensureCapacity(int size) {
        final int current_size = this.count;
        final int msg_size = current_size + size;
        if (msg_size <= buf.length)
            return;

        // Asks for twice the needed length: with 200 bytes held in a 256-byte buffer, a 100-byte
        // write needs 300 and requests 600, then copies the 200 bytes and returns the old buffer.
        final byte[] temporary_buffer = this.pool.getBuffer(msg_size * 2);
        System.arraycopy(this.buf, 0, temporary_buffer, 0, current_size);
        this.pool.returnBuffer(this.buf);
        this.buf = temporary_buffer;
    }

    /**
     * Synchronized like the parent's write methods, so replacing buf and writing happen under the
     * same lock.
     */
    @Override
    public synchronized void write(byte[] b, int off, int len) {
        ensureCapacity(len);
        super.write(b, off, len);
    }

    @Override
    public synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuffer(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuffer(this.buf);
    }
}
