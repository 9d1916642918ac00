/*
 * Tests XLog through a handler on the root logger that collects each published record. It is
 * attached before and removed after each test so the root logger keeps no stale collectors.
 */
package com.wellebex.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class XLogTest {

	private final List<LogRecord> records = new ArrayList<LogRecord>();

	private final Handler collector = new Handler() {
		public void publish( LogRecord record ) {
			records.add( record );
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@Before
	public void addCollector() {
		Logger.getLogger( "" ).addHandler( collector );
	}

	@After
	public void removeCollector() {
		Logger.getLogger( "" ).removeHandler( collector );
	}

	@Test
	public void warnJoinsArgumentsAndLogsTrailingThrowable() {
		Exception ex = new Exception( "boom" );
		XLog.warn( "a", 1, ex );
		assertEquals( 1, records.size() );
		LogRecord record = records.get( 0 );
		// The logger name should begin with the calling class, a space, the test method and a
		// colon.
		assertTrue( record.getLoggerName(), record.getLoggerName().startsWith(
				XLogTest.class.getName() + " warnJoinsArgumentsAndLogsTrailingThrowable:" ) );
		// Arguments are joined with no separator, and the trailing exception becomes the thrown
		// value, not text.
		assertEquals( "a1", record.getMessage() );
		assertSame( ex, record.getThrown() );
	}

	@Test
	public void singleArgumentGoesThroughAsItIs() {
		Exception ex = new Exception( "alone" );
		XLog.error( ex );
		assertEquals( 1, records.size() );
		// A lone argument, even an exception, becomes the message text and no thrown value.
		assertEquals( ex.toString(), records.get( 0 ).getMessage() );
		assertNull( records.get( 0 ).getThrown() );
	}

	@Test
	public void disabledLevelAndNoArgumentsLogNothing() {
		// Debug records are expected to be filtered out, and an empty call logs nothing.
		XLog.debug( "hidden" );
		XLog.error();
		assertEquals( 0, records.size() );
	}
}
