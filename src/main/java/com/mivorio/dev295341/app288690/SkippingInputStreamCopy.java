/*
 * Filter stream whose skip continues until n bytes are passed. When the wrapped stream skips 0
 * bytes, it reads one byte instead, and it stops early only at end of stream, returning the count
 * skipped.
 */
package com.mivorio.dev295341.app288690;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkippingInputStreamCopy extends FilterInputStream {
	public SkippingInputStreamCopy(InputStream in) {
		super(in);
	}

	@Override
	public final long skip(final long n) throws IOException {
		long total = 0;

		while (total < n)
		{
			long skip = in.skip(n-total);
			if (skip == 0)
			{
				if (read() < 0) { return total; }
				skip = 1;
			}
			total += skip;
		}
		return total;
	}
}
