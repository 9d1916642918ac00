/*
 * Sends varargs log calls to a commons-logging Log named after the calling class, method and line.
 * Each public level method passes three reflected Log methods for its level to the shared log
 * routine: the enabled check, the plain call and the call with a Throwable. That routine finds the
 * caller from the thread stack and skips levels that are disabled. It then concatenates the
 * arguments and, when the last one is a Throwable, logs it as the cause.
 */
package com.wellebex.common.logging;

import com.wellebex.common.lang.ArrayUtil;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XLog {

	public static final void trace( final Object... objects ) {
		log( traceEnable, trace, traceExcpetion, objects );
	}

	public static final void debug( final Object... objects ) {
		log( debugEnable, debug, debugExcpetion, objects );
	}

	public static final void info( final Object... objects ) {
		log( infoEnable, info, infoExcpetion, objects );
	}

	public static final void warn( final Object... objects ) {
		log( warnEnable, warn, warnExcpetion, objects );
	}

	public static final void error( final Object... objects ) {
		log( errorEnable, error, errorExcpetion, objects );
	}

	public static final void fatal( final Object... objects ) {
		log( fatalEnable, fatal, fatalExcpetion, objects );
	}

	/**
	 * Internal logger used only to report failures inside XLog itself.
	 */
	private static final Log XLogLogger = LogFactory.getLog( XLog.class );

	private static final String ThreadClassName = Thread.class.getName();
	private static final String XlogClassName = XLog.class.getName();

	/**
	 * Stack frames whose class name starts with this prefix are skipped when finding the caller.
	 */
	private static final String ProxyClassPrefix = "$Proxy";

	/**
	 * Reflected Log methods, three per level, all resolved once in the static initializer.
	 */
	private static final Method traceEnable;
	private static final Method trace;
	private static final Method traceExcpetion;
	private static final Method debugEnable;
	private static final Method debug;
	private static final Method debugExcpetion;
	private static final Method infoEnable;
	private static final Method info;
	private static final Method infoExcpetion;
	private static final Method warnEnable;

	private static final Method warn;
	private static final Method warnExcpetion;
	private static final Method errorEnable;
	private static final Method error;

	private static final Method errorExcpetion;
	private static final Method fatalEnable;
	private static final Method fatal;

	private static final Method fatalExcpetion;

	static {
		// Any lookup failure throws RuntimeException out of class initialization, so XLog cannot
		// be used if Log lacks one of these signatures.
		try {
			traceEnable = Log.class.getDeclaredMethod( "isTraceEnabled" );
			trace = Log.class.getDeclaredMethod( "trace", Object.class );
			traceExcpetion = Log.class.getDeclaredMethod( "trace", Object.class,
					Throwable.class );
			debugEnable = Log.class.getDeclaredMethod( "isDebugEnabled" );
			debug = Log.class.getDeclaredMethod( "debug", Object.class );
			debugExcpetion = Log.class.getDeclaredMethod( "debug", Object.class,
					Throwable.class );
			infoEnable = Log.class.getDeclaredMethod( "isInfoEnabled" );
			info = Log.class.getDeclaredMethod( "info", Object.class );
			infoExcpetion = Log.class.getDeclaredMethod( "info", Object.class,
					Throwable.class );
			warnEnable = Log.class.getDeclaredMethod( "isWarnEnabled" );
			warn = Log.class.getDeclaredMethod( "warn", Object.class );
			warnExcpetion = Log.class.getDeclaredMethod( "warn", Object.class,
					Throwable.class );
			errorEnable = Log.class.getDeclaredMethod( "isErrorEnabled" );
			error = Log.class.getDeclaredMethod( "error", Object.class );
			errorExcpetion = Log.class.getDeclaredMethod( "error",
					Object.class, Throwable.class );
			fatalEnable = Log.class.getDeclaredMethod( "isFatalEnabled" );
			fatal = Log.class.getDeclaredMethod( "fatal", Object.class );
			fatalExcpetion = Log.class.getDeclaredMethod( "fatal",
					Object.class, Throwable.class );
		} catch ( SecurityException e ) {
			XLogLogger.fatal( "error then init ", e );
			throw new RuntimeException( e );
		} catch ( NoSuchMethodException e ) {
			XLogLogger.fatal( "error then init ", e );
			throw new RuntimeException( e );
		}
	}

	/**
	 * Walks the stack from the top, skipping Thread frames, XLog frames and names with the proxy
	 * prefix. Returns the first remaining frame as "class method:line", e.g. "com.x.Foo run:42",
	 * or an empty string if every frame is skipped.
	 */
	private static final String getInvoker() {

		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		for ( StackTraceElement one : trace ) {
			String className = one.getClassName();
			if ( !className.equals( ThreadClassName ) ) {
				if ( !className.equals( XlogClassName ) ) {
					if ( !className.startsWith( ProxyClassPrefix ) ) {
						StringBuilder sb = new StringBuilder();
						sb.append( className ).append( ' ' ).append(
								one.getMethodName() ).append( ':' ).append(
								one.getLineNumber() );
						return sb.toString();
					}
				}
			}
		}
		return "";
	}

	private static final void log( Method enable, Method log,
			Method logException, Object... objects ) {
		// A null or empty argument list logs nothing, not even an empty message.
		if ( ( objects == null ) || ( objects.length == 0 ) ) {
			return;
		}

		// The logger is looked up per call under the caller description, so each distinct call
		// site gets its own logger name.
		String invoker = getInvoker();
		Log logger = LogFactory.getLog( invoker );
		try {
			// The level check runs before any message is built, so disabled levels cost no string
			// concatenation.
			if ( !( Boolean ) enable.invoke( logger, ArrayUtil.EMPTY_OBJECT_ARRAY ) ) {
				return;
			}

			int total = objects.length;
			// A single argument is passed to Log as it is, even a Throwable, and is never treated
			// as a cause.
			if ( total != 1 ) {

				StringBuilder sb = new StringBuilder();

				// Only the last argument can become the cause. For example, ("x=", 5, ex) logs
				// "x=5" with ex, while a Throwable anywhere else is appended as text.
				final boolean lastException = objects[ total - 1 ] instanceof Throwable;
				int count = lastException ? total - 1 : total;
				for ( int i = 0; i < count; i++ ) {
					sb.append( objects[ i ] );
				}

				if ( lastException ) {
					logException.invoke( logger, sb.toString(), objects[ total - 1 ] );
					return;
				}

				log.invoke( logger, sb.toString() );

			} else {
				log.invoke( logger, objects[ 0 ] );
			}
		} catch ( Exception e ) {
			// Reflection or logging failures go to XLog's own logger instead of reaching the
			// caller.
			XLogLogger.error( "error then log message.", e );
		}
	}
}
