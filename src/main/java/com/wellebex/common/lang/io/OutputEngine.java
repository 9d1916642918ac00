/*
 * Defines an engine with open, execute and close operations over an OutputStream, each able to
 * throw IOException. It also holds a nested factory interface for producing an output stream from
 * a given one, plus a default instance of that factory.
 */
package com.wellebex.common.lang.io;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputEngine {

	/**
	 * The default factory returns the stream it is given unchanged, with no wrapping.
	 */
	OutputStreamFactory DEFAULT_OUTPUT_STREAM_FACTORY = new OutputStreamFactory() {
		public OutputStream getOutputStream( OutputStream stream ) {
			return stream;
		}
	};

	void open( OutputStream stream ) throws IOException;

	void execute() throws IOException;

	void close() throws IOException;

	interface OutputStreamFactory {
		OutputStream getOutputStream( OutputStream stream ) throws IOException;
	}

}
