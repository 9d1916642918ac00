/*
 * Holds one shared zero-length Object array that callers can reuse.
 */
package com.wellebex.common.lang;

public class ArrayUtil {

	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[ 0 ];

}
