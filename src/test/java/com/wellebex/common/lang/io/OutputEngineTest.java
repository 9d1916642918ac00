/*
 * Checks that OutputEngine's default stream factory hands back the stream it is given.
 */
package com.wellebex.common.lang.io;

import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;

public class OutputEngineTest {

	@Test
	public void defaultFactoryReturnsTheGivenStream() throws IOException {
		OutputStream stream = new ByteArrayOutputStream();
		// assertSame compares identity, so an equal copy or wrapper would fail.
		assertSame( stream,
				OutputEngine.DEFAULT_OUTPUT_STREAM_FACTORY.getOutputStream( stream ) );
	}
}
