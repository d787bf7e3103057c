/*
 * Input stream wrapper whose skip keeps going until the requested count is reached or the stream
 * ends.
 */
package com.mivorio.dev295341.app288690;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullSkipInputStream extends FilterInputStream {

	public FullSkipInputStream(InputStream in) {
		super(in);
	}

	public final long skip(long byteCount) throws IOException {
		long skipped = 0;
		long count;

		while (skipped < byteCount) {
			long bytes = in.skip(byteCount - skipped);
			// When the underlying skip makes no progress, reading one byte tells a stall apart
			// from end of stream. A successful read counts as one skipped byte.
			if (bytes == 0) {
				count = 1;
				if (read() < 0) {
					return skipped; // Unexpected end of stream
				}
			} else {
				count = bytes;
			}
			skipped += count;
		}

		return skipped;
	}
}
