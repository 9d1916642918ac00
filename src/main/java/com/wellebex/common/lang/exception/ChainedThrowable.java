/*
 * Declares a serializable contract for a throwable that exposes its cause and prints stack traces
 * to streams or writers.
 */
package com.wellebex.common.lang.exception;

public interface ChainedThrowable extends java.io.Serializable {

	Throwable getCause();

	void printStackTrace();

	void printStackTrace( java.io.PrintStream ps );

	void printStackTrace( java.io.PrintWriter pw );

	void printCurrentStackTrace( java.io.PrintWriter pw );

}
