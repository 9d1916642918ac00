/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package com.wellebex.common.lang.enumeration;

public interface Flags {
}
