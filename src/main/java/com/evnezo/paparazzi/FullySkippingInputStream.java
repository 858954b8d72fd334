/*
 * Wraps an InputStream so that skip(n) keeps calling the wrapped skip until n bytes are passed or
 * the stream ends. When skip makes no progress, it reads one byte instead.
 */
package com.evnezo.paparazzi;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class FullySkippingInputStream extends FilterInputStream {
    public FullySkippingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public long skip(long n) throws IOException {
        long toSkipRemaining = n;
        while (toSkipRemaining > 0) {
            long skipped = in.skip(toSkipRemaining);
            if (skipped == 0) {
                // skip() made no progress; read a byte to detect end of stream
                if (read() < 0) {
                    break;
                }

                skipped = 1;
            }

            toSkipRemaining -= skipped;
        }

        // Returns the count actually skipped. With n = 10 and 4 bytes left, skip passes 4, then
        // returns 0, and read() gives -1, so the result is 10 - 6 = 4. An n of zero or less
        // returns 0.
        return n - toSkipRemaining;
    }
}
